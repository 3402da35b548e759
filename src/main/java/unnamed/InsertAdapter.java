package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisator.x.client.data.db.FavoriteEntity;
import com.prisator.x.client.data.db.HiddenCategoryEntity;
import com.prisator.x.client.data.db.MacIdEntity;
import com.prisator.x.client.data.db.PortalEntity;
import com.prisator.x.client.data.db.UserLockEntity;
import com.prisator.x.client.data.db.WatchProgressEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The insert adapters of the Room DAOs, one class for all entities; kind picks the table. The
 * columns are those of the schema that AppDatabase_Impl creates (DatabaseSchemaCallback), so the
 * favorites columns are streamUrl and addedAt and the user locks live in user_locked_categories.
 * The conflict rule follows each DAO's @Insert: REPLACE, or IGNORE for hidden and locked
 * categories, whose whole row is the key.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public static final int FAVORITE = 0;
    public static final int HIDDEN_CATEGORY = 1;
    public static final int MAC_ID = 2;
    public static final int PORTAL = 3;
    public static final int USER_LOCK = 4;
    public static final int WATCH_PROGRESS = 5;

    public final int kind;
    private final RoomDatabase database;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.database = database;
        this.kind = kind;
    }

    /** Inserts one entity, or each entity of an Iterable, in one transaction. */
    public Callable<Unit> insertCall(Object entity) {
        return () -> {
            this.database.beginTransaction();
            try {
                if (entity instanceof Iterable) {
                    insert((Iterable<?>) entity);
                } else {
                    insert(entity);
                }
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        };
    }

    /** Inserts one entity in one transaction and gives its row id. */
    public Callable<Long> insertAndReturnIdCall(Object entity) {
        return () -> {
            this.database.beginTransaction();
            try {
                long id = insertAndReturnId(entity);
                this.database.setTransactionSuccessful();
                return id;
            } finally {
                this.database.endTransaction();
            }
        };
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case FAVORITE:
                return "INSERT OR REPLACE INTO `favorites` (`id`,`kind`,`name`,`poster`,`streamUrl`,`addedAt`) VALUES (?,?,?,?,?,?)";
            case HIDDEN_CATEGORY:
                return "INSERT OR IGNORE INTO `hidden_categories` (`portalId`,`categoryId`,`kind`) VALUES (?,?,?)";
            case MAC_ID:
                // An id of 0 binds as null, so SQLite gives the row a new id.
                return "INSERT OR REPLACE INTO `mac_ids` (`id`,`mac`,`label`,`active`) VALUES (nullif(?, 0),?,?,?)";
            case PORTAL:
                return "INSERT OR REPLACE INTO `portals` (`id`,`name`,`type`,`url`,`username`,`password`,`mac`,`m3uUrl`,`lastUsed`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case USER_LOCK:
                return "INSERT OR IGNORE INTO `user_locked_categories` (`portalId`,`categoryId`,`kind`) VALUES (?,?,?)";
            case WATCH_PROGRESS:
                return "INSERT OR REPLACE INTO `watch_progress` (`movieId`,`name`,`poster`,`streamUrl`,`positionMs`,`durationMs`,`lastWatched`) VALUES (?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no insert adapter of kind " + this.kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case FAVORITE: {
                FavoriteEntity e = (FavoriteEntity) entity;
                statement.bindString(1, e.getId());
                statement.bindString(2, e.getKind());
                statement.bindString(3, e.getName());
                bindNullable(statement, 4, e.getPoster());
                statement.bindString(5, e.getStreamUrl());
                statement.bindLong(6, e.getAddedAt());
                return;
            }
            case HIDDEN_CATEGORY: {
                HiddenCategoryEntity e = (HiddenCategoryEntity) entity;
                statement.bindLong(1, e.getPortalId());
                statement.bindString(2, e.getCategoryId());
                statement.bindString(3, e.getKind());
                return;
            }
            case MAC_ID: {
                MacIdEntity e = (MacIdEntity) entity;
                statement.bindLong(1, e.getId());
                statement.bindString(2, e.getMac());
                bindNullable(statement, 3, e.getLabel());
                statement.bindLong(4, e.getActive() ? 1L : 0L);
                return;
            }
            case PORTAL: {
                PortalEntity e = (PortalEntity) entity;
                statement.bindLong(1, e.getId());
                statement.bindString(2, e.getName());
                statement.bindString(3, e.getType());
                statement.bindString(4, e.getUrl());
                bindNullable(statement, 5, e.getUsername());
                bindNullable(statement, 6, e.getPassword());
                bindNullable(statement, 7, e.getMac());
                bindNullable(statement, 8, e.getM3uUrl());
                statement.bindLong(9, e.getLastUsed());
                statement.bindLong(10, e.getActive() ? 1L : 0L);
                return;
            }
            case USER_LOCK: {
                UserLockEntity e = (UserLockEntity) entity;
                statement.bindLong(1, e.getPortalId());
                statement.bindString(2, e.getCategoryId());
                statement.bindString(3, e.getKind());
                return;
            }
            case WATCH_PROGRESS: {
                WatchProgressEntity e = (WatchProgressEntity) entity;
                statement.bindString(1, e.getMovieId());
                statement.bindString(2, e.getName());
                bindNullable(statement, 3, e.getPoster());
                statement.bindString(4, e.getStreamUrl());
                statement.bindLong(5, e.getPositionMs());
                statement.bindLong(6, e.getDurationMs());
                statement.bindLong(7, e.getLastWatched());
                return;
            }
            default:
                throw new IllegalStateException("no insert adapter of kind " + this.kind);
        }
    }

    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
