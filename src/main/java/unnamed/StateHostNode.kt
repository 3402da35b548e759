/*
 * A focusable node that spreads its work over delegates: a task launcher holding the interaction
 * source, a modifier helper, a focused-bounds tracker and a focus target. onFocusChanged drives
 * them. On each real focus change it emits focus interaction holders, tells bound observers about
 * the new bounds, pins or releases an item, and refreshes semantics. setInteractionSource swaps
 * the source and releases any holder still open on the old one. content keeps the last focus
 * state, which feeds the focused semantics flag.
 */
package unnamed

import kotlinx.coroutines.launch

class StateHostNode(source: InteractionStream?) :
    BaseDelegatingNode(),
    FocusableMarker,
    SemanticsSource,
    PositionAwareNode,
    TightFocusListener {
    var content: AuthState? = null

    /**
     * callback holds the interaction source, and handler holds the DelegatingHolder currently
     * emitted for focus. At most one handler is open at a time.
     */
    val holder: AttachedTaskLauncher = AttachedTaskLauncher().also {
        it.callback = source
        addDelegate(it)
    }

    val modifierHelper: ModifierHelper = ModifierHelper().also { addDelegate(it) }

    val boundsTracker: FocusedBoundsTracker = FocusedBoundsTracker().also { addDelegate(it) }

    init {
        addDelegate(FocusTargetDelegate())
    }

    override fun mergesDescendants(): Boolean = false

    override fun onPositioned(coordinates: NodeCoordinates) {
        boundsTracker.onPositioned(coordinates)
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun applySemantics(receiver: SemanticsReceiver) {
        val authState = content
        val focused = authState != null && authState.isFocused()
        StateKeys.focused.put(receiver, focused)
        val action = Function1Lambda(this, 15)
        (receiver as SemanticsConfig).set(ActionKeys.requestFocus, ActionEntry(null, action))
    }

    override fun clearsDescendants(): Boolean = false

    /**
     * Before switching to a new source, any holder still open on the old source is released with
     * tryEmit. The handler is cleared, so the new source never gets a release for a holder it
     * never saw.
     */
    fun setInteractionSource(source: InteractionStream?) {
        val attachedTaskLauncher = holder
        if (attachedTaskLauncher.callback != source) {
            val interactionSource = attachedTaskLauncher.callback
            if (interactionSource != null) {
                val delegatingHolder = attachedTaskLauncher.handler
                if (delegatingHolder != null) {
                    (interactionSource as EventBus).tryEmit(ReleaseHolder(delegatingHolder))
                }
            }
            attachedTaskLauncher.handler = null
            attachedTaskLauncher.callback = source
        }
    }

    /**
     * A repeat of the stored state does nothing, because content is only updated at the end.
     */
    override fun onFocusChanged(focusState: AuthState) {
        if (content != focusState) {
            val b = focusState.isFocused()
            if (b) {
                coroutineScope.launch { FocusChangeTask(this@StateHostNode).run() }
            }
            // Semantics are invalidated only while attached, since a detached node has no layout
            // node to refresh.
            if (isAttached) {
                NodeUtils.layoutNode(this).invalidateSemantics()
            }
            val attachedTaskLauncher = holder
            val interactionSource = attachedTaskLauncher.callback
            if (interactionSource != null) {
                // On gaining focus, any earlier holder is released before a new one is emitted and
                // stored. On losing focus, only the release is sent.
                if (b) {
                    val delegatingHolder = attachedTaskLauncher.handler
                    if (delegatingHolder != null) {
                        attachedTaskLauncher.emit(interactionSource, ReleaseHolder(delegatingHolder))
                        attachedTaskLauncher.handler = null
                    }
                    val dd = DelegatingHolder()
                    attachedTaskLauncher.emit(interactionSource, dd)
                    attachedTaskLauncher.handler = dd
                } else {
                    val delegatingHolder2 = attachedTaskLauncher.handler
                    if (delegatingHolder2 != null) {
                        attachedTaskLauncher.emit(interactionSource, ReleaseHolder(delegatingHolder2))
                        attachedTaskLauncher.handler = null
                    }
                }
            }
            val tracker = boundsTracker
            // The observer is told only on a change. Losing focus reports null bounds. Gaining
            // focus reports the coordinates only if they exist and are attached, but isFocused is
            // updated in either case.
            if (b != tracker.isFocused) {
                if (!b) {
                    tracker.findObserver()?.onBoundsChanged(null)
                } else {
                    val coordinates = tracker.coordinates
                    if (coordinates != null && coordinates.isAttached()) {
                        tracker.findObserver()?.onBoundsChanged(tracker.coordinates)
                    }
                }
                tracker.isFocused = b
            }
            val modifierHelper = this.modifierHelper
            // On gaining focus, the value read into ref during the observed read is pinned if it
            // is non-null, and the handle is kept. On losing focus, that handle is released and
            // cleared.
            if (b) {
                val ref = ValueRef(0)
                NodeObservers.observeReads(modifierHelper, ReadLambda(11, ref, modifierHelper))
                var pinned: PinHandle? = null
                val item = ref.value as Pinnable?
                if (item != null) {
                    pinned = item.pin()
                }
                modifierHelper.handle = pinned
            } else {
                modifierHelper.handle?.release()
                modifierHelper.handle = null
            }
            modifierHelper.focused = b
            content = focusState
        }
    }
}
