/*
 * The coroutine bodies of MacIdViewModel's removeMacId and clearAll (RemoveMacIdTask, ClearMacIdsTask: the
 * R8 SuspendLambda forms, missing from the first commit, written from their callers; the trailing
 * continuation argument is the lambda's, always null here) and deleteRow, ViewModelLaunchAction's delete.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Deletes the stored ID [macId] (a row of `mac_ids`). */
class RemoveMacIdTask(
    private val viewModel: MacIdViewModel,
    private val macId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RowDeleter(viewModel, macId)()
    }
}

/** Deletes every stored ID. */
class ClearMacIdsTask(
    private val viewModel: MacIdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.macIdRepo.dao
        dao.observeAll().first().forEach { dao.delete(it.id) }
    }
}

/** Deletes the row [rowId] of `mac_ids` through [viewModel]'s repository. */
suspend fun deleteRow(viewModel: MacIdViewModel, rowId: Long) {
    RowDeleter(viewModel, rowId)()
}
