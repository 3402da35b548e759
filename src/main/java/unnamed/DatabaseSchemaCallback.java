/*
 * Describes a six-table Room schema at version 6 and hooks the database instance into Room's open,
 * create, drop and validation steps. createAllTables builds the tables and stores the identity
 * hash in room_master_table. dropAllTables removes only the entity tables, then notifies callbacks
 * of a destructive migration. onOpen attaches the connection and starts invalidation tracking
 * before user callbacks run. onValidateSchema compares the expected layout of each table with what
 * the connection reports and stops at the first difference.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prisator.x.client.data.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Database instance whose registered callback lists are read here and which receives the
     * connection when the database opens.
     */
    public final AppDatabase_Impl database;

    public DatabaseSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // Schema version handed to RoomOpenHelper, which compares it with the stored version to
        // decide whether to create, migrate or just open the database.
        super(6);
        this.database = appDatabase_Impl;
    }

    @Override 
    public final void createAllTables(SupportSQLiteDatabase databaseConnection) {
        // Only name, type, url, lastUsed and active are NOT NULL, so a portal row can omit
        // username, password, mac and m3uUrl; the AUTOINCREMENT id is filled in by SQLite when
        // none is given.
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `portals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT, `password` TEXT, `mac` TEXT, `m3uUrl` TEXT, `lastUsed` INTEGER NOT NULL, `active` INTEGER NOT NULL)");
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `mac_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac` TEXT NOT NULL, `label` TEXT, `active` INTEGER NOT NULL)");
        // The key is the whole triple, so one category id can be hidden once per portal and kind;
        // inserting the same portalId, categoryId and kind again conflicts with the existing row.
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `hidden_categories` (`portalId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`portalId`, `categoryId`, `kind`))");
        // Keyed by movieId alone, so each movie keeps a single progress row holding its position,
        // duration and last-watched time.
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`movieId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `streamUrl` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, PRIMARY KEY(`movieId`))");
        // Only id forms the key, so two favorites with the same id but a different kind cannot
        // both be stored.
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `streamUrl` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS `user_locked_categories` (`portalId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`portalId`, `categoryId`, `kind`))");
        // Room's bookkeeping table, created here alongside the entity tables but not dropped by
        // dropAllTables.
        databaseConnection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so rerunning creation
        // overwrites the stored hash instead of adding another row.
        databaseConnection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bd5e275a8194590314ffa4d07098928')");
    }

    @Override 
    public final void dropAllTables(SupportSQLiteDatabase databaseConnection) {
        // Only the six entity tables are dropped; room_master_table stays and is rewritten when
        // the tables are created again.
        databaseConnection.execSQL("DROP TABLE IF EXISTS `portals`");
        databaseConnection.execSQL("DROP TABLE IF EXISTS `mac_ids`");
        databaseConnection.execSQL("DROP TABLE IF EXISTS `hidden_categories`");
        databaseConnection.execSQL("DROP TABLE IF EXISTS `watch_progress`");
        databaseConnection.execSQL("DROP TABLE IF EXISTS `favorites`");
        databaseConnection.execSQL("DROP TABLE IF EXISTS `user_locked_categories`");
        // After the tables are gone, each registered callback gets onDestructiveMigration with the
        // same connection; a null list means no callbacks and the loop is skipped.
        List callbacks = AppDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(databaseConnection);
            }
        }
    }

    @Override 
    public final void onCreate(SupportSQLiteDatabase databaseConnection) {
        // Forwards creation to every registered callback's onCreate in list order; a null list
        // skips the forwarding.
        List callbacksList = AppDatabase_Impl.getCallbacksList(this.database);
        if (callbacksList != null) {
            Iterator it = callbacksList.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(databaseConnection);
            }
        }
    }

    @Override 
    public final void onOpen(SupportSQLiteDatabase databaseConnection) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is stored and invalidation tracking initialised before any user onOpen
        // callback runs, so a callback that queries through the database already finds it
        // attached.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, databaseConnection);
        appDatabase_Impl.internalInitInvalidationTracker(databaseConnection);
        List callbacksView = AppDatabase_Impl.getCallbacksView(appDatabase_Impl);
        if (callbacksView != null) {
            Iterator it = callbacksView.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(databaseConnection);
            }
        }
    }

    /**
     * Nothing needs doing after a migration for this schema.
     */
    @Override 
    public final void onPostMigrate(SupportSQLiteDatabase databaseConnection) {
    }

    @Override 
    public final void onPreMigrate(SupportSQLiteDatabase databaseConnection) {
        // The only pre-migration step is a null check, which throws NullPointerException when no
        // connection is passed.
        Intrinsics.checkNotNull(databaseConnection);
    }

    @Override 
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase databaseConnection) {
        // Expected layout for portals; the initial capacity of 10 matches its ten columns.
        HashMap hashMap = new HashMap(10);
        // The fourth argument is 0 for non-key columns, otherwise the column's 1-based place in the
        // primary key. The boolean mirrors NOT NULL in the create statement.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hashMap.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        hashMap.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, 1));
        hashMap.put("m3uUrl", new TableInfo.Column("m3uUrl", "TEXT", false, 0, null, 1));
        hashMap.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, 1));
        hashMap.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        // The two empty sets are the expected foreign keys and indices, so a portals table that
        // has either would not compare equal.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("portals", hashMap, hashSet, hashSet2);
        // Actual layout as SQLite reports it for the table; the comparison covers column names,
        // types, nullability and key positions.
        TableInfo read = TableInfo.read(databaseConnection, "portals");
        if (!tableInfo.equals(read)) {
            // Returns on the first mismatching table, so later tables are not checked; the message
            // carries both the expected and found descriptions to show the difference.
            return new ValidationResult(false, "portals(com.prisator.x.client.data.db.PortalEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, 1));
        hashMap2.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap2.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("mac_ids", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(databaseConnection, "mac_ids");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "mac_ids(com.prisator.x.client.data.db.MacIdEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, 1));
        // Key positions 1, 2 and 3 follow PRIMARY KEY(portalId, categoryId, kind) in the create
        // statement; swapping them would fail validation against an existing database.
        hashMap3.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
        hashMap3.put("kind", new TableInfo.Column("kind", "TEXT", true, 3, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("hidden_categories", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(databaseConnection, "hidden_categories");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "hidden_categories(com.prisator.x.client.data.db.HiddenCategoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(7);
        // The key here is a TEXT column, unlike the INTEGER ids of portals and mac_ids.
        hashMap4.put("movieId", new TableInfo.Column("movieId", "TEXT", true, 1, null, 1));
        hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap4.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        hashMap4.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, 1));
        hashMap4.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, 1));
        hashMap4.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        hashMap4.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("watch_progress", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(databaseConnection, "watch_progress");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "watch_progress(com.prisator.x.client.data.db.WatchProgressEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap5.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap5.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        hashMap5.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, 1));
        hashMap5.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("favorites", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(databaseConnection, "favorites");
        if (!tableInfo5.equals(read5)) {
            return new ValidationResult(false, "favorites(com.prisator.x.client.data.db.FavoriteEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        HashMap hashMap6 = new HashMap(3);
        // Same layout as hidden_categories, checked separately against its own table.
        hashMap6.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, 1));
        hashMap6.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
        hashMap6.put("kind", new TableInfo.Column("kind", "TEXT", true, 3, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("user_locked_categories", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(databaseConnection, "user_locked_categories");
        if (!tableInfo6.equals(read6)) {
            return new ValidationResult(false, "user_locked_categories(com.prisator.x.client.data.db.UserLockEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        // Reached only when all six tables matched their expected layouts.
        return new ValidationResult(true, null);
    }
}
