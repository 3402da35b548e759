/*
 * Routes each emitted value to one of seven branches chosen by kind, casting receiver, target and
 * the value to the types that branch expects. Kind 0 stores channels in SessionStore and forwards
 * them downstream. Kinds 1 and 2 turn interaction events into effect-host or overlay updates. Kind
 * 3 and the default branch either write a duration straight into state or launch a transition in
 * target's scope. Kinds 4 and 5 publish series data into view-model state.
 */
package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * kind fixes the branch for the collector's lifetime, and receiver and target are cast to whatever
 * that branch needs, so a mismatched trio fails with ClassCastException on the first emit.
 */
class SwitchingCollector(
    private val kind: Int,
    private val receiver: Any,
    @JvmField val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Channels are stored under the receiver key before being forwarded, so the store
                // is already updated if the downstream collector throws.
                SessionStore.rememberChannels(receiver as String, value as List<Channel>)
                (this.target as FlowCollector<List<Channel>>).emit(value)
            }
            1 -> {
                val event = value as InteractionEvent
                val node = receiver as EffectNode
                if (event is StartEvent) {
                    val hostedNode = node as HostedEffectNode
                    var container = hostedNode.hostContainer
                    if (container == null) {
                        // Created on first use and kept on the node.
                        container = EffectContainers.create(hostedNode.anchor)
                        hostedNode.hostContainer = container
                    }
                    // The host is kept in activeHost so a later EndEvent or CancelEvent can finish
                    // it; if no host was ever started, those events do nothing.
                    val host = container.obtainHost(hostedNode)
                    host.startEffect(
                        event,
                        hostedNode.bounded,
                        hostedNode.size,
                        hostedNode.radius,
                        hostedNode.colorState.value.packed,
                        hostedNode.alphaState.value.startAlpha,
                        hostedNode.onInvalidate
                    )
                    hostedNode.activeHost.value = host
                } else if (event is EndEvent) {
                    (node as HostedEffectNode).activeHost.value?.finish()
                } else if (event is CancelEvent) {
                    (node as HostedEffectNode).activeHost.value?.finish()
                } else {
                    // Any other event goes to the node's existing overlay, which is handed target
                    // as its coroutine scope.
                    node.stateOverlay.handleEvent(event, this.target as CoroutineScope)
                }
            }
            2 -> {
                val event = value as InteractionEvent
                val node = receiver as LazyEffectNode
                if (event is TrackedEvent) {
                    // Events arriving before the node has a size are queued.
                    if (node.hasSize) {
                        node.handleTrackedEvent(event)
                    } else {
                        node.pendingEvents.add(event)
                    }
                } else {
                    // The overlay is built on the first untracked event and the node is
                    // invalidated then; later events reuse it.
                    var overlay = node.stateOverlay
                    if (overlay == null) {
                        overlay = StateOverlay(node.bounded, node.alphaProvider)
                        NodeInvalidation.invalidate(node)
                        node.stateOverlay = overlay
                    }
                    overlay.handleEvent(event, this.target as CoroutineScope)
                }
            }
            3 -> {
                val value2 = (value as Duration).millis
                val animationStateHolder = receiver as AnimationStateHolder

                // The new duration is written directly, with no transition, when either the
                // current or the new value is not finite, or when Duration.unitOf gives the same
                // unit for both.
                if (!PaddingModifierKt.isFiniteDuration(
                        (animationStateHolder.getValue() as Duration).millis
                    ) ||
                    !PaddingModifierKt.isFiniteDuration(value2) ||
                    Duration.unitOf(
                        (animationStateHolder.getValue() as Duration).millis
                    ) == Duration.unitOf(
                        value2
                    )
                ) {
                    animationStateHolder.updateValue(Duration(value2))
                    return
                }

                (this.target as CoroutineScope).launch {
                    BackgroundRunner(animationStateHolder, value2)
                }
            }
            4 -> {
                val details = value as SeriesDetails
                val detailViewModel = receiver as SeriesDetailViewModel
                // The details are written to the view model, the shared currentSeries and the
                // caller's ObjectRef before isLoading is cleared, so an observer that sees loading
                // end finds the data in place.
                detailViewModel.seriesState.value = details
                SharedStateHolder.currentSeries.value = details
                (this.target as ObjectRef<SeriesDetails?>).element = details
                detailViewModel.isLoading.value = false
            }
            5 -> {
                val seriesList = value as List<SeriesItem>
                val mutableStateFlow =
                    (receiver as SeriesViewModel).seriesByCategory as MutableStateFlow<Map<String, List<SeriesItem>>>
                val mutableMap =
                    mutableStateFlow.value
                // plus builds a new map, which the StateFlow sees as a new value; an existing
                // entry for the same id is replaced, so {"a": [x]} plus ("a", [y]) gives {"a":
                // [y]}.
                mutableStateFlow.value =
                    mutableMap + Pair((this.target as Category).id, seriesList)
            }
            else -> {
                // Any kind outside 0 to 5 lands here; it follows kind 3's rule but uses
                // DelayedEmitJob's animationState and launches runDelayedEmit.
                val value3 = (value as Duration).millis
                val stateHolder = receiver as DelayedEmitJob

                if (!PaddingModifierKt.isFiniteDuration(
                        (stateHolder.animationState.getValue() as Duration).millis
                    ) ||
                    !PaddingModifierKt.isFiniteDuration(value3) ||
                    Duration.unitOf(
                        (stateHolder.animationState.getValue() as Duration).millis
                    ) == Duration.unitOf(
                        value3
                    )
                ) {
                    stateHolder.animationState.updateValue(Duration(value3))
                    return
                }

                (this.target as CoroutineScope).launch {
                    runDelayedEmit(stateHolder, value3)
                }
            }
        }
    }
}
