package unnamed

import com.prisator.x.client.data.model.PortalType

/**
 * What the inline short-code resolver of a settings form shows under the server field: nothing
 * ([IdleState]: no short code typed), a lookup in progress ([ResolvingState]), a failure
 * ([ErrorState2]) or an accepted code ([AcceptedState]).
 */
sealed interface ResolveState {
    /** The states under the names the resolve task sets them by. */
    companion object {
        val Idle: IdleState get() = IdleState
        val Resolving: ResolvingState get() = ResolvingState

        fun Error(message: String): ErrorState2 = ErrorState2(message)

        fun Accepted(baseUrl: String, name: String?): AcceptedState = AcceptedState(baseUrl, name)
    }
}

data object IdleState : ResolveState

data object ResolvingState : ResolveState

data class ErrorState2(val message: String) : ResolveState

/** The code resolved to [baseUrl]; [name] is the portal name the code carries, if any. */
data class AcceptedState(val baseUrl: String, val name: String?) : ResolveState

/** The states under the names the forms and the resolve task use. */
typealias ShortCodeUiState = ResolveState
typealias ScInlineStatus = ResolveState
typealias ScInlineStatusBusy = ResolvingState

/** How the messages name the login type ("not valid for Xtream logins"). */
val PortalType.label: String
    get() = when (this) {
        PortalType.XTREAM -> "Xtream"
        PortalType.M3U -> "M3U"
        PortalType.STALKER -> "Portal"
    }

/** The type as the short-code API lists it in compatible_types ("xtream", "m3u", "stalker"). */
val PortalType.type: String
    get() = name.lowercase()
