package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.prisator.x.client.data.db.HiddenCategoryDao;
import com.prisator.x.client.data.db.HiddenCategoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of HiddenCategoryDao. AppDatabase_Impl fills the fields before it
 * publishes the instance: the insert adapter (hide, hideAll), the unhide statement and the
 * unhide-all statement.
 */
public final class ComponentPair implements HiddenCategoryDao {
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public SharedStatement firstStatement;
    public SharedStatement secondStatement;

    @Override
    public Flow<List<String>> observe(long portalId, String kind) {
        return RoomQuery.observeList(this.database, "hidden_categories", "SELECT categoryId FROM hidden_categories WHERE portalId = ? AND kind = ?", new Object[]{portalId, kind}, c -> c.getString(0));
    }

    @Override
    public Object snapshot(long portalId, String kind, Continuation<? super List<String>> continuation) {
        return RoomQuery.list(this.database, "SELECT categoryId FROM hidden_categories WHERE portalId = ? AND kind = ?", new Object[]{portalId, kind}, c -> c.getString(0), continuation);
    }

    @Override
    public Object hide(HiddenCategoryEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, this.insertAdapter.insertCall(entity), continuation);
    }

    @Override
    public Object unhide(long portalId, String categoryId, String kind, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, this.firstStatement.update(portalId, categoryId, kind), continuation);
    }

    @Override
    public Object unhideAll(long portalId, String kind, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, this.secondStatement.update(portalId, kind), continuation);
    }

    @Override
    public Object hideAll(List<HiddenCategoryEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, this.insertAdapter.insertCall(entities), continuation);
    }
}
