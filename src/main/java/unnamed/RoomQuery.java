package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The reading side of the Room DAOs: one SELECT with its arguments (Long or String, bound as
 * parameters in placeholder order), read once in a coroutine or observed as a Flow that reads
 * again whenever one of its tables changes.
 */
final class RoomQuery {
    /** Turns the row under the cursor into a value. */
    interface RowReader<T> {
        T read(Cursor cursor);
    }

    private RoomQuery() {
    }

    static <T> Object one(RoomDatabase db, String sql, Object[] args, RowReader<T> reader, Continuation<? super T> continuation) {
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> readOne(db, sql, args, reader), continuation);
    }

    static <T> Object list(RoomDatabase db, String sql, Object[] args, RowReader<T> reader, Continuation<? super List<T>> continuation) {
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> readList(db, sql, args, reader), continuation);
    }

    static <T> Flow<T> observeOne(RoomDatabase db, String table, String sql, Object[] args, RowReader<T> reader) {
        Callable<T> read = () -> readOne(db, sql, args, reader);
        return CoroutinesRoom.createFlow(db, false, new String[]{table}, read);
    }

    static <T> Flow<List<T>> observeList(RoomDatabase db, String table, String sql, Object[] args, RowReader<T> reader) {
        Callable<List<T>> read = () -> readList(db, sql, args, reader);
        return CoroutinesRoom.createFlow(db, false, new String[]{table}, read);
    }

    /** The first row, or null when there is none. */
    static <T> T readOne(RoomDatabase db, String sql, Object[] args, RowReader<T> reader) {
        RoomSQLiteQuery query = acquire(sql, args);
        try (Cursor cursor = DBUtil.query(db, query, false, null)) {
            return cursor.moveToFirst() ? reader.read(cursor) : null;
        } finally {
            query.release();
        }
    }

    static <T> List<T> readList(RoomDatabase db, String sql, Object[] args, RowReader<T> reader) {
        RoomSQLiteQuery query = acquire(sql, args);
        try (Cursor cursor = DBUtil.query(db, query, false, null)) {
            List<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
            return rows;
        } finally {
            query.release();
        }
    }

    private static RoomSQLiteQuery acquire(String sql, Object[] args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof String) {
                query.bindString(i + 1, (String) arg);
            } else {
                query.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return query;
    }

    /** A nullable text column. */
    static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
