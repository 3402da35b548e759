/*
 * Loads the active portal's live categories, channels, series seasons, programme guide and
 * catch-up data for M3U, Xtream and Stalker portals, and keeps the Stalker session. Every Stalker
 * request here runs handshake first. The handshake stores the cookie, token, MAC, portal id and
 * working API endpoint in SessionStore, and stalkerEndpoint reads that endpoint back, so the
 * handshake must run before any endpoint is built. M3U playlists are downloaded and grouped by
 * sortChannels, which also stores the channel list in SessionStore for reuse. Most per-request
 * failures become empty lists or the caller's cached list, while the handshake, the Xtream login
 * check and the M3U download throw.
 */
package unnamed

import android.util.Log

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.StalkerHandshakeResp
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.net.buildXtreamLiveUrl
import com.prisator.x.client.data.net.extractStalkerUrl
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.session.StalkerAuth
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.BufferedReader
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * The content repository's other name: the code that loads lists and extends the repository
 * (loadRadioChannels, channelPages...) calls it PortalContentLoader.
 */
typealias PortalContentLoader = SeriesRepository2

/** The content repository under the name the live pieces (EpgFetcher, prefetch tasks) use. */
typealias ContentRepository = SeriesRepository2

/** The content repository under the name the stream resolvers use for its Stalker session. */
typealias StalkerRepository = SeriesRepository2

/**
 * The content repository: categories, channels, movies, series, EPG and catch-up of the active
 * portal (M3U, Xtream or Stalker), and the Stalker session. One instance lives in
 * AppCoreXApp.contentRepo.
 */
class SeriesRepository2 {

    // Playlists without any group titles are put into a single "All Channels" category.
    fun sortChannels(chs: List<Channel>): List<Category> {
        var channels = chs
        if (channels.isNotEmpty() && channels.all { it.categoryId.isNullOrBlank() }) {
            channels = channels.map { it.copy(categoryId = "All Channels") }
        }
        // The channel list, relabelled or not, is written to the session on every call, including
        // loadCategories' reuse path. The channels held there therefore match the categories just
        // returned.
        SessionStore.m3uAllChannels = channels
        // Categories keep the order in which each group first appears among the channels, one per
        // distinct id. Example: groups News, Sport, News give the categories News and Sport. A
        // channel whose categoryId is null gives no category of its own.
        val categories = channels.asSequence().mapNotNull { it.categoryId }.distinct().map {
            Category(it, it, kind = ContentKind.LIVE)
        }.toList()
        return if (categories.isEmpty() && channels.isNotEmpty()) {
            listOf(Category("All Channels", "All Channels", kind = ContentKind.LIVE))
        } else categories
    }

    // Strips country prefixes, quality tags, years, bracketed parts and decorative symbols.
    fun cleanTitle(title: String): String {
        // The patterns run in list order, and each match is replaced by a space. Example: "UK: The
        // Show (2019) [Multi] HD" loses "UK: ", then "HD", then "(2019)", then "[Multi]", and the
        // final collapse leaves "The Show". The prefix pattern runs before the pipe pattern, so
        // "UK | Title" keeps "Title" instead of losing everything after the pipe.
        var s = title
        for (regex in listOf(
            Regex("^[A-Z]{2,3}\\s*[-:|]\\s*", RegexOption.IGNORE_CASE),
            Regex(
                "\\b(HD|SD|FHD|4K|UHD|CAM|WEB|WEBRip|BluRay|TS|DVDRip|HDRip|720p|1080p|2160p)\\b",
                RegexOption.IGNORE_CASE
            ),
            Regex("\\(\\d{4}\\)"),
            Regex("\\[[^\\]]*\\]"),
            Regex("\\|.*$"),
            Regex("[\u2605\u2606\u272a\u2b50\ufe0f\ud83d\udd34\ud83d\udfe2\ud83d\udfe1\ud83d\udfe0\ud83d\udfe3\ud83d\udd25\ud83c\udfac\ud83c\udfa5\ud83c\udf9e\ud83d\udcfd\ufe0f\ud83c\udfa6]")
        )) {
            s = regex.replace(s, " ")
        }
        // The replacements leave runs of spaces, which are collapsed to one before the ends are
        // trimmed.
        return Regex("\\s+").replace(s, " ").trim()
    }

