/*
 * Runs each trigger operation in a coroutine started on Dispatchers.Default and wraps the
 * resulting Deferred with ItemScroll.asListenable, so callers get a ListenableDelegate instead of
 * suspending. Each task object receives this handler, whose src field holds the registrar passed
 * in, plus that call's arguments and a trailing null.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementTriggerHandler(source: MeasurementRegistrar) : TriggerHandler() {
    val src = source

    override fun resolveDefault(): ListenableDelegate =
        ItemScroll.asListenable(CoroutineScope(Dispatchers.Default).async(block = SuspendFetchTask(this, null)))

    override fun handleTrigger(trigger: Uri): ListenableDelegate =
        ItemScroll.asListenable(
            CoroutineScope(Dispatchers.Default).async(block = HandleTriggerCoroutine(this, trigger, null))
        )

    fun requestDeletion(deletionRequest: ProtoBase): ListenableDelegate =
        throw NullPointerException()

    /**
     * The nullable event is handed unchanged to AttributeCoroutine together with the source Uri.
     */
    fun attribute(attributionSource: Uri, event: InputEvent?): ListenableDelegate =
        ItemScroll.asListenable(
            CoroutineScope(Dispatchers.Default).async(block = AttributeCoroutine(this, attributionSource, event, null))
        )

    fun dispatchRequest(request: EmptyBase2): ListenableDelegate =
        throw NullPointerException()

    fun submitRequest(request: ServiceRequestAlt): ListenableDelegate =
        throw NullPointerException()
}
