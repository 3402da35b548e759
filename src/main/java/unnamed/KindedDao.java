package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.prisator.x.client.data.db.MacIdDao;
import com.prisator.x.client.data.db.MacIdEntity;
import com.prisator.x.client.data.db.PortalDao;
import com.prisator.x.client.data.db.PortalEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementations of PortalDao (kind 5) and MacIdDao (kind 3) in one class: both tables
 * have an id key and an active flag, so the methods the two DAOs share (observeAll, getActive,
 * clearActive, delete) go to the table of this instance's kind. The SQL is that of the DAOs'
 * annotations.
 */
public final class KindedDao implements PortalDao, MacIdDao {
    public static final int MAC_IDS = 3;
    public static final int PORTALS = 5;

    public final int kind;
    private final RoomDatabase database;
    private final InsertAdapter insertAdapter;
    private final SharedStatement clearActiveStatement;
    private final SharedStatement setActiveStatement;
    private final SharedStatement deleteStatement;

    public KindedDao(RoomDatabase database, int kind) {
        if (kind != PORTALS && kind != MAC_IDS) {
            throw new IllegalArgumentException("no DAO of kind " + kind);
        }
        this.database = database;
        this.kind = kind;
        boolean portals = kind == PORTALS;
        this.insertAdapter = new InsertAdapter(database, portals ? InsertAdapter.PORTAL : InsertAdapter.MAC_ID);
        this.clearActiveStatement = new SharedStatement(database, portals ? SharedStatement.PORTAL_CLEAR_ACTIVE : SharedStatement.MAC_ID_CLEAR_ACTIVE);
        this.setActiveStatement = new SharedStatement(database, portals ? SharedStatement.PORTAL_SET_ACTIVE : SharedStatement.MAC_ID_SET_ACTIVE);
        this.deleteStatement = new SharedStatement(database, portals ? SharedStatement.PORTAL_DELETE : SharedStatement.MAC_ID_DELETE);
    }

    private boolean portals() {
        return this.kind == PORTALS;
    }

    private void requirePortals(boolean portals) {
        if (portals() != portals) {
            throw new IllegalStateException("not a member of this DAO (kind " + this.kind + ")");
        }
    }

    // ── shared by both DAOs ──

    @Override
    public Flow observeAll() {
        if (portals()) {
            return RoomQuery.observeList(this.database, "portals", "SELECT * FROM portals ORDER BY active DESC, lastUsed DESC", new Object[0], KindedDao::readPortal);
        }
        return RoomQuery.observeList(this.database, "mac_ids", "SELECT * FROM mac_ids ORDER BY active DESC, id DESC", new Object[0], KindedDao::readMacId);
    }

    @Override
    public Object getActive(Continuation continuation) {
        if (portals()) {
            return RoomQuery.one(this.database, "SELECT * FROM portals WHERE active = 1 LIMIT 1", new Object[0], KindedDao::readPortal, continuation);
        }
        return RoomQuery.one(this.database, "SELECT * FROM mac_ids WHERE active = 1 LIMIT 1", new Object[0], KindedDao::readMacId, continuation);
    }

    @Override
    public Object clearActive(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, this.clearActiveStatement.update(), continuation);
    }

    @Override
    public Object delete(long id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, this.deleteStatement.update(id), continuation);
    }

    // ── PortalDao ──

    @Override
    public Flow observeByType(String type) {
        requirePortals(true);
        return RoomQuery.observeList(this.database, "portals", "SELECT * FROM portals WHERE type = ? ORDER BY active DESC, lastUsed DESC", new Object[]{type}, KindedDao::readPortal);
    }

    @Override
    public Object getById(long id, Continuation continuation) {
        requirePortals(true);
        return RoomQuery.one(this.database, "SELECT * FROM portals WHERE id = ? LIMIT 1", new Object[]{id}, KindedDao::readPortal, continuation);
    }

    @Override
    public Object setActive(long id, long now, Continuation continuation) {
        requirePortals(true);
        // The placeholders are lastUsed first, then id.
        return CoroutinesRoom.execute(this.database, true, this.setActiveStatement.update(now, id), continuation);
    }

    @Override
    public Object upsert(PortalEntity entity, Continuation continuation) {
        requirePortals(true);
        return CoroutinesRoom.execute(this.database, true, this.insertAdapter.insertAndReturnIdCall(entity), continuation);
    }

    // ── MacIdDao ──

    @Override
    public Flow observeActive() {
        requirePortals(false);
        return RoomQuery.observeOne(this.database, "mac_ids", "SELECT * FROM mac_ids WHERE active = 1 LIMIT 1", new Object[0], KindedDao::readMacId);
    }

    @Override
    public Object setActive(long id, Continuation continuation) {
        requirePortals(false);
        return CoroutinesRoom.execute(this.database, true, this.setActiveStatement.update(id), continuation);
    }

    @Override
    public Object upsert(MacIdEntity entity, Continuation continuation) {
        requirePortals(false);
        return CoroutinesRoom.execute(this.database, true, this.insertAdapter.insertAndReturnIdCall(entity), continuation);
    }

    // ── rows ──

    static PortalEntity readPortal(Cursor c) {
        return new PortalEntity(
                RoomQuery.number(c, "id"),
                RoomQuery.string(c, "name"),
                RoomQuery.string(c, "type"),
                RoomQuery.string(c, "url"),
                RoomQuery.string(c, "username"),
                RoomQuery.string(c, "password"),
                RoomQuery.string(c, "mac"),
                RoomQuery.string(c, "m3uUrl"),
                RoomQuery.number(c, "lastUsed"),
                RoomQuery.number(c, "active") != 0);
    }

    static MacIdEntity readMacId(Cursor c) {
        return new MacIdEntity(
                RoomQuery.number(c, "id"),
                RoomQuery.string(c, "mac"),
                RoomQuery.string(c, "label"),
                RoomQuery.number(c, "active") != 0);
    }
}
