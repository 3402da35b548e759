/*
 * Keeps a magnifier from the factory placed over a source point of this layout node.
 * updateMagnifier resolves the sourceCenter lambda and the optional magnifierCenter lambda against
 * a lazily derived anchor position, creates the magnifier on first need, moves it and reports size
 * changes. onAttach opens a channel that every draw pass signals and launches a
 * MagnifierUpdateTask. onDetach dismisses the magnifier and drops it, so the next update builds a
 * new one. The view and density are looked up once and then cached.
 */
package unnamed

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MagnifierNode(
    var sourceCenter: (DensityProvider) -> PackedOffset,
    var magnifierCenter: ((DensityProvider) -> PackedOffset)?,
    var onSizeChanged: ((PackedDpSize) -> Unit)?,
    var zoom: Float,
    var useTextDefault: Boolean,
    var requestedSize: Long,
    var cornerRadius: Float,
    var elevation: Float,
    var clippingEnabled: Boolean,
    var factory: MagnifierFactory,
) : BaseNode(), PositionAwareNode, DrawNode, SemanticsSource, ObserverNode {
    var view: View? = null
    var density: DensityProvider? = null
    var magnifier: MagnifierHandle? = null
    var anchorState: State<*>? = null
    var lastSize: PackedSize? = null
    var drawSignals: Channel<Unit>? = null
    /**
     * The never-equal policy counts every assignment as a change, so readers are notified on each
     * positioning even when the same coordinates object is set again.
     */
    val layoutCoordinates: MutableState<NodeCoordinates?> = mutableStateOf(null, neverEqualPolicy())
    /**
     * Holds the last computed source position, and is reset to UNSPECIFIED whenever either input
     * is unspecified.
     */
    var sourcePosition: Long = UNSPECIFIED

    override fun mergesDescendants(): Boolean = false

    override fun onObservedReadsChanged() {
        NodeObservers.observeReads(this, NodeLambda(this, 2))
    }

    override fun onPositioned(coordinates: NodeCoordinates) {
        layoutCoordinates.value = coordinates
    }

    /**
     * Content is drawn first and the signal is sent afterwards. trySend on the default rendezvous
     * channel succeeds only if a receiver is already waiting; otherwise the signal is dropped and
     * drawing never blocks.
     */
    override fun draw(receiver: DrawReceiver) {
        (receiver as DrawReceiverImpl).drawContent()
        val signals = drawSignals
        if (signals != null) {
            signals.trySend(Unit)
        }
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        val action = NodeLambda(this, 1)
        (receiver as SemanticsConfig).set(MagnifierKeys.key, action)
    }

    override fun clearsDescendants(): Boolean = false

    /**
     * The derived state is created on the first call and then reused, so every later read goes
     * through the same state object.
     */
    fun anchorPosition(): Long {
        if (anchorState == null) {
            anchorState = derivedStateOf(NodeLambda(this, 0))
        }
        val state = anchorState
        return if (state != null) (state.value as PackedOffset).packed else UNSPECIFIED
    }

    /**
     * The old magnifier is dismissed before a new one is made, so two are never shown at once. The
     * size is checked right after creation, so onSizeChanged hears about the new magnifier.
     */
    fun recreateMagnifier() {
        val current = magnifier
        if (current != null) {
            (current as MagnifierHandleImpl).dismiss()
        }
        val view = this.view ?: NodeViews.requireView(this)
        this.view = view
        val density = this.density ?: NodeUtils.layoutNode(this).density
        this.density = density
        magnifier = factory.create(
            view,
            useTextDefault,
            requestedSize,
            cornerRadius,
            elevation,
            clippingEnabled,
            density,
            zoom
        )
        updateSizeIfChanged()
    }

    /**
     * Reads are observed first, and the channel exists before the task is launched, so both the
     * task and draw see the same channel.
     */
    override fun onAttach() {
        onObservedReadsChanged()
        drawSignals = Channel()
        coroutineScope.launch { MagnifierUpdateTask(this@MagnifierNode).run() }
    }

    override fun onDetach() {
        val current = magnifier
        if (current != null) {
            (current as MagnifierHandleImpl).dismiss()
        }
        magnifier = null
    }

    override fun onMeasureResultChanged() {}

    /**
     * If both the source and the anchor are specified, the node computes the positions, creates
     * the magnifier if needed, updates it and checks its size. Otherwise it clears sourcePosition
     * and dismisses the magnifier but keeps the handle.
     */
    fun updateMagnifier() {
        var density = this.density
        if (density == null) {
            density = NodeUtils.layoutNode(this).density
            this.density = density
        }
        val source = sourceCenter.invoke(density).packed
        var target = UNSPECIFIED
        if (NodeUtils.isSpecified(source) && NodeUtils.isSpecified(anchorPosition())) {
            // Combines the anchor position with the source offset through two difference calls,
            // the inner one taken from 0L.
            sourcePosition = PackedOffset.difference(anchorPosition(), PackedOffset.difference(0L, source))
            val center = magnifierCenter
            if (center != null) {
                val centerValue = center.invoke(density).packed
                var offset: PackedOffset? = PackedOffset(centerValue)
                // An unspecified magnifier center leaves target as UNSPECIFIED, and that value is
                // passed on to update.
                if (!NodeUtils.isSpecified(centerValue)) {
                    offset = null
                }
                if (offset != null) {
                    target = PackedOffset.difference(anchorPosition(), PackedOffset.difference(0L, offset.packed))
                }
            }
            // The magnifier is created only once a specified position exists. A dismissed handle
            // is updated again rather than rebuilt.
            if (magnifier == null) {
                recreateMagnifier()
            }
            magnifier?.update(sourcePosition, target, zoom)
            updateSizeIfChanged()
            return
        }
        sourcePosition = UNSPECIFIED
        val current = magnifier
        if (current != null) {
            (current as MagnifierHandleImpl).dismiss()
        }
    }

    /**
     * Returns early if there is no magnifier or no density. Because lastSize starts as null, the
     * first call always fires the callback. The size is recorded even when no callback is set.
     */
    fun updateSizeIfChanged() {
        val current = magnifier ?: return
        val density = this.density ?: return
        val handle = current as MagnifierHandleImpl
        val size = handle.size()
        val last = lastSize
        if (last == null || size != last.packed) {
            val callback = onSizeChanged
            if (callback != null) {
                val dpSize = density.toDpSize(Utils.toSize(handle.size()))
                callback.invoke(PackedDpSize(dpSize))
            }
            lastSize = PackedSize(handle.size())
        }
    }

    private companion object {
        // Packed offset value that marks a position as not set.
        const val UNSPECIFIED = 9205357640488583168L
    }
}
