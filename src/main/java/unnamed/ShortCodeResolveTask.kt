/*
 * Resolves a typed short activation code into a portal base URL after a debounce, writing Idle,
 * Resolving, Error or Accepted into a Compose state. Text that looks like a URL, or not like a
 * short code, is ignored. A success must list the chosen login type and carry a non-blank base URL
 * before onResolved receives it. The function at the end wraps the task as a coroutine block.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.shortcode.ShortCodeFormat
import com.prisator.x.client.data.shortcode.ShortCodeResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ShortCodeResolveTask(
    private val inputText: String,
    private val loginType: PortalType,
    private val onResolved: (baseUrl: String, nameFromCode: String?) -> Unit,
    private val state: MutableState<ShortCodeUiState>,
) {
    suspend fun run() {
        val trimmed = inputText.trim()
        // Empty text, any scheme or any slash marks a plain address, so the state resets to Idle
        // and no lookup runs.
        if (trimmed.isEmpty() || trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true) || trimmed.contains("://") ||
            trimmed.contains("/")
        ) {
            state.value = ShortCodeUiState.Idle
            return
        }
        if (!ShortCodeFormat.isLikelyShortCode(trimmed)) {
            state.value = ShortCodeUiState.Idle
            return
        }
        // Debounce: only resolve once the input has stayed the same for a moment.
        delay(400L)
        if (inputText.trim() != trimmed) return@run
        state.value = ShortCodeUiState.Resolving
        // Any exception from the resolver, other than cancellation, is reported as a connectivity problem.
        val serviceResult = runCatching { ShortCodeResolver.resolve(AppCoreXApp.container(), trimmed) }
        // Cancellation is rethrown so a cancelled coroutine ends instead of being reported as a
        // service error.
        serviceResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (serviceResult.isFailure) {
            state.value =
                ShortCodeUiState.Error("Couldn't reach the activation service. Check your internet.")
            return
        }
        when (val outcome = serviceResult.getOrThrow()) {
            is ShortCodeResolver.Outcome.Success -> {
                val resolvedTypes = outcome.response.compatibleTypes.orEmpty()
                val typeLabel = loginType.label
                // A missing compatibleTypes list counts as empty, so such a success is rejected
                // for every login type.
                if (loginType.type !in resolvedTypes) {
                    state.value =
                        ShortCodeUiState.Error("This code is not valid for $typeLabel logins. Try the Portal screen, or contact your reseller.")
                    return
                }
                val baseUrl = outcome.response.baseUrl?.trim()?.trimEnd('/')
                if (baseUrl.isNullOrBlank()) {
                    state.value =
                        ShortCodeUiState.Error("Code resolved but has no $typeLabel URL. Contact your reseller.")
                    return
                }
                // Accepted is stored before onResolved runs, and the name passed along may be
                // null.
                state.value = ShortCodeUiState.Accepted(baseUrl, outcome.response.name)
                onResolved(baseUrl, outcome.response.name)
            }
            is ShortCodeResolver.Outcome.Failure -> {
                // Failures that the resolver reports show the resolver's own message.
                state.value = ShortCodeUiState.Error(outcome.message)
            }
        }
    }
}

/**
 * The resolve step for [url] as the LaunchedEffect block that rememberScInline starts: it writes
 * the resolver's states into [state] and hands an accepted code's base URL and name to
 * [onResolved]. The Continuation argument is the compiled lambda's, unused.
 */
internal fun ScInlineResolveTask(
    url: String,
    screen: PortalType,
    onResolved: (String, String?) -> Unit,
    state: MutableState<ResolveState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = { ShortCodeResolveTask(url, screen, onResolved, state).run() }
