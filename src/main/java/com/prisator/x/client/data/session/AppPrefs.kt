package com.prisator.x.client.data.session

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DeviceProfile
import unnamed.DeviceType

/** Tema visual de la app. */
enum class AppTheme { MIDNIGHT, SOLID_DARK }

/** Familia tipográfica de toda la app. */
enum class AppFont { SF_PRO, POPPINS, BEBAS_NEUE, LEXEND }

/** Fondo de pantalla de toda la app. */
enum class AppWallpaper { DEFAULT, MATRIX, NIGHT_BEACH, SMLLDOT, WONDERS, SIMPLE_CLICBAITS, NONE }

/** Idiomas de la interfaz de la app. */
enum class AppLanguage(val code: String) {
    EN("en"),       // English
    ES("es"),       // Español
    PT_BR("pt-BR"), // Português (Brasil)
    PT("pt"),       // Português
    FR("fr"),       // Français
    DE("de"),       // Deutsch
    IT("it"),       // Italiano
    NL("nl"),       // Nederlands
    TR("tr"),       // Türkçe
    AR("ar"),       // العربية
    FA("fa"),       // فارسی
    UR("ur"),       // اردو
    HE("he"),       // עברית
    HI("hi"),       // हिन्दी
    ZH("zh"),       // 中文
    RU("ru");       // Русский

    /** The language's name in English, as the language list shows it under the native one. */
    val english: String
        get() = when (this) {
            EN -> "English"
            ES -> "Spanish"
            PT_BR -> "Portuguese (Brazil)"
            PT -> "Portuguese"
            FR -> "French"
            DE -> "German"
            IT -> "Italian"
            NL -> "Dutch"
            TR -> "Turkish"
            AR -> "Arabic"
            FA -> "Persian"
            UR -> "Urdu"
            HE -> "Hebrew"
            HI -> "Hindi"
            ZH -> "Chinese"
            RU -> "Russian"
        }

    /** The language's name in itself. */
    val native: String
        get() = when (this) {
            EN -> "English"
            ES -> "Español"
            PT_BR -> "Português (Brasil)"
            PT -> "Português"
            FR -> "Français"
            DE -> "Deutsch"
            IT -> "Italiano"
            NL -> "Nederlands"
            TR -> "Türkçe"
            AR -> "العربية"
            FA -> "فارسی"
            UR -> "اردو"
            HE -> "עברית"
            HI -> "हिन्दी"
            ZH -> "中文"
            RU -> "Русский"
        }

    /** Flag emoji of a country where the language is spoken, shown beside its name. */
    val flag: String
        get() = when (this) {
            EN -> "🇬🇧"
            ES -> "🇪🇸"
            PT_BR -> "🇧🇷"
            PT -> "🇵🇹"
            FR -> "🇫🇷"
            DE -> "🇩🇪"
            IT -> "🇮🇹"
            NL -> "🇳🇱"
            TR -> "🇹🇷"
            AR -> "🇸🇦"
            FA -> "🇮🇷"
            UR -> "🇵🇰"
            HE -> "🇮🇱"
            HI -> "🇮🇳"
            ZH -> "🇨🇳"
            RU -> "🇷🇺"
        }

    companion object {
        /**
         * Unknown or null codes fall back to EN. The language is saved by code rather than
         * constant name, so constants can be renamed freely, but changing a code orphans values
         * already saved under it.
         */
        fun fromCode(code: String?): AppLanguage =
            entries.find { it.code == code } ?: EN
    }
}

/**
 * Preferencias globales: estilo de splash, idioma, contraseñas (app + control parental),
 * portales bloqueados.
 */
object AppPrefs {

