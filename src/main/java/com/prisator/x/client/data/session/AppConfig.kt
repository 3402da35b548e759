package com.prisator.x.client.data.session

/**
 * Service keys and contact data that arrive at run time: AppPrefs.init applies the values cached
 * from an earlier Remote Config fetch, and RemoteFlags.applyRemoteConfig the fresh ones. Until
 * then each holds the default that Remote Config itself has for it, so a blank key means the
 * service is not configured (TMDB lookups fail and are skipped, the online subtitle search is
 * hidden).
 */
object AppConfig {
    /** TMDB v3 api_key (Remote Config tmdb_api_key). */
    @Volatile
    var tmdbApiKey: String = ""

    /** OpenSubtitles Api-Key header (Remote Config opensubtitles_api_key). */
    @Volatile
    var openSubsApiKey: String = ""

    /** User-Agent that OpenSubtitles requires with the key (Remote Config opensubtitles_user_agent). */
    @Volatile
    var openSubsUserAgent: String = "AppCoreX v1.1.0"

    /** Support WhatsApp number (Remote Config support_whatsapp); not cached between runs. */
    @Volatile
    var whatsappNumber: String = ""

    /** Whether this device is a TV (the network panel hides the device tiles there). */
    val IS_TV: Boolean get() = unnamed.DeviceType.isTv()
}
