package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.shortcode.Endpoint
import com.prisator.x.client.data.shortcode.ShortCodeFormat
import com.prisator.x.client.data.shortcode.ShortCodeMeta
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import com.prisator.x.client.data.shortcode.ShortCodeResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PortalsViewModel : ViewModel() {

    internal var currentJob: Job? = null

    internal val app = AppCoreXApp.get()
    internal val portalRepo = app.portalRepo
    internal val contentRepo = app.contentRepo

    /**
     * Eagerly starts collecting when the ViewModel is built, so the list is current before any
     * screen subscribes; it reads empty until the first emission.
     */
    val portals = portalRepo.observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val messageState = MutableStateFlow<SectionState>(LoadState.Idle)
    val timeoutMillis = 120_000L
    val messageFlow = messageState

    fun connect(portal: Portal) {
        // A URL without any dot but with many colons is a corrupted row; reject it before
        // any network call.
        val stripped = portal.url.removePrefix("http://").removePrefix("https://")
        val dots = stripped.count { it == '.' }
        val colons = stripped.count { it == ':' }
        if (dots == 0 && colons >= 5) {
            messageState.value = LoadState.Error(
                "Portal has an invalid URL. Long-press → Delete and re-add."
            )
            return
        }
        // connect and startSession share currentJob, so starting either cancels whichever of the
        // two is running.
        currentJob?.cancel()
        currentJob = viewModelScope.launch { PortalActivator(this@PortalsViewModel, portal) }
    }

    fun startSession(portal: Portal) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch { SessionStarter(this@PortalsViewModel, portal) }
    }

    /**
     * Only the currentJob is cancelled; refresh, clear and prefetch jobs keep running.
     */
    fun cancelJob() {
        currentJob?.cancel()
        currentJob = null
        messageState.value = LoadState.Idle
    }

    fun refreshAccount(portal: Portal) {
        viewModelScope.launch { RefreshAccountJob(this@PortalsViewModel, portal) }
    }

    /**
     * An active portal is cleared; an inactive one goes through connect, including its URL check.
     */
    fun activate(portal: Portal) {
        if (portal.active) {
            viewModelScope.launch { with(PortalClearer(this@PortalsViewModel, portal)) { clear() } }
        } else {
            connect(portal)
        }
    }

    fun resyncPortal(portal: Portal) {
        viewModelScope.launch { PortalPrefetchJob(this@PortalsViewModel, portal) }
    }

    /** [messageState] under the names the activation steps use. */
    internal val _messageState: MutableStateFlow<SectionState> get() = messageState
    internal val status: MutableStateFlow<SectionState> get() = messageState

    /** The repositories under the names the portal switch and its follow-ups use. */
    internal val portalRepository: PortalRepository get() = portalRepo
    internal val portalStore: PortalRepository get() = portalRepo
    internal val contentRepository: SeriesRepository2 get() = contentRepo
    internal val contentLoader: SeriesRepository2 get() = contentRepo

    /** How long a switch to a saved portal may take; the message shown then says 30 seconds. */
    internal val SWITCH_TIMEOUT_MS = 30_000L

    /** The portal type a settings section lists; null lists every type. */
    val typeFilter = MutableStateFlow<PortalType?>(null)

    fun setTypeFilter(type: PortalType?) {
        typeFilter.value = type
    }

    /**
     * Saves a portal entered in a settings form and connects it (PortalActivator2): its short code
     * is resolved and an M3U get.php link becomes an Xtream account first.
     */
    fun addAndActivate(portal: Portal) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch { with(PortalActivator2(this@PortalsViewModel, portal)) { run() } }
    }

    /** Connects a saved portal again (a click on its badge or a History row). */
    fun activateExisting(portal: Portal) = activateExisting(this, portal)

    /** The context menu's enable/disable: an active portal is cleared, another one connected. */
    fun toggleEnabled(portal: Portal) = activate(portal)

    /** The RESET of the loading banner. */
    fun cancelActivation() = cancelJob()

    /** Deletes [portal] and its short-code record; deleting the active portal ends its session. */
    fun delete(portal: Portal) {
        viewModelScope.launch {
            portalRepo.delete(portal.id)
            ShortCodePrefs.remove(portal.id)
            if (SessionStore.activePortal?.id == portal.id) SessionStore.reset()
        }
    }

    /**
     * Saves the edits made in a portal's form over its row: the forms keep the edited portal's id,
     * and its active flag and last use stay as stored.
     */
    fun updatePortal(portal: Portal?) {
        if (portal == null || portal.id == 0L) return
        viewModelScope.launch {
            val stored = portalRepo.findById(portal.id)
            portalRepo.update(portal.copy(lastUsed = stored?.lastUsed ?: 0L, active = stored?.active ?: false))
        }
    }

    suspend fun resolveShortCode(portal: Portal): Pair<Portal, ShortCodeMeta?>? = resolveShortCode(this, portal)

    fun convertM3uToXtream(portal: Portal): Portal = convertM3uToXtream(this, portal)

    /**
     * The portal a switch connects to: its short code resolved (a saved portal holds a server URL,
     * so this is the portal itself unless resolving fails) and an M3U get.php link turned into
     * an Xtream account when M3U Auto-Xtream is on.
     */
    suspend fun resolvePortal(portal: Portal): Portal =
        convertM3uToXtream(resolveShortCode(portal)?.first ?: portal)

    /**
     * Loads the categories of the just-saved [portal] (id [portalId]) and makes it the session's
     * portal (PortalSessionInit); gives the id and the number of categories.
     */
    suspend fun activateAndLoadChannels(portal: Portal, portalId: Long): Pair<Long, Int> =
        PortalSessionInit(this, portal, portalId).run(viewModelScope)

    companion object {
        /**
         * Returns the updated portal only when the resolver reports a base URL different from the
         * stored one; otherwise null. A timed-out attempt returns before any network call.
         */
        suspend fun refreshShortCode(vm: PortalsViewModel, portal: Portal, err: Throwable?): Portal? {
            if (portal.type != PortalType.XTREAM) return null
            val meta = ShortCodePrefs.get(portal.id) ?: return null
            if (err is TimeoutCancellationException) return null
            val outcome = runCatching { ShortCodeResolver.refresh(vm.app, meta.code) }
                .getOrElse {
                    AppLog.w("PortalsVM", "refresh-endpoints threw: ${it.message}")
                    return null
                }
            val cur = when (outcome) {
                is ShortCodeResolver.Outcome.Success -> outcome.response.baseUrl?.trim()?.trimEnd('/')
                is ShortCodeResolver.Outcome.Failure -> {
                    vm.messageState.value = LoadState.Error(outcome.message)
                    return null
                }
            } ?: return null
            // An unchanged URL skips the repository write and leaves the stored meta as it is.
            if (cur.isBlank() || cur == portal.url) return null
            val newPortal = portal.copy(url = cur)
            vm.portalRepo.update(newPortal)
            // The meta is reset to the single new URL, selected at index 0.
            ShortCodePrefs.put(portal.id, meta.copy(endpoints = listOf(cur), activeIndex = 0, lastResolvedAt = System.currentTimeMillis()))
            return newPortal
        }

        /**
         * Returns (portal, null) unchanged when the URL is not a short code. Returns null after
         * setting an error message when resolving fails.
         */
        suspend fun resolveShortCode(vm: PortalsViewModel, portal: Portal): Pair<Portal, ShortCodeMeta?>? {
            val code = portal.url.trim()
                .takeUnless {
                    it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true) ||
                        it.contains("://") || it.contains("/")
                }
                ?: return Pair(portal, null)
            if (!ShortCodeFormat.isLikelyShortCode(code)) return Pair(portal, null)
            when (val outcome = ShortCodeResolver.resolve(vm.app, code)) {
                is ShortCodeResolver.Outcome.Success -> {
                    val resp = outcome.response
                    val types = resp.compatibleTypes ?: emptyList()
                    val serverUrls = (resp.portal?.endpoints ?: emptyList())
                        .sortedBy { it.order ?: Int.MAX_VALUE }
                        .map { it.url }
                    val baseUrl = resp.baseUrl
                    // For Xtream, baseUrl wins over the endpoint list, and an empty
                    // compatibleTypes allows every type. Without a baseUrl, Xtream falls through
                    // to the endpoints.
                    if (portal.type == PortalType.XTREAM && baseUrl != null) {
                        if (types.isEmpty() || types.contains("xtream")) {
                            val cleaned = baseUrl.trim().trimEnd('/')
                            return Pair(portal.copy(url = cleaned), ShortCodeMeta(ShortCodeFormat.serverForm(code), listOf(cleaned), 0, System.currentTimeMillis(), resp.code?.expiresAt))
                        }
                        vm.messageState.value = LoadState.Error("This code is not valid for Xtream logins. Try the Portal screen, or contact your reseller.")
                        return null
                    }
                    if (serverUrls.isNotEmpty()) {
                        val firstUrl = serverUrls.first()
                        val copied = when (portal.type) {
                            // M3U also sets m3uUrl so both fields point at the first server.
                            PortalType.M3U -> portal.copy(url = firstUrl, m3uUrl = firstUrl)
                            else -> portal.copy(url = firstUrl)
                        }
                        return Pair(copied, ShortCodeMeta(ShortCodeFormat.serverForm(code), serverUrls, 0, System.currentTimeMillis(), resp.code?.expiresAt))
                    }
                    vm.messageState.value = LoadState.Error("Code resolved but has no server URLs. Contact your reseller.")
                    return null
                }
                is ShortCodeResolver.Outcome.Failure -> {
                    vm.messageState.value = LoadState.Error(outcome.message)
                    return null
                }
            }
        }

        fun convertM3uToXtream(vm: PortalsViewModel, portal: Portal): Portal {
            if (portal.type != PortalType.M3U) return portal
            if (!AppPrefs.m3uAutoXtreamFlow.value) return portal
            val rawUrl = (portal.m3uUrl ?: portal.url).trim()
            val uri = runCatching { java.net.URI(rawUrl) }.getOrNull() ?: return portal
            val scheme = uri.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") return portal
            val path = uri.path ?: return portal
            // Together these accept any path containing "/get.php", not only one ending with it.
            if (!path.endsWith("/get.php", ignoreCase = true) &&
                !path.contains("/get.php", ignoreCase = true)) return portal
            // Splits on both '&' and ';'. Pairs with no '=' or an empty key are dropped, and for a
            // repeated key toMap keeps the last value.
            val queryParams = (uri.rawQuery ?: "").split('&', ';')
                .mapNotNull { param ->
                    val idx = param.indexOf('=')
                    if (idx <= 0) null
                    else java.net.URLDecoder.decode(param.substring(0, idx), "UTF-8") to
                            java.net.URLDecoder.decode(param.substring(idx + 1), "UTF-8")
                }.toMap()
            val user = queryParams["username"]?.takeIf { it.isNotBlank() } ?: return portal
            val pass = queryParams["password"]?.takeIf { it.isNotBlank() } ?: return portal
            val host = uri.host ?: return portal
            // URI.port is -1 when absent, so no port is appended; an explicit default port is
            // kept.
            val port = if (uri.port > 0) ":${uri.port}" else ""
            val base = "${uri.scheme}://${host}${port}"
            return portal.copy(
                type = PortalType.XTREAM,
                url = base,
                username = user,
                password = pass,
                m3uUrl = null
            )
        }
    }
}

/** An endpoint's priority under the name the resolver sorts by (lower first). */
private val Endpoint.order: Int? get() = priority