    /**
     * Every key in this object lives in this one file. Changing the name starts from an empty
     * file, so all settings go back to their defaults and the parental PIN is reseeded.
     */
    private const val FILE = "appforce_prefs"
    private const val KEY_SPLASH_STYLE = "splash_style"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_APP_PASSWORD = "app_password"
    private const val KEY_PARENTAL_PASSWORD = "parental_password"
    private const val KEY_APP_THEME = "app_theme"
    private const val KEY_PLAYER_SKIN = "player_skin"
    private const val KEY_CHANNEL_LIST_THEME = "channel_list_theme"
    private const val KEY_LIVE_MODE = "live_mode"
    private const val KEY_MOVIES_MODE = "movies_mode"
    private const val KEY_SERIES_MODE = "series_mode"
    private const val KEY_SERIES_DETAIL_MODE = "series_detail_mode"
    private const val KEY_MOBILE_SERIES_DETAIL_MODE = "mobile_series_detail_mode"
    private const val KEY_ZAPPING_MODE = "zapping_mode"
    private const val KEY_LOADING_BAR = "loading_bar_style"
    private const val KEY_APP_FONT = "app_font"
    private const val KEY_APP_WALLPAPER = "app_wallpaper"
    private const val KEY_WAVE_COLOR = "wave_color"
    private const val KEY_CHANNEL_LIST_LAYOUT = "channel_list_layout"
    private const val KEY_LOCKED_PORTALS = "locked_portal_ids"
    private const val KEY_DOWNLOADS_THEME = "downloads_theme"
    private const val KEY_RCU_REMOTE = "rcu_remote_choice"
    private const val KEY_MULTI_LIMIT_WARN_OFF = "multi_conn_limit_warn_off"
    private const val KEY_AUDIO_LANG = "pref_audio_lang"
    private const val KEY_SUB_LANG = "pref_sub_lang"
    private const val KEY_ASPECT = "pref_aspect"
    private const val KEY_BANNER_TIME = "pref_banner_time"
    private const val KEY_RETRY_TIME = "pref_retry_time"
    /** Cantidad máxima de reintentos de reconexión cuando el stream cae. 1..20. */
    private const val KEY_RETRY_ATTEMPTS = "pref_retry_attempts"
    /** Intervalo en segundos entre reintentos de reconexión. 1..60. */
    private const val KEY_RETRY_INTERVAL = "pref_retry_interval"
    private const val KEY_EPG_OFFSET = "pref_epg_offset"
    private const val KEY_DOWN_THRESHOLD = "pref_down_threshold"
    private const val KEY_AUDIO_DECODER = "pref_audio_decoder"
    /** Formato de stream para xtream (.ts / .mp4 / hlsr/m3u8). Default TS. */
    private const val KEY_XTREAM_FORMAT = "pref_xtream_stream_format"
    /**
     * Changing this key string makes the one-time audio decoder migration in init run again,
     * resetting every user to SOFTWARE once more.
     */
    private const val KEY_AUDIO_DECODER_MIGRATED = "pref_audio_decoder_migrated_v2"
    /** Motor para canales en vivo: EXOPLAYER o VLC. */
    private const val KEY_LIVE_ENGINE = "pref_live_engine"
    /** Motor para VOD/series: EXOPLAYER o VLC. */
    private const val KEY_VOD_ENGINE = "pref_vod_engine"
    private const val KEY_DEVICE_KEY = "device_key_pin"
    private const val KEY_TRIAL_STARTED_AT = "trial_started_at_ms"
    private const val KEY_SUB_ACTIVE_UNTIL = "sub_active_until_ms"
    private const val KEY_EXTERNAL_EPG_URL = "pref_external_epg_url"
    private const val KEY_M3U_AUTO_XTREAM = "pref_m3u_auto_xtream"
    private const val KEY_STREAM_DETAILS_HUD = "pref_stream_details_hud"

    /** PIN parental por defecto; se guarda hasheado si no hay uno guardado. */
    private const val DEFAULT_PARENTAL = "1234"

    /**
     * Only assigned by init. Any setter, portal helper or cacheRemoteConfigString called before
     * init throws UninitializedPropertyAccessException. The flows, by contrast, just hold their
     * declared defaults until then.
     */
    private lateinit var sp: SharedPreferences

    // ── StateFlows vivos ──
    val splashStyleFlow = MutableStateFlow(SplashStyle.SMOOTH_PROGRESS)
    val languageFlow = MutableStateFlow(AppLanguage.EN)
    val appThemeFlow = MutableStateFlow(AppTheme.MIDNIGHT)
    val channelListThemeFlow = MutableStateFlow(ChannelListTheme.COMPACT)
    val playerSkinFlow = MutableStateFlow(PlayerSkin.PREMIUM)
    val liveModeFlow = MutableStateFlow(LiveMode.PREMIUM)
    val moviesModeFlow = MutableStateFlow(MoviesMode.SMART_SPLIT)
    val seriesModeFlow = MutableStateFlow(SeriesMode.SMART_SPLIT)
    val seriesDetailModeFlow = MutableStateFlow(SeriesDetailMode.CLASSIC)
    /** Layout del detalle de serie en celular. Default = SPLIT_CLASSIC. */
    val mobileSeriesDetailModeFlow = MutableStateFlow(MobileSeriesDetailMode.SPLIT_CLASSIC)
    val zappingModeFlow = MutableStateFlow(ZappingMode.INSTANT)
    val loadingBarStyleFlow = MutableStateFlow(LoadingBarStyle.DOTS)
    val appFontFlow = MutableStateFlow(AppFont.SF_PRO)
    val appWallpaperFlow = MutableStateFlow(AppWallpaper.DEFAULT)
    val waveColorFlow = MutableStateFlow(WaveColor.CYAN_TECH)
    val channelListLayoutFlow = MutableStateFlow(ChannelListLayout.DEFAULT)
    val downloadsThemeFlow = MutableStateFlow(DownloadsTheme.POSTER_GRID)
    val rcuRemoteFlow = MutableStateFlow(RcuRemote.REMOTE_1)
    val multiConnectionWarnDismissedFlow = MutableStateFlow(false)

