package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.prisator.x.client.data.db.FavoriteDao;
import com.prisator.x.client.data.db.FavoriteEntity;
import com.prisator.x.client.data.db.UserLockDao;
import com.prisator.x.client.data.db.UserLockEntity;
import com.prisator.x.client.data.db.WatchProgressDao;
import com.prisator.x.client.data.db.WatchProgressEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementations of FavoriteDao (kind 13), UserLockDao (kind 27) and WatchProgressDao
 * (kind 28) in one class; the three DAOs share no member, and each instance serves the DAO of its
 * kind. The SQL is that of the DAOs' annotations, on the tables and columns that AppDatabase_Impl
 * creates: favorites.addedAt and favorites.streamUrl, user_locked_categories.
 */
public final class MergedImpl implements FavoriteDao, UserLockDao, WatchProgressDao {
    public static final int FAVORITES = 13;
    public static final int USER_LOCKS = 27;
    public static final int WATCH_PROGRESS = 28;

    public final int kind;
    private final RoomDatabase database;
    private final InsertAdapter insertAdapter;
    private final SharedStatement deleteStatement;

    public MergedImpl(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
        switch (kind) {
            case FAVORITES:
                this.insertAdapter = new InsertAdapter(database, InsertAdapter.FAVORITE);
                this.deleteStatement = new SharedStatement(database, SharedStatement.FAVORITE_REMOVE);
                break;
            case USER_LOCKS:
                this.insertAdapter = new InsertAdapter(database, InsertAdapter.USER_LOCK);
                this.deleteStatement = new SharedStatement(database, SharedStatement.USER_UNLOCK);
                break;
            case WATCH_PROGRESS:
                this.insertAdapter = new InsertAdapter(database, InsertAdapter.WATCH_PROGRESS);
                this.deleteStatement = new SharedStatement(database, SharedStatement.WATCH_PROGRESS_DELETE);
                break;
            default:
                throw new IllegalArgumentException("no DAO of kind " + kind);
        }
    }

    private void require(int kind) {
        if (this.kind != kind) {
            throw new IllegalStateException("not a member of this DAO (kind " + this.kind + ")");
        }
    }

    private Object write(java.util.concurrent.Callable<Unit> call, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, call, continuation);
    }

    // ── FavoriteDao ──

    @Override
    public Flow<List<FavoriteEntity>> observeByKind(String kind) {
        require(FAVORITES);
        return RoomQuery.observeList(this.database, "favorites", "SELECT * FROM favorites WHERE kind = ? ORDER BY addedAt DESC", new Object[]{kind}, MergedImpl::readFavorite);
    }

    @Override
    public Flow<Boolean> observeExists(String id) {
        require(FAVORITES);
        return RoomQuery.observeOne(this.database, "favorites", "SELECT EXISTS(SELECT 1 FROM favorites WHERE id = ?)", new Object[]{id}, c -> c.getInt(0) != 0);
    }

    @Override
    public Object add(FavoriteEntity entity, Continuation<? super Unit> continuation) {
        require(FAVORITES);
        return write(this.insertAdapter.insertCall(entity), continuation);
    }

    @Override
    public Object remove(String id, Continuation<? super Unit> continuation) {
        require(FAVORITES);
        return write(this.deleteStatement.update(id), continuation);
    }

    @Override
    public Object exists(String id, Continuation<? super Boolean> continuation) {
        require(FAVORITES);
        return RoomQuery.one(this.database, "SELECT EXISTS(SELECT 1 FROM favorites WHERE id = ?)", new Object[]{id}, c -> c.getInt(0) != 0, continuation);
    }

    // ── UserLockDao ──

    @Override
    public Flow<List<String>> observe(long portalId, String kind) {
        require(USER_LOCKS);
        return RoomQuery.observeList(this.database, "user_locked_categories", "SELECT categoryId FROM user_locked_categories WHERE portalId = ? AND kind = ?", new Object[]{portalId, kind}, c -> c.getString(0));
    }

    @Override
    public Object snapshot(long portalId, String kind, Continuation<? super List<String>> continuation) {
        require(USER_LOCKS);
        return RoomQuery.list(this.database, "SELECT categoryId FROM user_locked_categories WHERE portalId = ? AND kind = ?", new Object[]{portalId, kind}, c -> c.getString(0), continuation);
    }

    @Override
    public Object lock(UserLockEntity entity, Continuation<? super Unit> continuation) {
        require(USER_LOCKS);
        return write(this.insertAdapter.insertCall(entity), continuation);
    }

    @Override
    public Object unlock(long portalId, String categoryId, String kind, Continuation<? super Unit> continuation) {
        require(USER_LOCKS);
        return write(this.deleteStatement.update(portalId, categoryId, kind), continuation);
    }

    // ── WatchProgressDao ──

    @Override
    public Flow<List<WatchProgressEntity>> observeRecent(int limit) {
        require(WATCH_PROGRESS);
        return RoomQuery.observeList(this.database, "watch_progress", "SELECT * FROM watch_progress ORDER BY lastWatched DESC LIMIT ?", new Object[]{limit}, MergedImpl::readWatchProgress);
    }

    @Override
    public Object getById(String id, Continuation<? super WatchProgressEntity> continuation) {
        require(WATCH_PROGRESS);
        return RoomQuery.one(this.database, "SELECT * FROM watch_progress WHERE movieId = ? LIMIT 1", new Object[]{id}, MergedImpl::readWatchProgress, continuation);
    }

    @Override
    public Object upsert(WatchProgressEntity entity, Continuation<? super Unit> continuation) {
        require(WATCH_PROGRESS);
        return write(this.insertAdapter.insertCall(entity), continuation);
    }

    @Override
    public Object delete(String id, Continuation<? super Unit> continuation) {
        require(WATCH_PROGRESS);
        return write(this.deleteStatement.update(id), continuation);
    }

    // ── rows ──

    static FavoriteEntity readFavorite(Cursor c) {
        return new FavoriteEntity(
                RoomQuery.string(c, "id"),
                RoomQuery.string(c, "kind"),
                RoomQuery.string(c, "name"),
                RoomQuery.string(c, "poster"),
                RoomQuery.string(c, "streamUrl"),
                RoomQuery.number(c, "addedAt"));
    }

    static WatchProgressEntity readWatchProgress(Cursor c) {
        return new WatchProgressEntity(
                RoomQuery.string(c, "movieId"),
                RoomQuery.string(c, "name"),
                RoomQuery.string(c, "poster"),
                RoomQuery.string(c, "streamUrl"),
                RoomQuery.number(c, "positionMs"),
                RoomQuery.number(c, "durationMs"),
                RoomQuery.number(c, "lastWatched"));
    }
}
