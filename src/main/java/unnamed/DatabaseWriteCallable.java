/*
 * Performs one database write or one background load, chosen by kind, when call runs. Kinds 0, 2,
 * 7 and 8 insert a single entity, and kind 3 inserts a list. Kinds 4 and 6 insert and return the
 * row id. Kind 1 and any kind outside 0 to 8 delete rows matching a string bound to a prepared
 * statement. Kind 5 runs an AsyncLoadTask's background load. owner must be the type the chosen
 * case casts to (DaoHolder, ComponentPair, DaoPair or AsyncLoadTask), or call throws
 * ClassCastException. Each write commits only if setTransactionSuccessful was reached before
 * endTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.Process;

import com.prisator.x.client.data.db.FavoriteEntity;
import com.prisator.x.client.data.db.HiddenCategoryEntity;
import com.prisator.x.client.data.db.MacIdEntity;
import com.prisator.x.client.data.db.PortalEntity;
import com.prisator.x.client.data.db.UserLockEntity;
import com.prisator.x.client.data.db.WatchProgressEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseWriteCallable implements Callable {
    public final int kind;
    public final Object owner;
    public Object payload;

    public DatabaseWriteCallable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Load-task form: kind is fixed at 5 and payload stays null, because case 5 takes its work
     * from the task's loader.
     */
    public DatabaseWriteCallable(AsyncLoadTask owner) {
        this.kind = 5;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                DaoHolder holder = (DaoHolder) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) holder.database;
                // beginTransaction comes before the try, so endTransaction runs only for a
                // transaction that was actually started. If insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the write back.
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) holder.dao;
                    Object object = this.payload;
                    entityDao.insert((FavoriteEntity) object);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // Unit.INSTANCE is the result for every write that produces no value.
                return Unit.INSTANCE;
            }
            case 1: {
                DaoHolder holder = (DaoHolder) this.owner;
                DeleteStatement deleteStatement = (DeleteStatement) holder.statement;
                RoomDatabase roomDatabase = (RoomDatabase) holder.database;
                // The statement is acquired and bound before the transaction starts. Index 1 is
                // the first SQL parameter, since SQLite numbers parameters from 1.
                SqliteStatement acquire = deleteStatement.acquire();
                Object obj = this.payload;
                acquire.bindString(1, (String) obj);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back to deleteStatement after the
                    // transaction has ended, whether or not the delete succeeded.
                    deleteStatement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentPair pair = (ComponentPair) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) pair.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) pair.dao;
                    Object object = this.payload;
                    entityDao.insert((HiddenCategoryEntity) object);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComponentPair pair = (ComponentPair) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) pair.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) pair.dao;
                    Object object = this.payload;
                    // The whole list goes in one transaction, so a failure on any element rolls
                    // back every insert of this call.
                    entityDao.insert((List) object);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DaoPair pair = (DaoPair) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) pair.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) pair.dao;
                    Object object = this.payload;
                    Long id = entityDao.insertAndReturnId((MacIdEntity) object);
                    roomDatabase.setTransactionSuccessful();
                    // Returning inside the try still runs endTransaction in the finally before the
                    // id reaches the caller.
                    return id;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 5: {
                AsyncLoadTask task = (AsyncLoadTask) this.owner;
                // started is set before any work, so it is true even when the load later throws.
                task.started.set(true);
                Object data = null;
                try {
                    // 10 is Android's background thread priority. It lowers the current thread,
                    // and this method does not restore it afterwards.
                    Process.setThreadPriority(10);
                    Object result = this.payload;
                    data = task.loader.onLoadInBackground();
                    Binder.flushPendingCommands();
                    return data;
                } catch (Throwable th) {
                    // A failing load marks the task cancelled and rethrows the original throwable
                    // unchanged.
                    task.cancelled.set(true);
                    throw th;
                } finally {
                    // deliverResult runs on both paths: with the loaded data on success, or with
                    // null when the load threw.
                    task.deliverResult(data);
                }
            }
            case 6: {
                DaoPair pair = (DaoPair) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) pair.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) pair.dao;
                    Object object = this.payload;
                    // Same insert-and-return-id flow as kind 4, applied to a PortalEntity.
                    Long id = entityDao.insertAndReturnId((PortalEntity) object);
                    roomDatabase.setTransactionSuccessful();
                    return id;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 7: {
                DaoHolder holder = (DaoHolder) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) holder.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) holder.dao;
                    Object object = this.payload;
                    entityDao.insert((UserLockEntity) object);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DaoHolder holder = (DaoHolder) this.owner;
                RoomDatabase roomDatabase = (RoomDatabase) holder.database;
                roomDatabase.beginTransaction();
                try {
                    EntityDao entityDao = (EntityDao) holder.dao;
                    Object object = this.payload;
                    entityDao.insert((WatchProgressEntity) object);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 8, including negative values, lands here and performs the same
            // bound-string delete as kind 1.
            default: {
                DaoHolder holder = (DaoHolder) this.owner;
                DeleteStatement deleteStatement = (DeleteStatement) holder.statement;
                RoomDatabase roomDatabase = (RoomDatabase) holder.database;
                SqliteStatement acquire = deleteStatement.acquire();
                Object obj = this.payload;
                acquire.bindString(1, (String) obj);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    deleteStatement.release(acquire);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