    // Multi-def prefs (Track Language, Aspect Ratio). Comparten la misma SharedPreferences FILE.
    val audioLanguageFlow = MutableStateFlow(TrackLanguage.AUTO)
    val subtitleLanguageFlow = MutableStateFlow(TrackLanguage.OFF)
    val aspectRatioFlow = MutableStateFlow(AspectRatioPref.FIT)
    val bannerTimeFlow = MutableStateFlow(BannerTime.EIGHT_SEC)
    val playerRetryTimeFlow = MutableStateFlow(PlayerRetryTime.TEN_SEC)
    /** Default 5 reintentos. */
    val playerRetryAttemptsFlow = MutableStateFlow(5)
    /** Default 5 segundos entre reconnects. */
    val playerRetryIntervalSecsFlow = MutableStateFlow(5)
    val epgOffsetFlow = MutableStateFlow(EpgOffset.ZERO)
    val downThresholdFlow = MutableStateFlow(DownThreshold.AUTO)
    val audioDecoderFlow = MutableStateFlow(AudioDecoder.SOFTWARE)
    /** Formato por default para url de streams xtream. */
    val xtreamStreamFormatFlow = MutableStateFlow(XtreamStreamFormat.TS)
    val liveEngineFlow = MutableStateFlow(LiveEngine.EXOPLAYER)
    val vodEngineFlow = MutableStateFlow(LiveEngine.EXOPLAYER)

    // Seguridad
    /** SHA-256(password) en hex, o null si la app no tiene contraseña configurada. */
    val appPasswordFlow = MutableStateFlow<String?>(null)
    /**
     * Stays empty until init loads or seeds a hash. A SHA-256 hex string is always 64 characters,
     * so verifyParentalPassword can never succeed before init.
     */
    val parentalPasswordFlow = MutableStateFlow("")
    /** Set de portalIds (como long en string) bloqueados. */
    val lockedPortalIdsFlow = MutableStateFlow<Set<String>>(emptySet())

    // ── External EPG (XMLTV URL global) ──
    /** URL XMLTV global opcional. Vacío = no activo. */
    val externalEpgUrlFlow = MutableStateFlow("")

    // ── M3U auto Xtream ──
    /** Importación automática de M3U con endpoint Xtream como Xtream. Default true. */
    val m3uAutoXtreamFlow = MutableStateFlow(true)

    /** Mostrar el HUD con detalles del stream en el player. Default true. */
    val streamDetailsHudFlow = MutableStateFlow(true)

    /** Timestamp (ms epoch) de inicio del trial. 0 = todavía nada registrado en este device. */
    val trialStartedAtFlow = MutableStateFlow(0L)

    /** Timestamp (ms epoch) de hasta cuándo la suscripción está activa. 0 = sin
     *  suscripción activa. */
    val subscriptionActiveUntilFlow = MutableStateFlow(0L)

    /** Device key/PIN vinculado a la cuenta. null = todavía no vinculado. */
    val deviceKeyFlow = MutableStateFlow<String?>(null)

    // ── API keys remotas cacheadas ──
    // Se guardan como rc_tmdb_api_key / rc_opensubtitles_api_key / rc_opensubtitles_user_agent
    // y en init se aplican a AppConfig si no están vacías.
    private const val KEY_RC_TMDB_KEY = "rc_tmdb_api_key"
    private const val KEY_RC_OPENSUBS_KEY = "rc_opensubtitles_api_key"
    private const val KEY_RC_OPENSUBS_UA = "rc_opensubtitles_user_agent"

    /**
     * Must run before any setter. It replaces every flow's value, so collectors started earlier
     * see one emission per changed setting.
     */
    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

        // valueOf throws on a stored name that matches no constant, and runCatching turns that
        // into the default. The same read pattern repeats for every enum below.
        splashStyleFlow.value = runCatching {
            SplashStyle.valueOf(sp.getString(KEY_SPLASH_STYLE, SplashStyle.SMOOTH_PROGRESS.name)!!)
        }.getOrDefault(SplashStyle.SMOOTH_PROGRESS)

        languageFlow.value = AppLanguage.fromCode(
            sp.getString(KEY_LANGUAGE, AppLanguage.EN.code)
        )

        // External EPG (XMLTV)
        externalEpgUrlFlow.value = sp.getString(KEY_EXTERNAL_EPG_URL, "") ?: ""

        // M3U auto Xtream (default ON).
        m3uAutoXtreamFlow.value = sp.getBoolean(KEY_M3U_AUTO_XTREAM, true)

        // Stream-details HUD (default ON).
        streamDetailsHudFlow.value = sp.getBoolean(KEY_STREAM_DETAILS_HUD, true)

        // API keys remotas: si no están vacías se aplican a AppConfig.
        sp.getString(KEY_RC_TMDB_KEY, null)?.takeIf { it.isNotBlank() }?.let {
            // Cached keys are applied only here. A value stored later by cacheRemoteConfigString
            // reaches AppConfig on the next init, and blank cached values leave AppConfig
            // untouched.
            AppConfig.tmdbApiKey = it
        }
        sp.getString(KEY_RC_OPENSUBS_KEY, null)?.takeIf { it.isNotBlank() }?.let {
            AppConfig.openSubsApiKey = it
        }
        sp.getString(KEY_RC_OPENSUBS_UA, null)?.takeIf { it.isNotBlank() }?.let {
            AppConfig.openSubsUserAgent = it
        }

