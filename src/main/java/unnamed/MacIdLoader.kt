package unnamed

import androidx.compose.runtime.MutableState

/** Loads the active MAC ID into [status], falling back to "—" on a missing value or failure, then calls [TrialController.syncNow]. */
suspend fun loadMacIdStatus(status: MutableState<String>) {
    val result = try {
        val repo = ServiceLocator.instance().macIdRepo
        repo.getActiveMac()?.mac ?: "—"
    } catch (e: Throwable) {
        "—"
    }
    status.value = result
    // Sync runs after status is set, even when the lookup threw.
    TrialController.syncNow()
}
