package unnamed

/**
 * What a portal section of the settings shows under its badges (PortalsViewModel.messageState):
 * nothing ([LoadState]), a connection in progress ([LoadingState]), the loaded portal
 * ([ActivatedState]) or an error ([ErrorState]).
 */
sealed interface SectionState

/** Nothing in progress and nothing to show; [Idle] is this state itself. */
object LoadState : SectionState {
    val Idle: LoadState get() = this

    /** An [ErrorState] with [message], as the view model's checks set it. */
    fun Error(message: String): ErrorState = ErrorState(message)
}

/** A portal is being connected and its categories loaded. */
object LoadingState : SectionState

/** The portal [portalId] is active, with [count] categories loaded. */
data class ActivatedState(val portalId: Long, val count: Int) : SectionState

/** The message states under the names the activation of an existing portal uses. */
object PortalsScreenState {
    object MessageState {
        val Loading: LoadingState get() = LoadingState

        fun Ready(portalId: Long, count: Int): ActivatedState = ActivatedState(portalId, count)

        /** A failed connection; [message] is already the user-facing text (PortalErrors). */
        data class Error(val message: String) : SectionState
    }
}

/** A failed connection; the settings show [ErrorState.message] in a red banner. */
typealias ErrorState = PortalsScreenState.MessageState.Error