        // A blank stored value counts as no password, so verifyAppPassword then accepts any input.
        appPasswordFlow.value = sp.getString(KEY_APP_PASSWORD, null)?.takeIf { it.isNotBlank() }

        // Parental: si no hay valor, sembramos el default ("1234") y lo persistimos hasheado.
        sp.getString(KEY_PARENTAL_PASSWORD, null)?.takeIf { it.isNotBlank() }?.let {
            parentalPasswordFlow.value = it
        } ?: run {
            // Runs when the key is missing or blank. The seeded hash is written back, so later
            // inits take the branch above.
            val defaultHash = hashPassword(DEFAULT_PARENTAL)
            parentalPasswordFlow.value = defaultHash
            sp.edit().putString(KEY_PARENTAL_PASSWORD, defaultHash).apply()
        }

        // Tema (default MIDNIGHT).
        appThemeFlow.value = runCatching {
            AppTheme.valueOf(sp.getString(KEY_APP_THEME, AppTheme.MIDNIGHT.name)!!)
        }.getOrDefault(AppTheme.MIDNIGHT)

        // Tema del channel-list panel (default COMPACT).
        channelListThemeFlow.value = runCatching {
            ChannelListTheme.valueOf(sp.getString(KEY_CHANNEL_LIST_THEME, ChannelListTheme.COMPACT.name)!!)
        }.getOrDefault(ChannelListTheme.COMPACT)

        // Skin del reproductor in-app (default PREMIUM).
        playerSkinFlow.value = runCatching {
            PlayerSkin.valueOf(sp.getString(KEY_PLAYER_SKIN, PlayerSkin.PREMIUM.name)!!)
        }.getOrDefault(PlayerSkin.PREMIUM)

        // Modo de lista en vivo: por defecto PREMIUM en TV y CLASSIC en el resto de dispositivos.
        val tierDefault = if (DeviceProfile.deviceType != DeviceType.TV) LiveMode.CLASSIC else LiveMode.PREMIUM
        // A stored choice wins. The TV or non-TV default applies only while nothing has been
        // saved.
        liveModeFlow.value = runCatching {
            LiveMode.valueOf(sp.getString(KEY_LIVE_MODE, tierDefault.name)!!)
        }.getOrDefault(tierDefault)

        // Modo Películas: SMART_SPLIT = panel árbol; LIST = lista clásica.
        moviesModeFlow.value = runCatching {
            // With nothing stored this resolves to LIST, not the SMART_SPLIT the flow is declared
            // with. The same holds for series mode below.
            MoviesMode.valueOf(sp.getString(KEY_MOVIES_MODE, MoviesMode.LIST.name)!!)
        }.getOrDefault(MoviesMode.LIST)

        // Modo Series TV: SMART_SPLIT = panel árbol; LIST = lista clásica.
        seriesModeFlow.value = runCatching {
            SeriesMode.valueOf(sp.getString(KEY_SERIES_MODE, SeriesMode.LIST.name)!!)
        }.getOrDefault(SeriesMode.LIST)

        // Detalle de serie (default CLASSIC).
        seriesDetailModeFlow.value = runCatching {
            SeriesDetailMode.valueOf(sp.getString(KEY_SERIES_DETAIL_MODE, SeriesDetailMode.CLASSIC.name)!!)
        }.getOrDefault(SeriesDetailMode.CLASSIC)

        // Detalle de serie en celular: SPLIT_CLASSIC (default) | SPLIT_MODERN | STACKED.
        mobileSeriesDetailModeFlow.value = runCatching {
            MobileSeriesDetailMode.valueOf(sp.getString(KEY_MOBILE_SERIES_DETAIL_MODE, MobileSeriesDetailMode.SPLIT_CLASSIC.name)!!)
        }.getOrDefault(MobileSeriesDetailMode.SPLIT_CLASSIC)

        // Zapping mode: INSTANT (default) | PREBUFFER.
        zappingModeFlow.value = runCatching {
            ZappingMode.valueOf(sp.getString(KEY_ZAPPING_MODE, ZappingMode.INSTANT.name)!!)
        }.getOrDefault(ZappingMode.INSTANT)

        // Loading bar style (default DOTS)
        loadingBarStyleFlow.value = runCatching {
            LoadingBarStyle.valueOf(sp.getString(KEY_LOADING_BAR, LoadingBarStyle.DOTS.name)!!)
        }.getOrDefault(LoadingBarStyle.DOTS)

        // Fuente de la app (default SF_PRO)
        appFontFlow.value = runCatching {
            AppFont.valueOf(sp.getString(KEY_APP_FONT, AppFont.SF_PRO.name)!!)
        }.getOrDefault(AppFont.SF_PRO)

