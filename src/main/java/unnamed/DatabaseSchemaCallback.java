package unnamed;

import androidx.room.RoomOpenHelper.ValidationResult;

import com.prisator.x.client.data.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schema version 6. The same six tables must stay listed alike in create, drop and validation, or
 * opening fails validation.
 */
public final class DatabaseSchemaCallback extends SchemaVersionCallback {
    public final AppDatabase_Impl database;

    public DatabaseSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        super(6);
        this.database = appDatabase_Impl;
    }

    @Override 
    public final void createAllTables(DatabaseConnection databaseConnection) {
        SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) databaseConnection;
        // IF NOT EXISTS makes each statement a no-op on an existing table, so changing a column
        // here never alters a table already on disk.
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `portals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT, `password` TEXT, `mac` TEXT, `m3uUrl` TEXT, `lastUsed` INTEGER NOT NULL, `active` INTEGER NOT NULL)");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `mac_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac` TEXT NOT NULL, `label` TEXT, `active` INTEGER NOT NULL)");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `hidden_categories` (`portalId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`portalId`, `categoryId`, `kind`))");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `watch_progress` (`movieId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `streamUrl` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, PRIMARY KEY(`movieId`))");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `streamUrl` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS `user_locked_categories` (`portalId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`portalId`, `categoryId`, `kind`))");
        sqliteDatabaseWrapper.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row even if creation runs
        // again.
        sqliteDatabaseWrapper.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bd5e275a8194590314ffa4d07098928')");
    }

    @Override 
    public final void dropAllTables(DatabaseConnection databaseConnection) {
        SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) databaseConnection;
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `portals`");
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `mac_ids`");
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `hidden_categories`");
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `watch_progress`");
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `favorites`");
        sqliteDatabaseWrapper.execSql("DROP TABLE IF EXISTS `user_locked_categories`");
        // Callbacks hear of the destructive migration only after every table is dropped; a null
        // list means none are registered.
        List callbacks = AppDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((DatabaseCallback) it.next()).onDestructiveMigration(databaseConnection);
            }
        }
    }

    @Override 
    public final void onCreate(DatabaseConnection databaseConnection) {
        // A null list means no callbacks are registered, so creation ends without notifying
        // anyone.
        List callbacksList = AppDatabase_Impl.getCallbacksList(this.database);
        if (callbacksList != null) {
            Iterator it = callbacksList.iterator();
            while (it.hasNext()) {
                ((DatabaseCallback) it.next()).onCreate(databaseConnection);
            }
        }
    }

    @Override 
    public final void onOpen(DatabaseConnection databaseConnection) {
        SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) databaseConnection;
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is stored and the invalidation tracker set up before any open callback
        // runs, so callbacks see both in place.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, sqliteDatabaseWrapper);
        appDatabase_Impl.internalInitInvalidationTracker(databaseConnection);
        List callbacksView = AppDatabase_Impl.getCallbacksView(appDatabase_Impl);
        if (callbacksView != null) {
            Iterator it = callbacksView.iterator();
            while (it.hasNext()) {
                ((DatabaseCallback) it.next()).onOpen(databaseConnection);
            }
        }
    }

    /**
     * Nothing runs after migration.
     */
    @Override 
    public final void onPostMigrate(DatabaseConnection databaseConnection) {
    }

    @Override 
    public final void onPreMigrate(DatabaseConnection databaseConnection) {
        // Only rejects a null connection, by throwing; nothing else is checked before migrating.
        Intrinsics.checkNotNull(databaseConnection);
    }

    @Override 
    public final ValidationResult onValidateSchema(DatabaseConnection databaseConnection) {
        // Capacity equals the column count, ten here.
        HashMap hashMap = new HashMap(10);
        // The first argument is 0 for non-key columns, otherwise the column's 1-based place in the
        // primary key. The boolean mirrors NOT NULL in the create statement.
        hashMap.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
        hashMap.put("type", new ColumnInfo(0, "type", "TEXT", null, true, 1));
        hashMap.put("url", new ColumnInfo(0, "url", "TEXT", null, true, 1));
        hashMap.put("username", new ColumnInfo(0, "username", "TEXT", null, false, 1));
        hashMap.put("password", new ColumnInfo(0, "password", "TEXT", null, false, 1));
        hashMap.put("mac", new ColumnInfo(0, "mac", "TEXT", null, false, 1));
        hashMap.put("m3uUrl", new ColumnInfo(0, "m3uUrl", "TEXT", null, false, 1));
        hashMap.put("lastUsed", new ColumnInfo(0, "lastUsed", "INTEGER", null, true, 1));
        hashMap.put("active", new ColumnInfo(0, "active", "INTEGER", null, true, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("portals", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(databaseConnection, "portals");
        // Compares the expected layout with the one read from the live connection.
        if (!tableInfo.equals(read)) {
            // The message names the table and its entity class, then the expected and found
            // layouts.
            return new ValidationResult(false, "portals(com.prisator.x.client.data.db.PortalEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("mac", new ColumnInfo(0, "mac", "TEXT", null, true, 1));
        hashMap2.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        hashMap2.put("active", new ColumnInfo(0, "active", "INTEGER", null, true, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("mac_ids", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(databaseConnection, "mac_ids");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "mac_ids(com.prisator.x.client.data.db.MacIdEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(3);
        // Composite key: portalId is 1, categoryId 2 and kind 3, matching PRIMARY KEY(`portalId`,
        // `categoryId`, `kind`).
        hashMap3.put("portalId", new ColumnInfo(1, "portalId", "INTEGER", null, true, 1));
        hashMap3.put("categoryId", new ColumnInfo(2, "categoryId", "TEXT", null, true, 1));
        hashMap3.put("kind", new ColumnInfo(3, "kind", "TEXT", null, true, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("hidden_categories", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(databaseConnection, "hidden_categories");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "hidden_categories(com.prisator.x.client.data.db.HiddenCategoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(7);
        hashMap4.put("movieId", new ColumnInfo(1, "movieId", "TEXT", null, true, 1));
        hashMap4.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
        hashMap4.put("poster", new ColumnInfo(0, "poster", "TEXT", null, false, 1));
        hashMap4.put("streamUrl", new ColumnInfo(0, "streamUrl", "TEXT", null, true, 1));
        hashMap4.put("positionMs", new ColumnInfo(0, "positionMs", "INTEGER", null, true, 1));
        hashMap4.put("durationMs", new ColumnInfo(0, "durationMs", "INTEGER", null, true, 1));
        hashMap4.put("lastWatched", new ColumnInfo(0, "lastWatched", "INTEGER", null, true, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("watch_progress", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(databaseConnection, "watch_progress");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "watch_progress(com.prisator.x.client.data.db.WatchProgressEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap hashMap5 = new HashMap(6);
        // This key is TEXT with no autoincrement, unlike the integer keys of portals and mac_ids.
        hashMap5.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
        hashMap5.put("kind", new ColumnInfo(0, "kind", "TEXT", null, true, 1));
        hashMap5.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
        hashMap5.put("poster", new ColumnInfo(0, "poster", "TEXT", null, false, 1));
        hashMap5.put("streamUrl", new ColumnInfo(0, "streamUrl", "TEXT", null, true, 1));
        hashMap5.put("addedAt", new ColumnInfo(0, "addedAt", "INTEGER", null, true, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("favorites", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(databaseConnection, "favorites");
        if (!tableInfo5.equals(read5)) {
            return new ValidationResult(false, "favorites(com.prisator.x.client.data.db.FavoriteEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        HashMap hashMap6 = new HashMap(3);
        hashMap6.put("portalId", new ColumnInfo(1, "portalId", "INTEGER", null, true, 1));
        hashMap6.put("categoryId", new ColumnInfo(2, "categoryId", "TEXT", null, true, 1));
        hashMap6.put("kind", new ColumnInfo(3, "kind", "TEXT", null, true, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("user_locked_categories", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(databaseConnection, "user_locked_categories");
        if (!tableInfo6.equals(read6)) {
            return new ValidationResult(false, "user_locked_categories(com.prisator.x.client.data.db.UserLockEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        return new ValidationResult(true, null);
    }
}
