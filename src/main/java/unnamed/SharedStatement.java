package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The UPDATE and DELETE statements of the Room DAOs, one class for all; kind picks the SQL. Every
 * value is bound as a parameter, in the order of the placeholders.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public static final int FAVORITE_REMOVE = 0;
    public static final int HIDDEN_UNHIDE = 1;
    public static final int HIDDEN_UNHIDE_ALL = 2;
    public static final int MAC_ID_CLEAR_ACTIVE = 3;
    public static final int MAC_ID_SET_ACTIVE = 4;
    public static final int MAC_ID_DELETE = 5;
    public static final int PORTAL_CLEAR_ACTIVE = 6;
    public static final int PORTAL_SET_ACTIVE = 7;
    public static final int PORTAL_DELETE = 8;
    public static final int USER_UNLOCK = 9;
    public static final int WATCH_PROGRESS_DELETE = 10;

    public final int kind;
    private final RoomDatabase database;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.database = database;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case FAVORITE_REMOVE:
                return "DELETE FROM favorites WHERE id = ?";
            case HIDDEN_UNHIDE:
                return "DELETE FROM hidden_categories WHERE portalId = ? AND categoryId = ? AND kind = ?";
            case HIDDEN_UNHIDE_ALL:
                return "DELETE FROM hidden_categories WHERE portalId = ? AND kind = ?";
            case MAC_ID_CLEAR_ACTIVE:
                return "UPDATE mac_ids SET active = 0";
            case MAC_ID_SET_ACTIVE:
                return "UPDATE mac_ids SET active = 1 WHERE id = ?";
            case MAC_ID_DELETE:
                return "DELETE FROM mac_ids WHERE id = ?";
            case PORTAL_CLEAR_ACTIVE:
                return "UPDATE portals SET active = 0";
            case PORTAL_SET_ACTIVE:
                return "UPDATE portals SET active = 1, lastUsed = ? WHERE id = ?";
            case PORTAL_DELETE:
                return "DELETE FROM portals WHERE id = ?";
            case USER_UNLOCK:
                return "DELETE FROM user_locked_categories WHERE portalId = ? AND categoryId = ? AND kind = ?";
            case WATCH_PROGRESS_DELETE:
                return "DELETE FROM watch_progress WHERE movieId = ?";
            default:
                throw new IllegalStateException("no statement of kind " + this.kind);
        }
    }

    /**
     * A write that binds args (Long or String) to the placeholders and runs in one transaction;
     * the statement goes back to the pool afterwards, also when the write throws.
     */
    public Callable<Unit> update(Object... args) {
        return () -> {
            SupportSQLiteStatement statement = acquire();
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg instanceof String) {
                    statement.bindString(i + 1, (String) arg);
                } else {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                }
            }
            try {
                this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
            } finally {
                release(statement);
            }
            return Unit.INSTANCE;
        };
    }
}