        // Fondo de pantalla (default DEFAULT)
        appWallpaperFlow.value = runCatching {
            AppWallpaper.valueOf(sp.getString(KEY_APP_WALLPAPER, AppWallpaper.DEFAULT.name)!!)
        }.getOrDefault(AppWallpaper.DEFAULT)

        // Color de la animación de carga (default CYAN_TECH)
        waveColorFlow.value = runCatching {
            WaveColor.valueOf(sp.getString(KEY_WAVE_COLOR, WaveColor.CYAN_TECH.name)!!)
        }.getOrDefault(WaveColor.CYAN_TECH)

        // Layout de la lista de canales (default DEFAULT)
        channelListLayoutFlow.value = runCatching {
            ChannelListLayout.valueOf(sp.getString(KEY_CHANNEL_LIST_LAYOUT, ChannelListLayout.DEFAULT.name)!!)
        }.getOrDefault(ChannelListLayout.DEFAULT)

        // Portales bloqueados (set de portalId)
        lockedPortalIdsFlow.value = sp.getStringSet(KEY_LOCKED_PORTALS, emptySet())?.toSet()
            ?: emptySet()

        // Layout de la vista Downloads (default POSTER_GRID).
        downloadsThemeFlow.value = runCatching {
            DownloadsTheme.valueOf(sp.getString(KEY_DOWNLOADS_THEME, DownloadsTheme.POSTER_GRID.name)!!)
        }.getOrDefault(DownloadsTheme.POSTER_GRID)

        // Mando RCU elegido (default REMOTE_1).
        rcuRemoteFlow.value = runCatching {
            RcuRemote.valueOf(sp.getString(KEY_RCU_REMOTE, RcuRemote.REMOTE_1.name)!!)
        }.getOrDefault(RcuRemote.REMOTE_1)

        multiConnectionWarnDismissedFlow.value = sp.getBoolean(KEY_MULTI_LIMIT_WARN_OFF, false)

        // Track preferences (Track Language, Aspect Ratio)
        audioLanguageFlow.value = runCatching {
            TrackLanguage.valueOf(sp.getString(KEY_AUDIO_LANG, TrackLanguage.AUTO.name)!!)
        }.getOrDefault(TrackLanguage.AUTO)
        subtitleLanguageFlow.value = runCatching {
            TrackLanguage.valueOf(sp.getString(KEY_SUB_LANG, TrackLanguage.OFF.name)!!)
        }.getOrDefault(TrackLanguage.OFF)
        aspectRatioFlow.value = runCatching {
            AspectRatioPref.valueOf(sp.getString(KEY_ASPECT, AspectRatioPref.FIT.name)!!)
        }.getOrDefault(AspectRatioPref.FIT)
        bannerTimeFlow.value = runCatching {
            BannerTime.valueOf(sp.getString(KEY_BANNER_TIME, BannerTime.EIGHT_SEC.name)!!)
        }.getOrDefault(BannerTime.EIGHT_SEC)

        // Out-of-range stored values are clamped on read: 0 becomes 1 and 50 becomes 20. For the
        // interval, 90 becomes 60.
        playerRetryAttemptsFlow.value = sp.getInt(KEY_RETRY_ATTEMPTS, 5).coerceIn(1, 20)
        playerRetryIntervalSecsFlow.value = sp.getInt(KEY_RETRY_INTERVAL, 5).coerceIn(1, 60)

        playerRetryTimeFlow.value = runCatching {
            PlayerRetryTime.valueOf(sp.getString(KEY_RETRY_TIME, PlayerRetryTime.TEN_SEC.name)!!)
        }.getOrDefault(PlayerRetryTime.TEN_SEC)

        epgOffsetFlow.value = runCatching {
            EpgOffset.valueOf(sp.getString(KEY_EPG_OFFSET, EpgOffset.ZERO.name)!!)
        }.getOrDefault(EpgOffset.ZERO)
        downThresholdFlow.value = runCatching {
            DownThreshold.valueOf(sp.getString(KEY_DOWN_THRESHOLD, DownThreshold.AUTO.name)!!)
        }.getOrDefault(DownThreshold.AUTO)
        audioDecoderFlow.value = runCatching {
            AudioDecoder.valueOf(sp.getString(KEY_AUDIO_DECODER, AudioDecoder.SOFTWARE.name)!!)
        }.getOrDefault(AudioDecoder.SOFTWARE)

        xtreamStreamFormatFlow.value = runCatching {
            XtreamStreamFormat.valueOf(sp.getString(KEY_XTREAM_FORMAT, XtreamStreamFormat.TS.name)!!)
        }.getOrDefault(XtreamStreamFormat.TS)

        // Migración one-shot: fuerza SOFTWARE una sola vez y marca el flag.
        if (!sp.getBoolean(KEY_AUDIO_DECODER_MIGRATED, false)) {
            // Runs only on the first init where the flag is absent, overriding the value read just
            // above. Both keys go in one commit, and after that the user's saved decoder is
            // respected.
            audioDecoderFlow.value = AudioDecoder.SOFTWARE
            sp.edit()
                .putString(KEY_AUDIO_DECODER, AudioDecoder.SOFTWARE.name)
                .putBoolean(KEY_AUDIO_DECODER_MIGRATED, true)
                .apply()
        }