    /**
     * Reads a Stalker series' item list and groups it into seasons. The handshake runs first so
     * that stalkerEndpoint returns the endpoint that session found. The app's series ids carry an
     * "ss-" prefix, which is removed to get the portal's movie_id.
     */
    private suspend fun fetchSeasons(portal: Portal, series: Series): List<Season> {
        val auth = handshake(portal)
        val endpoint = stalkerEndpoint(portal)
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val movieId = series.id.removePrefix("ss-")
        val items = ArrayList<JsonObject>()
        var page = 1
        // At most five pages are read. Paging stops on a missing, blank or HTML body, on
        // unreadable JSON, or on an empty data array. It also stops once the items gathered reach
        // total_items. Without total_items the count so far stands in for it, so only one page is
        // read.
        while (page < 6) {
            val url = "$endpoint?type=series&action=get_ordered_list&movie_id=$movieId&p=$page&JsHttpRequest=1-xml"
            val body = runCatching {
                api.rawGet(url, auth.cookie, "Bearer ${auth.token}").string()
            }.getOrNull()
            if (body == null || body.isBlank() || body.contains("<html", ignoreCase = true)) break
            val json = runCatching { Http.gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: break
            val data = json["js"]?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get("data")?.takeIf { it.isJsonArray }?.asJsonArray
            if (data == null || data.size() == 0) break
            for (element in data) {
                items.add(element.asJsonObject)
            }
            val total = json["js"]?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get("total_items")?.takeIf { !it.isJsonNull }?.asInt ?: items.size
            if (items.size >= total) break
            page++
        }
        if (items.isEmpty()) return emptyList()

        // The TreeMap keeps seasons sorted by number, so the returned list runs from the lowest
        // season upward in whatever order the portal lists its items. The pattern takes up to
        // three digits after a season word or a bare "s", with an optional separator; "S02" and
        // "season 2" both give 2.
        val buckets = TreeMap<Int, SeasonBucket>()
        val seasonRegex = Regex(
            "(?:season|\u0441\u0435\u0437\u043e\u043d|s|\u0441\u0435\u0437)\\s*[-._]?\\s*(\\d{1,3})",
            RegexOption.IGNORE_CASE
        )
        // Items without an id are skipped. So are items with neither a cmd string nor a url in
        // their first cmds entry. The index still counts skipped items, so a positional season
        // number follows the item's place in the full list.
        for ((index, obj) in items.withIndex()) {
            val id = obj["id"]?.takeIf { !it.isJsonNull }?.asString ?: continue
            val cmd = obj["cmd"]?.takeIf { !it.isJsonNull }?.asString
                ?: obj["cmds"]?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }
                    ?.asJsonArray?.get(0)?.asJsonObject
                    ?.get("url")?.takeIf { !it.isJsonNull }?.asString
                ?: continue
            var name = obj["name"]?.takeIf { !it.isJsonNull }?.asString ?: ""
            // Season from explicit fields, then from the item name or category name, else by position.
            val seasonNumber = obj["season_number"]?.takeIf { !it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
                ?: obj["season"]?.takeIf { !it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
                ?: obj["season_id"]?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()
                ?: seasonRegex.find(name)?.groupValues?.get(1)?.toIntOrNull()
                ?: seasonRegex.find(obj["category_name"]?.takeIf { !it.isJsonNull }?.asString ?: "")
                    ?.groupValues?.get(1)?.toIntOrNull()
                ?: (index + 1)
            // Posters are tried in this order: screenshot_uri, cover_big, cover. The first poster
            // any item of a season supplies becomes that season's poster.
            val poster = obj["screenshot_uri"]?.takeIf { !it.isJsonNull }?.asString
                ?: obj["cover_big"]?.takeIf { !it.isJsonNull }?.asString
                ?: obj["cover"]?.takeIf { !it.isJsonNull }?.asString
            val bucket = buckets.getOrPut(seasonNumber) { SeasonBucket() }
            if (bucket.poster == null) bucket.poster = poster
            // A season title is taken only from an item name that itself carries a season marker,
            // so plain episode names never become season titles. Without one, the title falls back
            // to "Season N".
            if (bucket.title == null && name.isNotBlank() && seasonRegex.containsMatchIn(name)) {
                bucket.title = name
            }
            // A non-empty "series" array switches to the multi-episode form below. Each element
            // may be a number or a numeric string, and elements that are neither are skipped.
            val seriesNumbers = obj["series"]?.takeIf { it.isJsonArray }?.asJsonArray
            val episodes = bucket.episodes
            if (seriesNumbers != null && seriesNumbers.size() > 0) {
                // One item lists all episode numbers of a season; each episode is played through the same cmd.
                for (element in seriesNumbers) {
                    val number = runCatching { element.asInt }.getOrNull()
                        ?: runCatching { element.asString.toIntOrNull() }.getOrNull()
                        ?: continue
                    // Episode ids combine the item id and the number, and "|episode=N" is appended
                    // to the cmd so one cmd still tells episodes apart. Example: id 42, cmd C and
                    // series [1,2] give ss-42-1 playing C|episode=1 and ss-42-2 playing
                    // C|episode=2.
                    episodes.add(
                        Episode(
                            "ss-$id-$number", number, seasonNumber, "Episode $number", null,
                            "$cmd|episode=$number", poster, null, null, null
                        )
                    )
                }
            } else {
                // Without an explicit number, the episode takes the next position in its season's
                // bucket, counting the episodes already added from earlier items of that season.
                val number = obj["episode_number"]?.takeIf { !it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
                    ?: obj["episode"]?.takeIf { !it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
                    ?: (episodes.size + 1)
                // A nameless item is named only after its number is settled, so the fallback name
                // and the episode number agree.
                if (name.isBlank()) name = "Episode $number"
                episodes.add(
                    Episode(
                        "ss-$id", number, seasonNumber, name,
                        obj["description"]?.takeIf { !it.isJsonNull }?.asString,
                        cmd, poster, null,
                        obj["year"]?.takeIf { !it.isJsonNull }?.asString,
                        null
                    )
                )
            }
        }
        // Each season's episode count is its bucket size, and its episodes are ordered by number.
        // The sort removes nothing, so duplicate numbers from the portal stay in the list.
        return buckets.map { (season, bucket) ->
            Season(
                season, bucket.title ?: "Season $season", null, null, bucket.poster,
                bucket.episodes.size, bucket.episodes.sortedBy { it.episodeNumber }
            )
        }
    }

    // ── Stalker-specific helpers ───────────────────────────────────────────────

    suspend fun handshake(portal: Portal): StalkerAuth {
        // A MAC from the app's MAC repository takes precedence over the portal's own one.
        val mac = runCatching { AppCoreXApp.instance.macIdRepo.currentMacId()?.mac }.getOrNull()
            ?: portal.mac
            ?: throw IllegalStateException("MAC required for Stalker")
        // The MAC comes first from the MAC repository. A failure there falls back to the portal's
        // MAC, and with neither the call throws. The cached session is reused only when both its
        // MAC and its portal match, so switching portal or MAC forces a new handshake.
        val cached = SessionStore.stalkerAuth
        if (cached != null &&
            SessionStore.stalkerAuthMac == mac &&
            SessionStore.stalkerAuthPortalId == portal.id
        ) return cached

        // The old session and endpoint are cleared before any request. If every candidate then
        // fails, no session from another portal or MAC is left for stalkerEndpoint or for later
        // calls.
        SessionStore.stalkerAuth = null
        SessionStore.stalkerAuthMac = null
        SessionStore.stalkerAuthPortalId = null
        SessionStore.stalkerEndpoint = null

        // The cookie carries the MAC plus fixed language and timezone values. This same string is
        // stored in the session and sent on every later Stalker call.
        val cookie = "mac=$mac; stb_lang=en; timezone=Europe/Amsterdam"
        val base = Http.normalizeBaseUrl(portal.url).trimEnd('/')
        // Candidates are tried in this order, and distinct drops repeats. For a base ending in /c,
        // the fourth and fifth entries strip it and point one level up; for any other base they
        // repeat the first two. The last entry always repeats the third, or the second when the
        // base ends in /stalker_portal, so at most five paths are tried.
        val endpoints = listOf(
            "$base/portal.php",
            "$base/server/load.php",
            "$base/stalker_portal/server/load.php",
            base.removeSuffix("/c") + "/portal.php",
            base.removeSuffix("/c") + "/server/load.php",
            base.removeSuffix("/stalker_portal") + "/stalker_portal/server/load.php"
        ).distinct()
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        // These counters pick the final error message. Empty bodies with no HTML answers give the
        // unregistered-MAC text, and any HTML or 404 page gives the wrong-path text. Otherwise the
        // last exception's message is used.
        var emptyBodies = 0
        var htmlResponses = 0
        var lastError = "no response"
        for (endpoint in endpoints) {
            val result = runCatching {
                val body = api.handshakeRaw(
                    "$endpoint?type=stb&action=handshake&token=&JsHttpRequest=1-xml", cookie
                ).string()
                Log.w("StalkerAuth", "handshake candidate=$endpoint body.len=${body.length}")
                if (body.isBlank()) {
                    emptyBodies++
                    throw IllegalStateException("empty body")
                }
                if (body.contains("404 Not Found", ignoreCase = true) || body.contains("<html", ignoreCase = true)) {
                    htmlResponses++
                    throw IllegalStateException("not a portal (HTML response)")
                }
                // Any exception in this block, including a JSON parse failure or a missing token,
                // is caught by runCatching and logged, and the next candidate is then tried.
                val parsed = Http.gson.fromJson(body, StalkerHandshakeResp::class.java)
                parsed.js?.token ?: throw IllegalStateException("no token in response")
            }
            result.exceptionOrNull()?.let {
                lastError = it.message.toString()
                Log.w("StalkerAuth", "handshake FAIL $endpoint: ${it.javaClass.simpleName}: ${it.message}")
            }
            val token = result.getOrNull()
            // A blank token counts as a failure too and moves on to the next path.
            if (token.isNullOrBlank()) continue
            // The endpoint is stored before the profile call so that the fallback below can
            // overwrite it.
            SessionStore.stalkerEndpoint = endpoint

            // Validate token with profile call
            val profile = runCatching { api.profile(endpoint, cookie, "Bearer $token") }
            // A failing profile call doesn't reject the token: the session is still created. Only
            // the endpoint used by later calls switches to the base portal.php path, while the
            // token from the candidate that answered is kept.
            if (profile.isFailure && endpoint != "$base/portal.php") {
                Log.w("StalkerAuth", "profile() failed on $endpoint \u2014 falling back to $base/portal.php")
                SessionStore.stalkerEndpoint = "$base/portal.php"
            }

            // Session, MAC and portal id are stored together, because the cache check above needs
            // all three to reuse the session.
            val auth = StalkerAuth(cookie = cookie, token = token)
            SessionStore.stalkerAuth = auth
            SessionStore.stalkerAuthMac = mac
            SessionStore.stalkerAuthPortalId = portal.id
            return auth
        }
        throw IllegalStateException(
            if (emptyBodies > 0 && htmlResponses == 0) {
                "Server returned empty body for all paths.\n\u2022 MAC may not be registered on this portal\n\u2022 Or the portal URL is different (ask provider)\n\u2022 Or the server only supports Xtream (try M3U Xtream with user/pass)"
            } else if (htmlResponses > 0) {
                "Portal path not found. Double-check URL with provider."
            } else lastError
        )
    }

    /**
     * Builds a catch-up link for a programme. It first asks the portal's create_link for a fresh
     * link. When that yields nothing usable, it puts a play token into the channel's own URL, and
     * failing that it uses that URL as it is. Any failure in the Stalker part, including the
     * handshake, ends in the fallback rather than an exception.
     */
    suspend fun createLink(
        portal: Portal,
        channel: Channel,
        program: EpgProgram,
        bufferMin: Int
    ): String? {
        val rawUrl = channel.streamUrl.orEmpty()
        if (rawUrl.isBlank()) return null
        // When extractStalkerUrl finds no link in the stored cmd, the cmd itself is used as the
        // fallback URL.
        val stalkerUrl = rawUrl.extractStalkerUrl() ?: rawUrl

        val resolved = runCatching<String?> {
            val auth = handshake(portal)
            val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
            val endpoint = stalkerEndpoint(portal)
            val body = runCatching {
                // The raw stored cmd, not the extracted link, is URL-encoded and sent as the cmd
                // parameter.
                val fullUrl = "$endpoint?type=itv&action=create_link&cmd=${
                    URLEncoder.encode(rawUrl, "UTF-8")
                }&JsHttpRequest=1-xml"
                api.rawGet(fullUrl, auth.cookie, "Bearer ${auth.token}").string()
            }.getOrNull().orEmpty()

            val cmd = runCatching {
                Http.gson.fromJson(body, JsonObject::class.java)
                    ?.get("js")?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.get("cmd")?.takeIf { !it.isJsonNull }?.asString
            }.getOrNull()
            val link = cmd.extractStalkerUrl()
                ?.takeIf { it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true) }
                ?.takeIf { hasStreamParam(it) }
            if (link != null) return@runCatching link

            // Without a usable cmd, the play token from the response is put into the original URL.
            val playToken = (Regex("[?&]play_token=([A-Za-z0-9_-]+)").find(body)?.groupValues?.getOrNull(1)
                ?.takeIf { it.isNotBlank() }
                ?: Regex("(?<![A-Za-z0-9_])token=([A-Za-z0-9]{6,})").find(body)?.groupValues?.getOrNull(1))
                ?.takeIf { it.isNotBlank() }
            // The first pattern looks for a play_token query value; failing that, it takes a
            // standalone token value of at least six letters or digits. The token is used only
            // when the channel URL already has a play_token parameter, whose value it replaces.
            // Otherwise this step gives null and the plain URL is used.
            if (playToken != null && stalkerUrl.contains("play_token=", ignoreCase = true)) {
                stalkerUrl.replace(Regex("([?&]play_token=)[^&]+"), "\$1$playToken")
            } else null
        }.getOrNull()

        // The resolved link wins, else the URL taken from the channel. A blank result means there
        // is no link.
        val base = resolved ?: stalkerUrl
        if (base.isBlank()) return null

        // utc is the programme start and lutc the current time, both in epoch seconds. The
        // appended duration is the buffer in seconds, e.g. bufferMin 90 gives 5400.
        val utc = program.startMs / 1000
        val lutc = System.currentTimeMillis() / 1000
        // Old utc, lutc, start and duration parameters are removed before the new ones are added.
        // Removing the first parameter can take the "?" with it, so the first remaining "&" is
        // turned back into "?". Example: ...ch?utc=1&stream=5 becomes ...ch&stream=5, then
        // ...ch?stream=5, and the final link ends in ?stream=5&utc=...&lutc=...&duration=....
        val stripped = listOf("utc", "lutc", "start", "duration").fold(base) { u, p ->
            u.replace(Regex("[?&]$p=[^&]*"), "")
        }.let { if (base.contains("?") && !it.contains("?") && it.contains("&")) it.replaceFirst("&", "?") else it }
        // The separator depends on whether any query remains after stripping; a link left with no
        // query gets "?".
        val separator = if (stripped.contains("?")) "&" else "?"
        return "$stripped${separator}utc=$utc&lutc=$lutc&duration=${bufferMin * 60}"
    }

    /**
     * Channel ids with the "x-" prefix are Xtream streams, and every other id is read as a Stalker
     * channel; both run on the IO dispatcher. The Stalker path throws when its handshake fails,
     * while the Xtream path turns a failed guide request into an empty list.
     */
    suspend fun loadChannelEpg(portal: Portal, channel: Channel): List<EpgProgram> =
        withContext(Dispatchers.IO) {
            if (channel.id.startsWith("x-")) loadXtreamEpg(portal, channel) else loadEpg(portal, channel)
        }

    /**
     * Work happens only for LIVE on a portal with its own MAC. The handshake is run and any
     * failure is swallowed, so warming the session never stops the caller.
     */
    private suspend fun preload(portal: Portal, kind: ContentKind) {
        withContext(Dispatchers.IO) {
            if (kind == ContentKind.LIVE && portal.mac != null) runCatching { handshake(portal) }
            Unit
        }
    }

    // ── Expiry parsing ────────────────────────────────────────────────────────

    private fun parseExpiry(input: String?): Long? {
        // Reads an account expiry into epoch ms. Blank or "null" means unknown and gives null. The
        // unlimited words and "-1" give Long.MAX_VALUE.
        val s = input?.trim().orEmpty()
        if (s.isEmpty() || s.equals("null", ignoreCase = true)) return null
        val unlimited = setOf("unlimited", "lifetime", "never", "no expiry", "no_expiry", "infinite", "permanent", "-1")
        if (s.lowercase() in unlimited) return Long.MAX_VALUE
        // Any other number at or below zero also means unlimited. Numbers below 10^12 are taken as
        // seconds and scaled, e.g. 1700000000 becomes 1700000000000; larger numbers are already
        // ms. Any other text goes to the date patterns.
        s.toLongOrNull()?.let { n -> return if (n <= 0) Long.MAX_VALUE else if (n < 1_000_000_000_000L) n * 1000L else n }
        return parseDate(listOf(s))
    }

    /**
     * Any candidate that is an unlimited word wins first, even when an earlier candidate is a
     * readable date. Then each candidate is tried in order against every pattern in order, read in
     * UTC, and the first positive result is returned.
     */
    private fun parseDate(candidates: List<String>): Long? {
        val unlimited = setOf("unlimited", "lifetime", "never", "no expiry", "no_expiry", "infinite", "permanent")
        for (c in candidates) {
            val lc = c.trim().lowercase()
            if (lc in unlimited) return Long.MAX_VALUE
        }
        // Pattern order matters: date-time forms come before date-only forms, and dd/MM/yyyy comes
        // before MM/dd/yyyy, so a slash date that fits both reads day first. Parsing is lenient,
        // so an out-of-range field rolls over instead of failing. parse also accepts a matching
        // start followed by other text.
        val patterns = listOf(
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
            "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy", "dd/MM/yyyy",
            "MM/dd/yyyy", "dd-MM-yyyy", "MMM dd, yyyy", "dd MMM yyyy"
        )
        for (tryStr in candidates) {
            val s = tryStr.trim()
            if (s.isEmpty()) continue
            for (pat in patterns) {
                val ms = runCatching {
                    SimpleDateFormat(pat, Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                        isLenient = true
                    }.parse(s)?.time
                }.getOrNull()
                if (ms != null && ms > 0) return ms
            }
        }
        return null
    }

    // ── The account expiry (PortalExpiryFetcher) ─────────────────────────────

    /** One raw expiry value read as [parseExpiry] reads it. */
    fun parseDate(raw: String?): Long? = parseExpiry(raw)

    /** The first of a Stalker account's dates (end_date, expire_billing_date, ...) that can be read. */
    fun parseStalkerDates(candidates: List<String?>): Long? = parseDate(candidates.filterNotNull())

    /** An M3U get.php link's Xtream base URL, username and password, if it is one. */
    fun xtreamCredentials(m3uUrl: String): Triple<String, String, String>? = parseStalkerUrl(m3uUrl)

    // ── Misc helpers ──────────────────────────────────────────────────────────

    private fun detectLanguage(text: String): String {
        // Checks the first 80 characters against Unicode script blocks in this order and returns
        // the tag of the first block found. A sample mixing scripts takes the earliest test that
        // matches. With no match the result is en-US.
        val sample = text.take(80)
        return when {
            sample.any { it.code in 0x0600..0x06FF || it.code in 0x0750..0x077F } -> "ar-SA"
            sample.any { it.code in 0x0900..0x097F } -> "hi-IN"
            sample.any { it.code in 0x0400..0x04FF } -> "ru-RU"
            sample.any { it.code in 0x4E00..0x9FFF } -> "zh-CN"
            sample.any { it.code in 0x3040..0x30FF } -> "ja-JP"
            sample.any { it.code in 0xAC00..0xD7AF } -> "ko-KR"
            sample.any { it.code in 0x0E00..0x0E7F } -> "th-TH"
            else -> "en-US"
        }
    }

    /**
     * Null or blank is never usable. A URL without any stream parameter counts as usable, and one
     * that has a stream parameter fails only when its value is empty. Example: ...&stream=&x=1
     * fails, ...&stream=7 passes.
     */
    fun hasStreamParam(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val m = Regex("[?&]stream=([^&\\s]*)").find(url) ?: return true
        return !m.groupValues[1].isBlank()
    }

    /**
     * Reads an "added" value into epoch ms. Blank, "0" and "null" give null, and digit strings
     * shorter than 13 characters are seconds multiplied by 1000. A "yyyy-MM-dd HH:mm:ss" string is
     * parsed in the device's default timezone, since no zone is set; anything else gives null.
     */
    private fun parseLong(raw: String?): Long? {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty() || s == "0" || s == "null") return null
        s.toLongOrNull()?.let { return if (s.length < 13) it * 1000L else it }
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s)?.time
        }.getOrNull()
    }

    // ── EPG ───────────────────────────────────────────────────────────────────

    private suspend fun loadEpg(portal: Portal, channel: Channel): List<EpgProgram> {
        // The handshake isn't wrapped, so a failed handshake throws out of this method, while each
        // action's own failure is only logged.
        val auth = handshake(portal)
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val chId = channel.id.removePrefix("s-")
        val endpoint = stalkerEndpoint(portal)

        // The actions are tried in order and the first that yields any programme wins. An action
        // that answers with no items moves on to the next.
        val actions = listOf(
            "get_week_epg&ch_id=$chId",
            "get_simple_data_table&ch_id=$chId&period=24",
            "get_short_epg&ch_id=$chId&size=10",
            "get_epg_info&period=24"
        )
        for (action in actions) {
            val url = "$endpoint?type=itv&action=$action&JsHttpRequest=1-xml"
            val result = runCatching<List<EpgProgram>> {
                val body = api.rawGet(url, auth.cookie, "Bearer ${auth.token}").string()
                if (body.isBlank() || body.contains("<html", ignoreCase = true)) return@runCatching emptyList()
                val json = Http.gson.fromJson(body, JsonObject::class.java) ?: return@runCatching emptyList()
                val js = json["js"] ?: return@runCatching emptyList()
                // The reply's js may be the list itself, an object holding it under data, or an
                // object keyed by the channel id. Any other shape counts as empty.
                val arr: JsonArray? = when {
                    js.isJsonArray -> js.asJsonArray
                    js.isJsonObject -> {
                        val obj = js.asJsonObject
                        when {
                            obj.has("data") && obj.get("data").isJsonArray -> obj.getAsJsonArray("data")
                            obj.has(chId) && obj.get(chId).isJsonArray -> obj.getAsJsonArray(chId)
                            else -> null
                        }
                    }
                    else -> null
                }
                if (arr == null) return@runCatching emptyList()
                arr.mapNotNull { el ->
                    val obj = el.asJsonObject
                    // Timestamps are epoch seconds. An entry without start_timestamp is dropped,
                    // and a missing stop gives a programme of 1800 s (30 minutes).
                    val start = obj["start_timestamp"]?.takeIf { !it.isJsonNull }?.asLong ?: return@mapNotNull null
                    val stop = obj["stop_timestamp"]?.takeIf { !it.isJsonNull }?.asLong ?: (start + 1800)
                    EpgProgram(
                        title = obj["name"]?.takeIf { !it.isJsonNull }?.asString
                            ?: obj["title"]?.takeIf { !it.isJsonNull }?.asString
                            ?: "",
                        description = obj["descr"]?.takeIf { !it.isJsonNull }?.asString ?: "",
                        startMs = start * 1000L,
                        endMs = stop * 1000L
                    )
                }.sortedBy { it.startMs }
            }
            result.exceptionOrNull()?.let {
                Log.e("AppCoreEPG", "EPG action $action failed: ${it.message}")
            }
            val programs = result.getOrDefault(emptyList())
            if (programs.isNotEmpty()) return programs
        }
        Log.e("AppCoreEPG", "All Stalker EPG endpoints empty for ch=$chId")
        return emptyList()
    }

    private suspend fun loadStalkerCatchup(portal: Portal, channel: Channel, days: Int): List<EpgProgram> {
        // Unlike loadEpg, a failed handshake gives an empty list here rather than an exception.
        val auth = runCatching { handshake(portal) }.getOrNull() ?: return emptyList()
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val chId = channel.id.removePrefix("s-")
        val endpoint = stalkerEndpoint(portal)
        // days is clamped to 1..14 and turned into hours, e.g. 3 gives 72 and 30 gives 336. The
        // same span sets the from/to window, formatted in UTC to the minute.
        val hours = days.coerceIn(1, 14) * 24
        val now = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val from = format.format(Date(now - hours * 3600000L))
        val to = format.format(Date(now))
        // Entries prefixed with "ARCHIVE:" are requested with type=archive instead of type=itv.
        val actions = listOf(
            "get_simple_data_table&ch_id=$chId&period=$hours",
            "get_simple_data_table&ch_id=$chId&from=$from&to=$to",
            "ARCHIVE:get_orderered_list&ch_id=$chId&period=$hours",
            "ARCHIVE:get_records_list&ch_id=$chId",
            "get_short_epg&ch_id=$chId&size=300",
            "get_week_epg&ch_id=$chId",
            "get_epg_info&ch_id=$chId&period=$hours"
        )
        for (entry in actions) {
            val archive = entry.startsWith("ARCHIVE:")
            // The marker only tags entries in this list; it is stripped before the action name
            // goes into the URL.
            val action = entry.removePrefix("ARCHIVE:")
            val url = "$endpoint?type=${if (archive) "archive" else "itv"}&action=$action&JsHttpRequest=1-xml"
            val result = runCatching<List<EpgProgram>> {
                val body = api.rawGet(url, auth.cookie, "Bearer ${auth.token}").string()
                if (body.isBlank() || body.contains("<html", ignoreCase = true)) return@runCatching emptyList()
                val json = Http.gson.fromJson(body, JsonObject::class.java) ?: return@runCatching emptyList()
                val js = json["js"] ?: return@runCatching emptyList()
                val arr: JsonArray? = when {
                    js.isJsonArray -> js.asJsonArray
                    js.isJsonObject -> {
                        val obj = js.asJsonObject
                        when {
                            obj.has("data") && obj.get("data").isJsonArray -> obj.getAsJsonArray("data")
                            obj.has(chId) && obj.get(chId).isJsonArray -> obj.getAsJsonArray(chId)
                            else -> null
                        }
                    }
                    else -> null
                }
                if (arr == null) {
                    Log.w(
                        "AppCoreCatchup",
                        "stalker catchup $action ch=$chId \u2014 no items array. js shape: ${js.javaClass.simpleName}"
                    )
                    return@runCatching emptyList()
                }
                // Entries are parsed as in loadEpg, but the programmes are returned in the
                // portal's order without sorting.
                arr.mapNotNull { el ->
                    val obj = el.asJsonObject
                    val start = obj["start_timestamp"]?.takeIf { !it.isJsonNull }?.asLong ?: return@mapNotNull null
                    val stop = obj["stop_timestamp"]?.takeIf { !it.isJsonNull }?.asLong ?: (start + 1800)
                    EpgProgram(
                        title = obj["name"]?.takeIf { !it.isJsonNull }?.asString
                            ?: obj["title"]?.takeIf { !it.isJsonNull }?.asString
                            ?: "",
                        description = obj["descr"]?.takeIf { !it.isJsonNull }?.asString ?: "",
                        startMs = start * 1000L,
                        endMs = stop * 1000L
                    )
                }
            }
            result.exceptionOrNull()?.let {
                Log.e("AppCoreCatchup", "stalker catchup $action failed: ${it.message}")
            }
            val programs = result.getOrDefault(emptyList())
            if (programs.isNotEmpty()) return programs
        }
        Log.e("AppCoreCatchup", "stalker catchup empty across all actions, ch=$chId")
        return emptyList()
    }

    /**
     * Returns the endpoint stored by the last successful handshake. Before any handshake, or after
     * one that failed and cleared it, the default is portal.php under the normalized base. The
     * stored value isn't keyed by portal, so callers run handshake for the same portal first, as
     * the loaders here do.
     */
    fun stalkerEndpoint(portal: Portal): String {
        return SessionStore.stalkerEndpoint
            ?: Http.normalizeBaseUrl(portal.url).trimEnd('/') + "/portal.php"
    }

    private suspend fun loadXtreamEpg(portal: Portal, channel: Channel): List<EpgProgram> {
        // A channel id that isn't "x-" followed by an integer gives no guide. Up to eight listings
        // are requested. Listings without a start are dropped, a missing stop adds 1800 s, and the
        // result is ordered by start.
        val streamId = channel.id.removePrefix("x-").toIntOrNull() ?: return emptyList()
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val u = portal.username.orEmpty()
        val p = portal.password.orEmpty()
        return runCatching {
            val resp = api.shortEpg(u, p, streamId = streamId, limit = 8)
            resp.epgListings.orEmpty().mapNotNull { listing ->
                val start = listing.startTimestamp?.toLongOrNull() ?: return@mapNotNull null
                val end = listing.stopTimestamp?.toLongOrNull() ?: (start + 1800)
                EpgProgram(
                    title = listing.decodedTitle(),
                    description = listing.decodedDescription(),
                    startMs = start * 1000L,
                    endMs = end * 1000L
                )
            }.sortedBy { it.startMs }
        }.getOrDefault(emptyList())
    }

    /**
     * Each batch requests ten channels concurrently, and batches run one after another. Missing
     * credentials give an empty map. Results are keyed by each channel's epgChannelId, so among
     * channels sharing one, the later channel in list order wins. A listing without a start uses
     * the current time. A failed request isn't caught, so it fails the whole call.
     */
    private suspend fun loadEpgGroups(portal: Portal, channels: List<Channel>): Map<String, EpgProgram> {
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val u = portal.username ?: return emptyMap()
        val p = portal.password ?: return emptyMap()
        val byEpgId = mutableMapOf<String, EpgProgram>()
        for (batch in channels.chunked(10)) {
            val results = coroutineScope {
                batch.map { ch ->
                    async {
                        val id = ch.id.removePrefix("x-").toIntOrNull() ?: return@async null
                        val resp = api.shortEpg(u, p, streamId = id, limit = 3)
                        val listing = resp.epgListings?.firstOrNull() ?: return@async null
                        val title = listing.decodedTitle().ifBlank { return@async null }
                        val epgId = ch.epgChannelId ?: return@async null
                        val startMs = listing.startTimestamp?.toLongOrNull()?.times(1000L)
                            ?: System.currentTimeMillis()
                        val stopMs = listing.stopTimestamp?.toLongOrNull()?.times(1000L) ?: (startMs + 1_800_000L)
                        epgId to EpgProgram(
                            title,
                            listing.decodedDescription(),
                            startMs,
                            stopMs
                        )
                    }
                }.awaitAll()
            }
            for ((epgId, prog) in results.filterNotNull()) {
                byEpgId[epgId] = prog
            }
        }
        return byEpgId
    }

    // ── Catalogue loading ─────────────────────────────────────────────────────

    /**
     * The live categories of [portal], as an activation loads them: an M3U playlist is downloaded
     * and parsed (its channels stay in SessionStore.m3uAllChannels, see [sortChannels]), an Xtream
     * account lists its live categories, a Stalker portal its genres after the handshake. An M3U
     * playlist this session already holds is reused unless [force].
     */
    suspend fun loadCategories(portal: Portal, force: Boolean): List<Category> = when (portal.type) {
        PortalType.M3U -> {
            val held = SessionStore.m3uAllChannels
            // The held list is reused only when force is off, the list is non-empty and the portal
            // asked for is the active one. Otherwise the playlist is downloaded from m3uUrl, or
            // from the portal URL when m3uUrl is null.
            if (!force && held.isNotEmpty() && SessionStore.activePortal?.id == portal.id) {
                sortChannels(held)
            } else {
                sortChannels(downloadM3u(portal.m3uUrl ?: portal.url))
            }
        }
        PortalType.XTREAM -> {
            // The login check runs first, so a refused account fails with the 401 message rather
            // than with an empty or odd category list.
            checkXtreamLogin(portal)
            loadLiveCategories(portal)
        }
        PortalType.STALKER -> loadStalkerGenres(portal)
    }

    /**
     * An Xtream server refuses a login with user_info.auth 0 (or no user_info) and an HTTP 200, and
     * answers every list of that account the same way; the refusal is raised as the 401 it stands
     * for, which PortalErrors words as wrong credentials.
     */
    private suspend fun checkXtreamLogin(portal: Portal) {
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val info = api.login(portal.username.orEmpty(), portal.password.orEmpty()).userInfo
        if (info == null || info.auth == 0) throw IllegalStateException("HTTP 401 login refused")
    }

    /**
     * Downloads the playlist at [url] (Http.downloadClient: long reads) and parses it (M3uParser).
     * A refused download fails with "M3U fetch failed" and its HTTP status, which PortalErrors
     * words for the user; a playlist without entries fails with "empty body".
     */
    private suspend fun downloadM3u(url: String): List<Channel> = withContext(Dispatchers.IO) {
        val target = url.trim().let {
            if (it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true)) it else "http://$it"
        }
        val request = Request.Builder().url(target).build()
        // use closes the response even when the status or body check throws.
        val channels = Http.downloadClient.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IllegalStateException("M3U fetch failed: HTTP ${resp.code}")
            val body = resp.body ?: throw IllegalStateException("empty body")
            @Suppress("UNCHECKED_CAST")
            M3uParser.parseChannels(BufferedReader(body.charStream())) as List<Channel>
        }
        // An empty parse result fails like a missing body, with the same "empty body" message.
        check(channels.isNotEmpty()) { "empty body" }
        channels
    }

    /** Warms what a later switch to [portal] needs: the Stalker handshake (see [preload]). */
    suspend fun prefetch(portal: Portal) {
        // Every content kind is passed, but preload acts only for LIVE, so this comes to one
        // handshake attempt for a portal that has a MAC.
        for (kind in ContentKind.entries) preload(portal, kind)
    }


    /**
     * The handshake runs first because stalkerEndpoint reads the endpoint it stores. Genres with a
     * null or blank id are dropped, and a null title becomes an empty name.
     */
    private suspend fun loadStalkerGenres(portal: Portal): List<Category> {
        val auth = handshake(portal)
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val resp = api.itvGenres(stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}")
        return resp.js.orEmpty().asSequence()
            .filter { !it.id.isNullOrBlank() }
            .map { Category(it.id.orEmpty(), it.title.orEmpty(), kind = ContentKind.LIVE) }
            .toList()
    }

    // Pages through a genre until an empty page, a failed request or total_items is reached.
    suspend fun loadStalkerChannels(portal: Portal, categoryId: String): List<Channel> {
        // Reads up to 250 pages, and a failed page keeps the channels already read. Channels
        // without a cmd or cmds url are skipped. A missing or non-numeric number takes the
        // channel's position in the list. Catch-up is on when enableTvArchive is above zero.
        // Without total_items, paging stops after the first page that added channels.
        val auth = handshake(portal)
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val channels = ArrayList<Channel>()
        var page = 1
        while (page < 251) {
            val resp = runCatching {
                api.itvOrderedList(
                    stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}",
                    genre = categoryId, page = page
                )
            }.getOrNull() ?: break
            val data = resp.js?.data.orEmpty()
            if (data.isEmpty()) break
            for (ch in data) {
                val cmd = ch.cmd ?: ch.cmds?.firstOrNull()?.url ?: continue
                channels.add(
                    Channel(
                        "s-${ch.id}",
                        ch.number?.toIntOrNull() ?: (channels.size + 1),
                        ch.name,
                        ch.logo,
                        categoryId,
                        cmd,
                        null,
                        (ch.enableTvArchive ?: 0) > 0,
                        ch.tvArchiveDuration ?: 0
                    )
                )
            }
            val total = resp.js?.total_items ?: channels.size
            if (channels.size >= total) break
            page++
        }
        return channels
    }

    // The merge functions scan the first pages for items missing from [existing] and stop at its first item.
    private suspend fun mergeNewChannels(portal: Portal, categoryId: String, existing: List<Channel>): List<Channel> {
        // A failed handshake or page request returns existing unchanged, dropping anything found
        // so far. New channels are appended after existing, in the portal's order, with number 0.
        // Example: existing starts with s-5 and the first page lists s-7, s-6, s-5, so s-7 and s-6
        // are added and the scan stops. Known ids met before that point are skipped, not added
        // twice.
        val auth = runCatching { handshake(portal) }.getOrNull() ?: return existing
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val knownIds = existing.mapTo(HashSet(existing.size)) { it.id }
        val firstId = existing.firstOrNull()?.id
        val added = ArrayList<Channel>()
        var page = 1
        while (page < 6) {
            val resp = runCatching {
                api.itvOrderedList(
                    stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}",
                    genre = categoryId, page = page
                )
            }.getOrNull() ?: return existing
            val data = resp.js?.data.orEmpty()
            if (data.isEmpty()) break
            for (ch in data) {
                val id = "s-${ch.id}"
                if (id == firstId) return if (added.isEmpty()) existing else existing + added
                if (id in knownIds) continue
                val cmd = ch.cmd ?: ch.cmds?.firstOrNull()?.url ?: continue
                added.add(
                    Channel(
                        id,
                        ch.number?.toIntOrNull() ?: 0,
                        ch.name,
                        ch.logo,
                        categoryId,
                        cmd,
                        null,
                        (ch.enableTvArchive ?: 0) > 0,
                        ch.tvArchiveDuration ?: 0
                    )
                )
            }
            val total = resp.js?.total_items ?: 0
            // When the portal's total equals the cached count and nothing new has turned up, the
            // cache is taken as current and the scan stops early.
            if (total > 0 && total == existing.size && added.isEmpty()) return existing
            page++
        }
        return if (added.isEmpty()) existing else existing + added
    }

    private suspend fun mergeNewMovies(portal: Portal, categoryId: String, existing: List<Movie>): List<Movie> {
        // Same scan as mergeNewChannels, with "v-" ids and the vod list. A movie without any cmd
        // is still added, with an empty cmd, and its added time goes through parseLong.
        val auth = runCatching { handshake(portal) }.getOrNull() ?: return existing
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val knownIds = existing.mapTo(HashSet(existing.size)) { it.id }
        val firstId = existing.firstOrNull()?.id
        val added = ArrayList<Movie>()
        var page = 1
        while (page < 6) {
            val resp = runCatching {
                api.vodOrderedList(
                    stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}",
                    category = categoryId, page = page
                )
            }.getOrNull() ?: return existing
            val data = resp.js?.data.orEmpty()
            if (data.isEmpty()) break
            for (ch in data) {
                val id = "v-${ch.id}"
                if (id == firstId) return if (added.isEmpty()) existing else existing + added
                if (id in knownIds) continue
                val cmd = ch.cmd ?: ch.cmds?.firstOrNull()?.url
                added.add(
                    Movie(
                        id,
                        ch.name,
                        ch.logo,
                        categoryId,
                        cmd ?: "",
                        ch.ratingImdb,
                        ch.year,
                        ch.description,
                        ch.tmdbId?.toIntOrNull(),
                        parseLong(ch.added)
                    )
                )
            }
            val total = resp.js?.total_items ?: 0
            if (total > 0 && total == existing.size && added.isEmpty()) return existing
            page++
        }
        return if (added.isEmpty()) existing else existing + added
    }

    private suspend fun mergeNewSeries(portal: Portal, categoryId: String, existing: List<Series>): List<Series> {
        // Same scan again with "ss-" ids, but the raw JSON is read here. A blank or HTML page ends
        // the scan and keeps what was found, while unreadable JSON or a missing js or data returns
        // existing unchanged. Items without an id or a name are skipped. Posters prefer
        // screenshot_uri, then cover, then cover_big, and the year keeps only its first four
        // characters.
        val auth = runCatching { handshake(portal) }.getOrNull() ?: return existing
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val knownIds = existing.mapTo(HashSet(existing.size)) { it.id }
        val firstId = existing.firstOrNull()?.id
        val added = ArrayList<Series>()
        var page = 1
        while (page < 6) {
            val body = runCatching {
                api.seriesOrderedList(
                    stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}",
                    category = categoryId, page = page
                ).string()
            }.getOrNull() ?: return existing
            if (body.isBlank() || body.contains("<html", ignoreCase = true)) break
            val json = runCatching { Http.gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: return existing
            val js = json["js"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return existing
            val data = js["data"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return existing
            if (data.size() == 0) break
            for (element in data) {
                val obj = element.asJsonObject
                val rawId = obj["id"]?.takeIf { !it.isJsonNull }?.asString ?: continue
                val id = "ss-$rawId"
                if (id == firstId) return if (added.isEmpty()) existing else existing + added
                if (id in knownIds) continue
                val name = obj["name"]?.takeIf { !it.isJsonNull }?.asString
                if (name == null || name.isBlank()) continue
                val poster = obj["screenshot_uri"]?.takeIf { !it.isJsonNull }?.asString
                    ?: obj["cover"]?.takeIf { !it.isJsonNull }?.asString
                    ?: obj["cover_big"]?.takeIf { !it.isJsonNull }?.asString
                added.add(
                    Series(
                        id,
                        name,
                        poster,
                        categoryId,
                        obj["rating_imdb"]?.takeIf { !it.isJsonNull }?.asString,
                        obj["year"]?.takeIf { !it.isJsonNull }?.asString?.take(4),
                        obj["description"]?.takeIf { !it.isJsonNull }?.asString,
                        obj["actors"]?.takeIf { !it.isJsonNull }?.asString,
                        obj["director"]?.takeIf { !it.isJsonNull }?.asString,
                        obj["genres_str"]?.takeIf { !it.isJsonNull }?.asString,
                        parseLong(obj["added"]?.takeIf { !it.isJsonNull }?.asString)
                    )
                )
            }
            val total = js["total_items"]?.takeIf { !it.isJsonNull }?.asInt ?: 0
            if (total > 0 && total == existing.size && added.isEmpty()) return existing
            page++
        }
        return if (added.isEmpty()) existing else existing + added
    }

    private suspend fun loadLiveCategories(portal: Portal): List<Category> {
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val u = portal.username.orEmpty()
        val p = portal.password.orEmpty()
        // Each Xtream category becomes one live category, with its id used as it is.
        return api.liveCategories(u, p).map {
            Category(it.categoryId, it.categoryName, kind = ContentKind.LIVE)
        }
    }

    private suspend fun loadLiveStreams(portal: Portal, categoryId: String?): List<Channel> {
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val u = portal.username.orEmpty()
        val p = portal.password.orEmpty()
        // Channel ids get the "x-" prefix that loadChannelEpg and loadXtreamEpg test for. Catch-up
        // is on only when tv_archive is exactly 1, unlike the Stalker rule of above zero.
        return api.liveStreams(u, p, categoryId = categoryId).map { s ->
            Channel(
                id = "x-${s.streamId}",
                number = s.num,
                name = s.name,
                logoUrl = s.streamIcon,
                categoryId = s.categoryId,
                streamUrl = buildXtreamLiveUrl(portal.url, u, p, s.streamId),
                epgChannelId = s.epgChannelId,
                hasCatchup = (s.tvArchive ?: 0) == 1,
                tvArchiveDuration = s.tvArchiveDurationDays ?: 0
            )
        }
    }

    // ── M3U URL decoding ──────────────────────────────────────────────────────

    private fun parseStalkerUrl(raw: String): Triple<String, String, String>? {
        // Recognizes an Xtream get.php link and returns its base, username and password. Example:
        // an http link on port 8080 with path /get.php and query username=a&password=b gives a
        // base that keeps :8080, plus a and b. The scheme must be http or https, and the path must
        // contain /get.php in any case.
        val uri = runCatching { java.net.URI(raw.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme != "http" && scheme != "https") return null
        if (uri.path?.contains("/get.php", ignoreCase = true) != true) return null
        val params = mutableMapOf<String, String>()
        // Query pairs are split on & or ; and URL-decoded. Pairs with no "=" or an empty key are
        // skipped, and a repeated key keeps its last value.
        uri.rawQuery?.split('&', ';')?.forEach { pair ->
            val eq = pair.indexOf('=')
            if (eq <= 0) return@forEach
            params[java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8")] =
                java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8")
        }
        // A missing or blank username or password means no credentials.
        val username = params["username"].orEmpty().ifBlank { return null }
        val password = params["password"].orEmpty().ifBlank { return null }
        val host = uri.host ?: return null
        val base = buildString {
            append(uri.scheme).append("://").append(host)
            // URI.port is -1 when the link names no port, so a port is added only when one is
            // given.
            if (uri.port > 0) append(':').append(uri.port)
        }
        return Triple(base, username, password)
    }

    // ── Category helpers ──────────────────────────────────────────────────────

    private fun isRadioCategory(name: String): Boolean {
        // Matching is by substring on the lower-cased, trimmed name, so "Radio Hits" and "FM 101"
        // count as radio. The exact names "all" and "all radios" are excluded first, even though
        // the second contains "radio".
        val n = name.lowercase(Locale.ROOT).trim()
        if (n == "all" || n == "all radios") return false
        return listOf("radio", "fm", "music", "music only", "radios", "muzica", "musica", "musique")
            .any { n.contains(it) }
    }

    // ── Names the extension pieces use ────────────────────────────────────────

    /** The Stalker session for [portal]: [handshake], reused while portal and MAC stay the same. */
    suspend fun stalkerAuth(portal: Portal): StalkerAuth = handshake(portal)

    /** Stalker catch-up programmes of the last [days] days, as [loadStalkerCatchup] finds them. */
    suspend fun loadPrograms(portal: Portal, channel: Channel, days: Int): List<EpgProgram> =
        loadStalkerCatchup(portal, channel, days)

    /**
     * Xtream catch-up programmes of [channel]: its whole programme table (get_simple_data_table)
     * in the server's order, less the programmes the server marks as not archived. Other portal
     * types, and ids without a numeric stream id after "x-", give an empty list; a failed request
     * throws.
     */
    suspend fun archivePrograms(channel: Channel, portal: Portal): List<EpgProgram> {
        if (portal.type != PortalType.XTREAM) return emptyList()
        // The id must be "x-" followed by an integer. Listings without a start are dropped, and a
        // missing stop gives 1800 s.
        val streamId = channel.id.removePrefix("x-").toIntOrNull() ?: return emptyList()
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val resp = api.simpleDataTable(portal.username.orEmpty(), portal.password.orEmpty(), streamId = streamId)
        return resp.epgListings.orEmpty().mapNotNull { listing ->
            // has_archive 0 is a programme outside the archive; a listing without the key is kept.
            if (listing.hasArchive == 0) return@mapNotNull null
            val start = listing.startTimestamp?.toLongOrNull() ?: return@mapNotNull null
            val end = listing.stopTimestamp?.toLongOrNull() ?: (start + 1800)
            EpgProgram(listing.decodedTitle(), listing.decodedDescription(), start * 1000L, end * 1000L)
        }
    }

    // ── Names the live pieces use (channels, links, EPG, catch-up, radio) ─────

    /** The Stalker session for [portal] ([handshake]), as StalkerStreamUrlResolver asks for it. */
    suspend fun loadAuth(portal: Portal): StalkerAuth = handshake(portal)

    /** Same as [loadAuth] (RadioCategoriesFetcher, the episode resolver). */
    suspend fun authenticate(portal: Portal): StalkerAuth = handshake(portal)

    /** Same as [loadAuth] (EpgFetcher, StalkerStreamResolver2). */
    suspend fun authenticateStalker(portal: Portal): StalkerAuth = handshake(portal)

    /** The Stalker API address for [portal] ([stalkerEndpoint]), as the channel pages ask for it. */
    fun portalBaseUrl(portal: Portal): String = stalkerEndpoint(portal)

    /** A resolved link is used when its stream parameter, if any, has a value ([hasStreamParam]). */
    fun isValidStreamUrl(url: String?): Boolean = hasStreamParam(url)

    /** Whether a category [name] reads as radio (radio, FM, music...): the radio screen's filter. */
    fun allows(name: String): Boolean = isRadioCategory(name)

    /**
     * The live categories of [portal] under the name CategoryViewModel's loader uses: those
     * [loadCategories] gives; [full] forces a fresh M3U download.
     */
    suspend fun load(portal: Portal, full: Boolean): List<Category> = loadCategories(portal, full)

    /** The Xtream channels of a live category (get_live_streams). */
    suspend fun fetchChannels(portal: Portal, categoryId: String): List<Channel> = loadLiveStreams(portal, categoryId)

    /** Same as [fetchChannels] (CategoryChannelsLoader). */
    suspend fun loadXtreamChannels(portal: Portal, categoryId: String): List<Channel> = loadLiveStreams(portal, categoryId)

    /**
     * Cached Stalker channels of a category brought up to date: the channels the portal lists
     * before the first known one are appended ([mergeNewChannels]); [existing] itself when none.
     */
    suspend fun refreshStalkerChannels(portal: Portal, categoryId: String, existing: List<Channel>): List<Channel> =
        mergeNewChannels(portal, categoryId, existing)

    /**
     * The Stalker channels of a category as they arrive page by page ([channelPages]), handed to
     * [collector] (ChannelsByCategoryFlow's fetch).
     */
    suspend fun auth(collector: FlowCollector<List<Channel>>, portal: Portal, categoryId: String) {
        // emitAll collects the whole flow into collector, so this returns only after the last page
        // has been emitted or the flow fails.
        collector.emitAll(channelPages(portal, categoryId))
    }

    /** The Stalker programme guide of [channel] ([loadEpg]: the actions in their order). */
    suspend fun loadPortalChannels(channel: Channel, portal: Portal): List<EpgProgram> = loadEpg(portal, channel)

    /** The Xtream programme guide of [channel] (get_short_epg, titles decoded). */
    suspend fun loadXtreamChannels(channel: Channel, portal: Portal): List<EpgProgram> = loadXtreamEpg(portal, channel)

    /**
     * The programme on air on each Xtream channel of [channels], keyed by channel id
     * (ChannelFetchCoroutine: CurrentEpgLoader per channel, ten at a time); channels without one are
     * left out.
     */
    suspend fun fetchXtreamShortEpg(portal: Portal, channels: List<Channel>): Map<String, EpgProgram> {
        // Batches of ten run one after another, each inside its own coroutineScope, so a batch
        // finishes before the next starts. Null entries are dropped. A later entry for the same
        // key overwrites an earlier one, and LinkedHashMap keeps the order in which keys first
        // appeared.
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        val u = portal.username.orEmpty()
        val p = portal.password.orEmpty()
        val result = LinkedHashMap<String, EpgProgram>()
        for (batch in channels.chunked(10)) {
            val found = coroutineScope { ChannelFetchCoroutine(batch, api, u, p).run(this) }
            for (entry in found.filterNotNull()) {
                @Suppress("UNCHECKED_CAST")
                entry as Pair<String, EpgProgram>
                result[entry.first] = entry.second
            }
        }
        return result
    }

    /** A playable link for [channel]: Stalker create_link (StalkerStreamResolver2), else its URL. */
    suspend fun resolveStreamUrl(portal: Portal, channel: Channel): String =
        StalkerStreamResolver2(this, channel, portal).resolve()

    /** The Stalker archive link of [program] ([createLink] with utc, lutc and duration). */
    suspend fun stalkerCatchupUrl(portal: Portal, channel: Channel, program: EpgProgram, durationMin: Int): String? =
        createLink(portal, channel, program, durationMin)

    /** The catch-up programmes of [channel] ([loadCatchupPrograms]). */
    suspend fun catchupPrograms(channel: Channel, portal: Portal): List<EpgProgram> = loadCatchupPrograms(channel, portal)

    /** The Stalker genres of [portal] (PortalBrowserViewModel's category list). */
    suspend fun loadStalkerCategories(portal: Portal): List<Category> = loadStalkerGenres(portal)

    /**
     * A playable link for [channel] as the portal browser plays it (StalkerStreamUrlResolver: Stalker
     * create_link, itv for "itv:" categories, else radio), or the failure of the Stalker session.
     */
    suspend fun resolveStalkerPlaybackUrl(channel: Channel, portal: Portal): Result<String> =
        runCatching { StalkerStreamUrlResolver(this, portal, channel).resolve() }

    // ── Series (the series loaders) ───────────────────────────────────────────

    /** The seasons and episodes of a Stalker series ([fetchSeasons]). */
    suspend fun loadStalkerSeasons(portal: Portal, series: Series): List<Season> = fetchSeasons(portal, series)

    /**
     * Functions usable without an instance. syncStalker and stalkerUrl give the same results as
     * the instance's mergeNewSeries and stalkerEndpoint.
     */
    companion object {
        /**
         * A Stalker category's cached [cached] series with what the portal lists before the first
         * of them appended ([mergeNewSeries]); [cached] itself when nothing is new.
         */
        suspend fun syncStalker(repository: SeriesRepository2, portal: Portal, categoryId: String, cached: List<Series>): List<Series> =
            repository.mergeNewSeries(portal, categoryId, cached)

        /** The Stalker endpoint of [portal] (as [stalkerEndpoint]). */
        fun stalkerUrl(portal: Portal): String = SessionStore.stalkerEndpoint
            ?: Http.normalizeBaseUrl(portal.url).trimEnd('/') + "/portal.php"

        /**
         * When an item was added, in epoch ms: Xtream sends epoch seconds ("1700000000"), Stalker a
         * date ("2024-01-31 12:00:00" or "2024-01-31"); null when absent or unreadable.
         */
        fun parseAdded(raw: String?): Long? {
            // Blank gives null. A number below 10^11 is seconds and is scaled, so a ten-digit
            // value becomes ms while a thirteen-digit one is kept. Other text is tried against the
            // two date patterns in UTC, and the first that parses wins.
            val text = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            text.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
            for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
                val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                runCatching { format.parse(text) }.getOrNull()?.let { return it.time }
            }
            return null
        }
    }
}
