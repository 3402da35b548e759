/*
 * Runs one shared DAO statement inside a database transaction and returns Unit. switch_field
 * selects the branch, and 0 and every other value perform the same steps on owner, which must be a
 * RoomDaoImpl.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TransactionCallable implements Callable
{
    public final int switch_field;
    public final Object owner;
    
    public TransactionCallable(final Object owner, final int switch_field) {
        this.switch_field = switch_field;
        this.owner = owner;
    }
    
    @Override
    public final Object call() {
        switch (this.switch_field) {
            default: {
                // An owner of the wrong type fails with ClassCastException before anything is
                // acquired.
                final RoomDaoImpl owner = (RoomDaoImpl)this.owner;
                final SharedStatementBase statement = (DaoStatement)owner.statement;
                final TransactionalDatabase database = (TransactionalDatabase)owner.database;
                // The statement is acquired before the transaction opens and released in the outer
                // finally, so it goes back even when beginTransaction or execute throws.
                final CompiledStatement acquire = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.execute();
                        // setTransactionSuccessful is reached only when execute returns, so a
                        // throwing execute ends the transaction without it, and the exception
                        // propagates after cleanup.
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final RoomDaoImpl owner2 = (RoomDaoImpl)this.owner;
                final SharedStatementBase statement2 = (DaoStatement)owner2.statement;
                final TransactionalDatabase database2 = (TransactionalDatabase)owner2.database;
                final CompiledStatement acquire2 = statement2.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        acquire2.execute();
                        database2.setTransactionSuccessful();
                    }
                    finally {
                        database2.endTransaction();
                    }
                }
                finally {
                    statement2.release(acquire2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