        // Fuera de TV el motor en vivo es siempre EXOPLAYER; en TV se respeta la
        // elección guardada (default EXOPLAYER).
        liveEngineFlow.value = if (DeviceProfile.deviceType == DeviceType.TV) {
            // The stored engine is read only on TV. Elsewhere it is ignored even if setLiveEngine
            // saved VLC.
            runCatching { LiveEngine.valueOf(sp.getString(KEY_LIVE_ENGINE, LiveEngine.EXOPLAYER.name)!!) }
                .getOrDefault(LiveEngine.EXOPLAYER)
        } else LiveEngine.EXOPLAYER
        // Unlike the live engine, the VOD choice is honoured on every device type.
        vodEngineFlow.value = runCatching {
            LiveEngine.valueOf(sp.getString(KEY_VOD_ENGINE, LiveEngine.EXOPLAYER.name)!!)
        }.getOrDefault(LiveEngine.EXOPLAYER)

        // Trial / licencia / device key.
        trialStartedAtFlow.value = sp.getLong(KEY_TRIAL_STARTED_AT, 0L)
        // 0 is both the default and the marker for no subscription.
        subscriptionActiveUntilFlow.value = sp.getLong(KEY_SUB_ACTIVE_UNTIL, 0L)
        // Blank is treated like absent, so the flow stays null.
        deviceKeyFlow.value = sp.getString(KEY_DEVICE_KEY, null)?.takeIf { it.isNotBlank() }
    }

    /**
     * Ids are held as decimal strings, so 42 matches "42". Before init the set is empty and every
     * portal reads as unlocked.
     */
    fun isPortalLocked(id: Long): Boolean = lockedPortalIdsFlow.value.contains(id.toString())
    /** Locks the portal [id] (a decimal id, as [lockedPortalIdsFlow] holds it). */
    fun lockPortal(id: String) = setPortalLocked(id.toLong(), true)

    fun setPortalLocked(id: Long, locked: Boolean) {
        // A fresh set is built on every call. The flow then receives a new instance, and the set
        // handed to putStringSet is never mutated afterwards. Locking an already locked id leaves
        // the content unchanged.
        val next = lockedPortalIdsFlow.value.toMutableSet()
        val key = id.toString()
        if (locked) next.add(key) else next.remove(key)
        lockedPortalIdsFlow.value = next
        // Unlocking the last portal stores an empty set rather than removing the key; init reads
        // both the same way.
        sp.edit().putStringSet(KEY_LOCKED_PORTALS, next).apply()
    }

    /** Timestamp local de cuando el portal se registró en este device. 0 = sin registrar. */
    fun portalCreatedAt(id: Long): Long =
        sp.getLong("portal_created_at_$id", 0L)

    /** Marca `System.currentTimeMillis()` la primera vez que vemos el portal en
     *  este device. Idempotente: si ya hay valor, no lo pisa. */
    fun recordPortalCreatedAtIfMissing(id: Long) {
        // One key per portal, for example id 42 gives "portal_created_at_42". These keys are never
        // removed here.
        val key = "portal_created_at_$id"
        // 0 means not recorded. The first call stores the current time, and later calls leave it
        // alone.
        if (sp.getLong(key, 0L) == 0L) {
            sp.edit().putLong(key, System.currentTimeMillis()).apply()
        }
    }

    // ── Setters ──
    fun setSplashStyle(style: SplashStyle) {
        // The flow is updated first, then persisted with apply(). The write reaches disk
        // asynchronously, but a read through this SharedPreferences instance sees it at once.
        // Every setter below follows the same pattern.
        splashStyleFlow.value = style
        sp.edit().putString(KEY_SPLASH_STYLE, style.name).apply()
    }
    fun setLanguage(lang: AppLanguage) {
        languageFlow.value = lang
        sp.edit().putString(KEY_LANGUAGE, lang.code).apply()
    }

    fun setExternalEpgUrl(url: String) {
        externalEpgUrlFlow.value = url
        sp.edit().putString(KEY_EXTERNAL_EPG_URL, url).apply()
    }

    fun setM3uAutoXtream(enabled: Boolean) {
        m3uAutoXtreamFlow.value = enabled
        sp.edit().putBoolean(KEY_M3U_AUTO_XTREAM, enabled).apply()
    }

    fun setStreamDetailsHud(enabled: Boolean) {
        streamDetailsHudFlow.value = enabled
        sp.edit().putBoolean(KEY_STREAM_DETAILS_HUD, enabled).apply()
    }

    fun setTrialStartedAt(ms: Long) {
        trialStartedAtFlow.value = ms
        sp.edit().putLong(KEY_TRIAL_STARTED_AT, ms).apply()
    }

    fun setSubscriptionActiveUntil(ms: Long) {
        subscriptionActiveUntilFlow.value = ms
        sp.edit().putLong(KEY_SUB_ACTIVE_UNTIL, ms).apply()
    }

    /** Persiste la device key/PIN. */
    fun setDeviceKey(key: String) {
        deviceKeyFlow.value = key
        sp.edit().putString(KEY_DEVICE_KEY, key).apply()
    }

    /**
     * Persiste una API key remota bajo su clave local. Claves desconocidas se ignoran.
     */
    fun cacheRemoteConfigString(key: String, value: String) {
        // Maps remote config names to local keys. Any other name returns without writing anything.
        val target = when (key) {
            "tmdb_api_key" -> KEY_RC_TMDB_KEY
            "opensubtitles_api_key" -> KEY_RC_OPENSUBS_KEY
            "opensubtitles_user_agent" -> KEY_RC_OPENSUBS_UA
            else -> return
        }
        // Only stores the value. AppConfig is updated from it at the next init, and a blank value
        // is stored but skipped there.
        sp.edit().putString(target, value).apply()
    }

    fun setAppTheme(t: AppTheme) {
        appThemeFlow.value = t
        sp.edit().putString(KEY_APP_THEME, t.name).apply()
    }

    fun setChannelListTheme(t: ChannelListTheme) {
        channelListThemeFlow.value = t
        sp.edit().putString(KEY_CHANNEL_LIST_THEME, t.name).apply()
    }

    fun setPlayerSkin(t: PlayerSkin) {
        playerSkinFlow.value = t
        sp.edit().putString(KEY_PLAYER_SKIN, t.name).apply()
    }

    fun setLiveMode(m: LiveMode) {
        liveModeFlow.value = m
        sp.edit().putString(KEY_LIVE_MODE, m.name).apply()
    }

    fun setMoviesMode(m: MoviesMode) {
        moviesModeFlow.value = m
        sp.edit().putString(KEY_MOVIES_MODE, m.name).apply()
    }

    fun setSeriesMode(m: SeriesMode) {
        seriesModeFlow.value = m
        sp.edit().putString(KEY_SERIES_MODE, m.name).apply()
    }

    fun setSeriesDetailMode(m: SeriesDetailMode) {
        seriesDetailModeFlow.value = m
        sp.edit().putString(KEY_SERIES_DETAIL_MODE, m.name).apply()
    }

    fun setMobileSeriesDetailMode(m: MobileSeriesDetailMode) {
        mobileSeriesDetailModeFlow.value = m
        sp.edit().putString(KEY_MOBILE_SERIES_DETAIL_MODE, m.name).apply()
    }

    fun setZappingMode(m: ZappingMode) {
        zappingModeFlow.value = m
        sp.edit().putString(KEY_ZAPPING_MODE, m.name).apply()
    }

    fun setLoadingBarStyle(s: LoadingBarStyle) {
        loadingBarStyleFlow.value = s
        sp.edit().putString(KEY_LOADING_BAR, s.name).apply()
    }

    fun setAppFont(f: AppFont) {
        appFontFlow.value = f
        sp.edit().putString(KEY_APP_FONT, f.name).apply()
    }

    fun setAppWallpaper(w: AppWallpaper) {
        appWallpaperFlow.value = w
        sp.edit().putString(KEY_APP_WALLPAPER, w.name).apply()
    }

    fun setWaveColor(c: WaveColor) {
        waveColorFlow.value = c
        sp.edit().putString(KEY_WAVE_COLOR, c.name).apply()
    }

    fun setChannelListLayout(l: ChannelListLayout) {
        channelListLayoutFlow.value = l
        sp.edit().putString(KEY_CHANNEL_LIST_LAYOUT, l.name).apply()
    }

    fun setDownloadsTheme(t: DownloadsTheme) {
        downloadsThemeFlow.value = t
        sp.edit().putString(KEY_DOWNLOADS_THEME, t.name).apply()
    }

    fun setRcuRemote(r: RcuRemote) {
        rcuRemoteFlow.value = r
        sp.edit().putString(KEY_RCU_REMOTE, r.name).apply()
    }

    fun setMultiConnectionWarnDismissed(dismissed: Boolean) {
        multiConnectionWarnDismissedFlow.value = dismissed
        sp.edit().putBoolean(KEY_MULTI_LIMIT_WARN_OFF, dismissed).apply()
    }

    fun setAudioLanguage(v: TrackLanguage) {
        audioLanguageFlow.value = v
        sp.edit().putString(KEY_AUDIO_LANG, v.name).apply()
    }
    fun setSubtitleLanguage(v: TrackLanguage) {
        subtitleLanguageFlow.value = v
        sp.edit().putString(KEY_SUB_LANG, v.name).apply()
    }
    fun setAspectRatio(v: AspectRatioPref) {
        aspectRatioFlow.value = v
        sp.edit().putString(KEY_ASPECT, v.name).apply()
    }
    fun setBannerTime(v: BannerTime) {
        bannerTimeFlow.value = v
        sp.edit().putString(KEY_BANNER_TIME, v.name).apply()
    }

    fun setPlayerRetryTime(v: PlayerRetryTime) {
        playerRetryTimeFlow.value = v
        sp.edit().putString(KEY_RETRY_TIME, v.name).apply()
    }

    /** Cantidad de reintentos al caer el stream. Clamp 1..20. */
    fun setPlayerRetryAttempts(n: Int) {
        // For example, 0 is saved as 1 and 25 as 20. The flow and storage always hold the same
        // clamped number.
        val clamped = n.coerceIn(1, 20)
        playerRetryAttemptsFlow.value = clamped
        sp.edit().putInt(KEY_RETRY_ATTEMPTS, clamped).apply()
    }

    /** Segundos entre reintentos al caer el stream. Clamp 1..60. */
    fun setPlayerRetryInterval(secs: Int) {
        // For example, 0 is saved as 1 and 120 as 60.
        val clamped = secs.coerceIn(1, 60)
        playerRetryIntervalSecsFlow.value = clamped
        sp.edit().putInt(KEY_RETRY_INTERVAL, clamped).apply()
    }
    fun setEpgOffset(v: EpgOffset) {
        epgOffsetFlow.value = v
        sp.edit().putString(KEY_EPG_OFFSET, v.name).apply()
    }
    fun setDownThreshold(v: DownThreshold) {
        downThresholdFlow.value = v
        sp.edit().putString(KEY_DOWN_THRESHOLD, v.name).apply()
    }
    fun setAudioDecoder(v: AudioDecoder) {
        audioDecoderFlow.value = v
        sp.edit().putString(KEY_AUDIO_DECODER, v.name).apply()
    }
    fun setXtreamStreamFormat(v: XtreamStreamFormat) {
        xtreamStreamFormatFlow.value = v
        sp.edit().putString(KEY_XTREAM_FORMAT, v.name).apply()
    }
    /**
     * Saved and emitted on every device, but on non-TV devices init resets the flow to EXOPLAYER
     * on the next start.
     */
    fun setLiveEngine(v: LiveEngine) {
        liveEngineFlow.value = v
        sp.edit().putString(KEY_LIVE_ENGINE, v.name).apply()
    }
    fun setVodEngine(v: LiveEngine) {
        vodEngineFlow.value = v
        sp.edit().putString(KEY_VOD_ENGINE, v.name).apply()
    }

    /**
     * Setea la contraseña global de la app. Pasa el texto plano, lo hasheamos y guardamos solo el hash.
     */
    fun setAppPassword(plain: String) {
        // Only the hash reaches the flow and storage. Checks must go through verifyAppPassword,
        // not compare against the plain text.
        val hash = hashPassword(plain)
        appPasswordFlow.value = hash
        sp.edit().putString(KEY_APP_PASSWORD, hash).apply()
    }

    /**
     * Removes the key, so the next init also reads null and the app is left with no password.
     */
    fun clearAppPassword() {
        appPasswordFlow.value = null
        sp.edit().remove(KEY_APP_PASSWORD).apply()
    }

    /** SHA-256 hex de la contraseña para no persistir plain text. */
    private fun hashPassword(plain: String): String {
        // A new digest is created per call, so concurrent calls don't share MessageDigest state.
        val md = MessageDigest.getInstance("SHA-256")
        // The 32-byte digest becomes 64 lowercase hex chars, two per byte: 0x0a gives "0a" and the
        // byte -1 gives "ff". Stored hashes depend on this exact format.
        return md.digest(plain.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /** The hex digits of one byte as [hashPassword] writes them (its joinToString lambda, which the Java calls). */
    @JvmStatic
    fun formatHexByte(b: Byte): String = "%02x".format(b)

    /** Verifica una contraseña ingresada contra el hash guardado. Sin contraseña configurada, siempre true. */
    fun verifyAppPassword(plain: String): Boolean {
        // Null means no password is set, so any input passes.
        val stored = appPasswordFlow.value ?: return true
        return hashPassword(plain) == stored
    }

    fun setParentalPassword(plain: String) {
        // The flow is updated before the write, like the other setters. There is no clear function
        // for the parental PIN, and a blank stored value is replaced by the default at the next
        // init.
        val hash = hashPassword(plain).also { parentalPasswordFlow.value = it }
        sp.edit().putString(KEY_PARENTAL_PASSWORD, hash).apply()
    }
    /**
     * Compares against the in-memory hash, so it reflects setParentalPassword immediately, even
     * before the asynchronous write lands.
     */
    fun verifyParentalPassword(plain: String): Boolean =
        hashPassword(plain) == parentalPasswordFlow.value
}

/**
 * [AppPrefs.deviceKeyFlow] under its getter name, as the callers written against it read it
 * (`AppPrefs.getDeviceKeyFlow().value`).
 */
fun AppPrefs.getDeviceKeyFlow(): MutableStateFlow<String?> = deviceKeyFlow
