/*
 * Runs one database query per call and maps the cursor by variant. Variant 0 builds a list of
 * FavoriteEntity rows, and every other variant reads the first column of the first row as a
 * boolean. Each branch closes its cursor in a finally block. When the query is released depends on
 * the variant: the default variant releases it right after reading, while variants 0 and 1 release
 * it only in finalize.
 */
package unnamed;

import android.database.Cursor;

import com.prisator.x.client.data.db.FavoriteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int variant;
    public final v8 database;
    public final Un0 query;

    public QueryCallable(v8 database, Un0 query, int variant) {
        this.variant = variant;
        this.database = database;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean result;
        boolean nonZero = false;
        switch (this.variant) {
            case 0:
                Cursor rows = jN.T((Qn0) this.database.b, this.query, false);
                try {
                    // Column indices are looked up by name once, through AuthCache.y, before the
                    // loop and are reused for every row.
                    int idIndex = AuthCache.y("id", rows);
                    int kindIndex = AuthCache.y("kind", rows);
                    int nameIndex = AuthCache.y("name", rows);
                    int posterIndex = AuthCache.y("poster", rows);
                    int streamUrlIndex = AuthCache.y("streamUrl", rows);
                    int addedAtIndex = AuthCache.y("addedAt", rows);
                    // The capacity comes from getCount, so the list does not grow while it is
                    // filled.
                    ArrayList arrayList = new ArrayList(rows.getCount());
                    while (rows.moveToNext()) {
                        // Only poster is null-checked; the other text columns go straight to
                        // getString, and addedAt is read as a long.
                        arrayList.add(new FavoriteEntity(rows.getString(idIndex), rows.getString(kindIndex), rows.getString(nameIndex), rows.isNull(posterIndex) ? null : rows.getString(posterIndex), rows.getString(streamUrlIndex), rows.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    rows.close();
                }
            case 1:
                Qn0 db = (Qn0) this.database.b;
                Un0 sqlQuery = this.query;
                Cursor cursor = jN.T(db, sqlQuery, false);
                try {
                    // An empty result gives false; otherwise any nonzero value in column 0 gives
                    // true, so a count of 3 becomes true and 0 becomes false.
                    if (cursor.moveToFirst()) {
                        if (cursor.getInt(0) != 0) {
                            nonZero = true;
                        }
                        result = Boolean.valueOf(nonZero);
                    } else {
                        result = Boolean.FALSE;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                Qn0 db2 = (Qn0) this.database.b;
                Un0 sqlQuery2 = this.query;
                Cursor cursor2 = jN.T(db2, sqlQuery2, false);
                try {
                    if (cursor2.moveToFirst()) {
                        if (cursor2.getInt(0) != 0) {
                            nonZero = true;
                        }
                        result = Boolean.valueOf(nonZero);
                    } else {
                        result = Boolean.FALSE;
                    }
                    return result;
                } finally {
                    cursor2.close();
                    // The release comes after the cursor is closed and happens only in this
                    // variant; this variant's finalize just defers to the superclass.
                    sqlQuery2.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Variants 0 and 1 release the query when the object is finalized rather than after call
        // returns.
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
