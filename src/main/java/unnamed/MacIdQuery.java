/*
 * Runs a stored SQL query against the source database and maps rows with id, mac, label and active
 * columns to MacIdEntity objects. Kinds 0 and 1 return the first row as one entity, or null for an
 * empty result. Any other kind returns a list of all rows. The cursor is closed after each call.
 * Kind 1 releases the query right after the call, while finalize releases it for kinds 0 and 2.
 */
package unnamed;

import android.database.Cursor;

import com.prisator.x.client.data.db.MacIdEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MacIdQuery implements Callable {
    public final int kind;
    public final SqlQuery query;
    public final DatabaseHolder source;

    public MacIdQuery(DatabaseHolder source, SqlQuery query, int kind) {
        this.kind = kind;
        this.source = source;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                SupportDatabase db = (SupportDatabase) source.database;
                SqlQuery sqlQuery = query;
                Cursor cursor = Intrinsics.query(db, sqlQuery, false);
                try {
                    // Column indexes are looked up by name once, throwing if any column is
                    // missing, and then rows are read by index.
                    int idColumn = AuthCache.getColumnIndexOrThrow("id", cursor);
                    int macColumn = AuthCache.getColumnIndexOrThrow("mac", cursor);
                    int labelColumn = AuthCache.getColumnIndexOrThrow("label", cursor);
                    int activeColumn = AuthCache.getColumnIndexOrThrow("active", cursor);
                    MacIdEntity macIdEntity = null;
                    // moveToFirst returns false on an empty result, so null is returned.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        String mac = cursor.getString(macColumn);
                        // Only label is null-checked; a null label column gives a null label
                        // instead of an error.
                        String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                        // active is stored as an integer; any nonzero value means true.
                        macIdEntity = new MacIdEntity(id, mac, label, cursor.getInt(activeColumn) != 0);
                    }
                    return macIdEntity;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                SupportDatabase db = (SupportDatabase) source.database;
                SqlQuery sqlQuery = query;
                Cursor cursor = Intrinsics.query(db, sqlQuery, false);
                try {
                    int idColumn = AuthCache.getColumnIndexOrThrow("id", cursor);
                    int macColumn = AuthCache.getColumnIndexOrThrow("mac", cursor);
                    int labelColumn = AuthCache.getColumnIndexOrThrow("label", cursor);
                    int activeColumn = AuthCache.getColumnIndexOrThrow("active", cursor);
                    MacIdEntity macIdEntity = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        String mac = cursor.getString(macColumn);
                        String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                        macIdEntity = new MacIdEntity(id, mac, label, cursor.getInt(activeColumn) != 0);
                    }
                    return macIdEntity;
                } finally {
                    cursor.close();
                    // Releases the query after the cursor on every exit path, so this kind leaves
                    // nothing for finalize.
                    sqlQuery.release();
                }
            }
            default: {
                Cursor cursor = Intrinsics.query((SupportDatabase) source.database, query, false);
                try {
                    int idColumn = AuthCache.getColumnIndexOrThrow("id", cursor);
                    int macColumn = AuthCache.getColumnIndexOrThrow("mac", cursor);
                    int labelColumn = AuthCache.getColumnIndexOrThrow("label", cursor);
                    int activeColumn = AuthCache.getColumnIndexOrThrow("active", cursor);
                    // The list is sized from the row count, so it does not need to grow while rows
                    // are read.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row and
                    // yields an empty list when there are none.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String mac = cursor.getString(macColumn);
                        String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                        arrayList.add(new MacIdEntity(id, mac, label, cursor.getInt(activeColumn) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                query.release();
                return;
            }
            case 2: {
                query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
