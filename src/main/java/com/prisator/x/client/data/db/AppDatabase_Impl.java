/*
 * Room database implementation that creates one DAO object per table group on first use. It also
 * builds the SQLite open helper and the invalidation tracker over six tables, and can empty all
 * six tables on request. Each DAO getter uses double-checked locking on this instance. The static
 * accessors give DatabaseSchemaCallback the inherited callback list and database field.
 */
package com.prisator.x.client.data.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ComponentPair;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.DatabaseSchemaCallback;
import unnamed.InsertAdapter;
import unnamed.KindedDao;
import unnamed.MergedImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.SharedStatement;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once by its getter. The fields are volatile so that
     * the unlocked first check sees a fully built object.
     */
    public volatile KindedDao portalDao;
    public volatile KindedDao macIdDao;
    public volatile ComponentPair hiddenCategoryDao;
    public volatile MergedImpl watchProgressDao;
    public volatile MergedImpl favoriteDao;
    public volatile MergedImpl userLockDao;

    /**
     * Returns the inherited mCallbacks field itself, so changes made through the returned list
     * reach the database's callback list.
     */
    public static /* synthetic */ List access$000(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static /* synthetic */ List access$100(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static /* synthetic */ void access$200(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase sqLiteDatabase) {
        // Replaces the inherited mDatabase field with the given handle.
        appDatabase_Impl.mDatabase = sqLiteDatabase;
    }

    public static /* synthetic */ List access$300(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    /* The names under which DatabaseSchemaCallback reaches the accessors above. */
    public static List<RoomDatabase.Callback> getCallbacks(AppDatabase_Impl appDatabase_Impl) {
        return access$000(appDatabase_Impl);
    }

    public static List<RoomDatabase.Callback> getCallbacksList(AppDatabase_Impl appDatabase_Impl) {
        return access$100(appDatabase_Impl);
    }

    public static void setDatabase(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase sqLiteDatabase) {
        access$200(appDatabase_Impl, sqLiteDatabase);
    }

    public static List<RoomDatabase.Callback> getCallbacksView(AppDatabase_Impl appDatabase_Impl) {
        return access$300(appDatabase_Impl);
    }

    /** Public, so that the open step of DatabaseSchemaCallback can start the tracker. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final PortalDao portalDao() {
        KindedDao portalDao;
        // Fast path: once the DAO is set, it is returned without taking the lock.
        if (this.portalDao != null) {
            return this.portalDao;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads racing past the first
            // check still build only one DAO.
            if (this.portalDao == null) {
                this.portalDao = new KindedDao(this, 5);
            }
            portalDao = this.portalDao;
        }
        return portalDao;
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final MacIdDao macIdDao() {
        KindedDao macIdDao;
        if (this.macIdDao != null) {
            return this.macIdDao;
        }
        synchronized (this) {
            if (this.macIdDao == null) {
                this.macIdDao = new KindedDao(this, 3);
            }
            macIdDao = this.macIdDao;
        }
        return macIdDao;
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final HiddenCategoryDao hiddenCategoryDao() {
        ComponentPair hiddenCategoryDao;
        if (this.hiddenCategoryDao != null) {
            return this.hiddenCategoryDao;
        }
        synchronized (this) {
            if (this.hiddenCategoryDao == null) {
                // The pair is filled completely before it is assigned to the volatile field, so no
                // thread can see it half built.
                ComponentPair pair = new ComponentPair();
                pair.database = this;
                pair.insertAdapter = new InsertAdapter(this, 1);
                pair.firstStatement = new SharedStatement(this, 1);
                pair.secondStatement = new SharedStatement(this, 2);
                this.hiddenCategoryDao = pair;
            }
            hiddenCategoryDao = this.hiddenCategoryDao;
        }
        return hiddenCategoryDao;
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final WatchProgressDao watchProgressDao() {
        MergedImpl watchProgressDao;
        if (this.watchProgressDao != null) {
            return this.watchProgressDao;
        }
        synchronized (this) {
            if (this.watchProgressDao == null) {
                this.watchProgressDao = new MergedImpl(this, 28);
            }
            watchProgressDao = this.watchProgressDao;
        }
        return watchProgressDao;
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final FavoriteDao favoriteDao() {
        MergedImpl favoriteDao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new MergedImpl(this, 13);
            }
            favoriteDao = this.favoriteDao;
        }
        return favoriteDao;
    }

    @Override // com.prisator.x.client.data.db.AppDatabase
    public final UserLockDao userLockDao() {
        MergedImpl userLockDao;
        if (this.userLockDao != null) {
            return this.userLockDao;
        }
        synchronized (this) {
            if (this.userLockDao == null) {
                this.userLockDao = new MergedImpl(this, 27);
            }
            userLockDao = this.userLockDao;
        }
        return userLockDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no view mappings, so both maps are empty and the tracker watches only the six
        // tables named.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "portals", "mac_ids", "hidden_categories", "watch_progress", "favorites", "user_locked_categories");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // These are the identity hash and legacy hash that RoomOpenHelper checks against the hash
        // stored in the database. A schema change without new hashes makes opening fail.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new DatabaseSchemaCallback(this), "6bd5e275a8194590314ffa4d07098928", "6fba925db2d68c345a8a9e8a54b37868");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback, false, false);
        // The actual helper comes from the factory held in the configuration.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so the list is empty and the map argument goes unused.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(PortalDao.class, Collections.emptyList());
        hashMap.put(MacIdDao.class, Collections.emptyList());
        hashMap.put(HiddenCategoryDao.class, Collections.emptyList());
        hashMap.put(WatchProgressDao.class, Collections.emptyList());
        hashMap.put(FavoriteDao.class, Collections.emptyList());
        hashMap.put(UserLockDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // assertNotMainThread throws on the main thread unless main-thread queries are allowed.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // All six deletes run in one transaction, so either every table is emptied or none is.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `portals`");
            writableDatabase.execSQL("DELETE FROM `mac_ids`");
            writableDatabase.execSQL("DELETE FROM `hidden_categories`");
            writableDatabase.execSQL("DELETE FROM `watch_progress`");
            writableDatabase.execSQL("DELETE FROM `favorites`");
            writableDatabase.execSQL("DELETE FROM `user_locked_categories`");
            setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even after an exception. It then checkpoints
            // the WAL so that the deleted pages are moved out of the log.
            endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction. It is therefore skipped while an
            // outer transaction is still open, as when clearAllTables is called inside one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
