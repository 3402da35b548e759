/*
 * Wraps emitQueryResults in coroutineScope, so anything it launches is a child here. The call
 * returns only after all of them finish, and a failure in one cancels the rest.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the table observation in a child scope that emits the query results into this collector.
 */
suspend fun <R> FlowCollector<R>.observeTables(
    inTransaction: Boolean,
    db: Database,
    tables: Array<String>,
    callable: Callable<R>
) {
    coroutineScope {
        emitQueryResults(inTransaction, db, this@observeTables, tables, callable)
    }
}
