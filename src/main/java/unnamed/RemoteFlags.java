/*
 * Holds the app's Remote Config defaults and reads typed values from Firebase Remote Config,
 * falling back to those defaults when a read throws. The config instance is created lazily by
 * createRemoteConfig the first time getRemoteConfig runs. forceRefresh fetches and activates the
 * config, copies selected service keys into AppConfig and AppPrefs through applyRemoteConfig, and
 * then sets the flagState flow to true so observers of flags can react.
 */
package unnamed;

import com.prisator.x.client.data.session.AppConfig;
import com.prisator.x.client.data.session.AppPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteFlags {
    /**
     * Defaults are keyed by config name, and each value is a Boolean, String or Long. Each typed
     * getter uses a default only when it has that getter's type, and otherwise falls back to
     * false, 0 or the empty string.
     */
    public static final Map defaults;
    /**
     * Starts false; forceRefresh sets it to true once a fetch and apply have succeeded.
     */
    public static final MutableStateFlow flagState;
    /**
     * The read-only view of flagState handed to observers.
     */
    public static final StateFlow flags;
    /**
     * kotlin.Lazy in its default synchronized mode, so createRemoteConfig runs once even when
     * first accessed concurrently.
     */
    public static final Lazy remoteConfigInstance;

    static {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        // The numeric entries are Long literals (7L, 0L, 3L), so that getLong's instanceof Long
        // check finds them as defaults.
        defaults = MapsKt.mapOf(new Pair("feature_analytics_enabled", bool), new Pair("feature_crashlytics_enabled", bool), new Pair("feature_fcm_enabled", bool), new Pair("feature_firestore_sync_enabled", bool2), new Pair("feature_appcheck_enforced", bool2), new Pair("feature_auth_required", bool2), new Pair("feature_ads_enabled", bool2), new Pair("feature_inapp_messaging_enabled", bool), new Pair("app_update", "{}"), new Pair("blocked_versions", ""), new Pair("maintenance_mode", bool2), new Pair("maintenance_message", ""), new Pair("maintenance_eta", ""), new Pair("sec_emulator", bool2), new Pair("sec_root", bool2), new Pair("sec_vpn", bool2), new Pair("sec_proxy", bool2), new Pair("sec_frida", bool2), new Pair("sec_xposed", bool2), new Pair("sec_debugger", bool2), new Pair("sec_sniffer_apps", bool2), new Pair("sec_hacking_tools", bool2), new Pair("sec_custom_blocklist", ""), new Pair("security_level", "medium"), new Pair("clone_overlay_enabled", bool), new Pair("clone_overlay_text", "This is a cloned/modified version of AppCore X."), new Pair("clone_overlay_image", ""), new Pair("clone_kill", bool2), new Pair("server_domains", "[]"), new Pair("tmdb_api_key", ""), new Pair("whatsapp_qr_url", ""), new Pair("support_email", ""), new Pair("support_whatsapp", ""), new Pair("opensubtitles_api_key", ""), new Pair("opensubtitles_user_agent", "AppCoreX v1.1.0"), new Pair("default_loading_mode", "all"), new Pair("default_language", "en"), new Pair("default_theme", "midnight"), new Pair("app_name_override", ""), new Pair("splash_logo_url", ""), new Pair("welcome_message", ""), new Pair("trial_duration_days", 7L), new Pair("trial_enabled", bool), new Pair("trial_grace_hours", 0L), new Pair("paywall_url", "https://appcore.example/pay"), new Pair("provisioning_url", "https://provisioning.example/add"), new Pair("paywall_title", "Your trial has expired"), new Pair("paywall_message", "Scan the QR code or visit the link below to activate your subscription."), new Pair("max_devices_per_user", 3L), new Pair("require_activation_code", bool2), new Pair("subscription_required", bool2), new Pair("short_code_api_endpoints", "[]"), new Pair("short_code_hmac_key_id", "v1"), new Pair("buggy_soc_list", "[]"), new Pair("buggy_soc_list_enabled", bool2));
        flagState = StateFlowKt.MutableStateFlow(bool2);
        flags = FlowKt.asStateFlow(flagState);
        remoteConfigInstance = LazyKt.lazy(RemoteFlags::createRemoteConfig);
    }

    /**
     * The OpenSubtitles values pass through StringsKt.trim before the check, the other two do not. The
     * WhatsApp number is applied but not cached.
     */
    public static void applyRemoteConfig() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        String tmdbApiKey = getString("tmdb_api_key");
        // Blank values are skipped, so an unset key, whose default is empty, keeps whatever
        // AppConfig already holds.
        if (!StringsKt.isBlank(tmdbApiKey)) {
            appConfig.setTmdbApiKey(tmdbApiKey);
            appPrefs.cacheRemoteConfigString("tmdb_api_key", tmdbApiKey);
        }
        String whatsappNumber = getString("support_whatsapp");
        if (!StringsKt.isBlank(whatsappNumber)) {
            appConfig.setWhatsappNumber(whatsappNumber);
        }
        String openSubsApiKey = StringsKt.trim(getString("opensubtitles_api_key")).toString();
        if (!StringsKt.isBlank(openSubsApiKey)) {
            appConfig.setOpenSubsApiKey(openSubsApiKey);
            appPrefs.cacheRemoteConfigString("opensubtitles_api_key", openSubsApiKey);
        }
        String openSubsUserAgent = StringsKt.trim(getString("opensubtitles_user_agent")).toString();
        if (!StringsKt.isBlank(openSubsUserAgent)) {
            appConfig.setOpenSubsUserAgent(openSubsUserAgent);
            appPrefs.cacheRemoteConfigString("opensubtitles_user_agent", openSubsUserAgent);
        }
    }

    /**
     * The Remote Config instance as DependencyFactory's kind 6 sets it up, which the lazy field
     * above takes once DependencyFactory is in the build: a fetch at most once an hour, and the
     * defaults above for keys the console does not set.
     */
    private static FirebaseRemoteConfig createRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        settings.setMinimumFetchIntervalInSeconds(3600);
        // Both the settings and the defaults calls return tasks that are not awaited, so the
        // instance is handed back before they complete.
        config.setConfigSettingsAsync(settings.build());
        config.setDefaultsAsync(defaults);
        return config;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigInstance.getValue();
    }

    public static boolean getBoolean(String key) {
        Object obj = null;
        Object fetched = null;
        try {
            // Any Throwable from creating the instance or from the read is passed to ZZ.p, and the
            // result is tested against Result.Failure below.
            fetched = Boolean.valueOf(getRemoteConfig().getBoolean(key));
        } catch (Throwable th) {
            fetched = ZZ.p(th);
        }
        Object obj2 = defaults.get(key);
        Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
        // The fallback is the default only when that key's default is a Boolean; a missing key or
        // a String default gives false, so getBoolean("security_level") falls back to false.
        Boolean bool2 = bool != null ? Boolean.valueOf(bool.booleanValue()) : Boolean.FALSE;
        if (!(fetched instanceof Result.Failure)) {
            obj = fetched;
        }
        Boolean bool3 = (Boolean) obj;
        // A successful read always wins; the map default matters only when the read failed.
        return bool3 == null ? bool2.booleanValue() : bool3.booleanValue();
    }

    public static long getLong(String key) {
        Object obj = null;
        Object fetched = null;
        try {
            fetched = Long.valueOf(getRemoteConfig().getLong(key));
        } catch (Throwable th) {
            fetched = ZZ.p(th);
        }
        Object obj2 = defaults.get(key);
        Long l = obj2 instanceof Long ? (Long) obj2 : null;
        // If the read fails, "trial_duration_days" falls back to 7, and a key with no Long default
        // falls back to 0.
        Object valueOf = l != null ? Long.valueOf(l.longValue()) : 0L;
        if (!(fetched instanceof Result.Failure)) {
            obj = fetched;
        }
        Long l2 = (Long) obj;
        return l2 == null ? ((Number) valueOf).longValue() : l2.longValue();
    }

    public static ArrayList getStringList(String key) {
        // Splits the string value on commas only and passes each part through StringsKt.trim.
        Iterable parts = (Iterable) StringsKt.split(getString(key), new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        // Parts that are empty after trimming are dropped, so "a, ,b," yields [a, b] and an empty
        // value yields an empty list.
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    public static String getString(String key) {
        String str = "";
        Object string = null;
        try {
            string = getRemoteConfig().getString(key);
        } catch (Throwable th) {
            string = ZZ.p(th);
        }
        Object obj = defaults.get(key);
        String str2 = obj instanceof String ? (String) obj : null;
        // Defaults that are not Strings are not converted: after a failed read,
        // getString("maintenance_mode") gives the empty string.
        if (str2 != null) {
            str = str2;
        }
        if (string instanceof Result.Failure) {
            string = str;
        }
        // On success, the string read from the library is returned as is.
        return (String) string;
    }

    /**
     * Fetches and activates Remote Config now, then applies the fresh service keys and marks the
     * flags as fetched. Blocks until the fetch ends, so callers run it off the main thread; a
     * failed fetch throws, and the values in force stay as they were.
     */
    public static void forceRefresh() throws Exception {
        // applyRemoteConfig runs only after activation, so the getters it calls see the newly
        // activated values.
        com.google.android.gms.tasks.Tasks.await(getRemoteConfig().fetchAndActivate());
        applyRemoteConfig();
        flagState.setValue(Boolean.TRUE);
    }

    /** {@link #getBoolean} under the name the Compose code calls it by. */
    public static boolean getBoolean2(String key) {
        return getBoolean(key);
    }
}
