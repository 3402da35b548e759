package unnamed;

import com.prisator.x.client.data.session.AppConfig;
import com.prisator.x.client.data.session.AppPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteFlags {
    /**
     * Per-key fallbacks. The type stored here decides what each typed getter returns when the
     * remote read throws.
     */
    public static final Map defaults;
    public static final MutableStateFlow flagState;
    public static final StateFlow flags;
    public static final QB0 remoteConfigInstance;

    static {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        // Numeric defaults must be Long values such as 7L; getLong treats a default of any other
        // type as 0.
        defaults = iZ.s0(new Rc0("feature_analytics_enabled", bool), new Rc0("feature_crashlytics_enabled", bool), new Rc0("feature_fcm_enabled", bool), new Rc0("feature_firestore_sync_enabled", bool2), new Rc0("feature_appcheck_enforced", bool2), new Rc0("feature_auth_required", bool2), new Rc0("feature_ads_enabled", bool2), new Rc0("feature_inapp_messaging_enabled", bool), new Rc0("app_update", "{}"), new Rc0("blocked_versions", ""), new Rc0("maintenance_mode", bool2), new Rc0("maintenance_message", ""), new Rc0("maintenance_eta", ""), new Rc0("sec_emulator", bool2), new Rc0("sec_root", bool2), new Rc0("sec_vpn", bool2), new Rc0("sec_proxy", bool2), new Rc0("sec_frida", bool2), new Rc0("sec_xposed", bool2), new Rc0("sec_debugger", bool2), new Rc0("sec_sniffer_apps", bool2), new Rc0("sec_hacking_tools", bool2), new Rc0("sec_custom_blocklist", ""), new Rc0("security_level", "medium"), new Rc0("clone_overlay_enabled", bool), new Rc0("clone_overlay_text", "This is a cloned/modified version of AppCore X."), new Rc0("clone_overlay_image", ""), new Rc0("clone_kill", bool2), new Rc0("server_domains", "[]"), new Rc0("tmdb_api_key", ""), new Rc0("whatsapp_qr_url", ""), new Rc0("support_email", ""), new Rc0("support_whatsapp", ""), new Rc0("opensubtitles_api_key", ""), new Rc0("opensubtitles_user_agent", "AppCoreX v1.1.0"), new Rc0("default_loading_mode", "all"), new Rc0("default_language", "en"), new Rc0("default_theme", "midnight"), new Rc0("app_name_override", ""), new Rc0("splash_logo_url", ""), new Rc0("welcome_message", ""), new Rc0("trial_duration_days", 7L), new Rc0("trial_enabled", bool), new Rc0("trial_grace_hours", 0L), new Rc0("paywall_url", "https://appcore.example/pay"), new Rc0("provisioning_url", "https://provisioning.example/add"), new Rc0("paywall_title", "Your trial has expired"), new Rc0("paywall_message", "Scan the QR code or visit the link below to activate your subscription."), new Rc0("max_devices_per_user", 3L), new Rc0("require_activation_code", bool2), new Rc0("subscription_required", bool2), new Rc0("short_code_api_endpoints", "[]"), new Rc0("short_code_hmac_key_id", "v1"), new Rc0("buggy_soc_list", "[]"), new Rc0("buggy_soc_list_enabled", bool2));
        flagState = StateFlowKt.MutableStateFlow(bool2);
        flags = FlowKt.asStateFlow(flagState);
        remoteConfigInstance = bi.G(new DependencyFactory(6));
    }

    /**
     * The OpenSubtitles values pass through Zz0.x0 before the check, the other two do not. The
     * WhatsApp number is applied but not cached.
     */
    public static void applyRemoteConfig() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        String tmdbApiKey = getString("tmdb_api_key");
        if (!Zz0.Y(tmdbApiKey)) {
            appConfig.setTmdbApiKey(tmdbApiKey);
            appPrefs.cacheRemoteConfigString("tmdb_api_key", tmdbApiKey);
        }
        String whatsappNumber = getString("support_whatsapp");
        if (!Zz0.Y(whatsappNumber)) {
            appConfig.setWhatsappNumber(whatsappNumber);
        }
        String openSubsApiKey = Zz0.x0(getString("opensubtitles_api_key")).toString();
        if (!Zz0.Y(openSubsApiKey)) {
            appConfig.setOpenSubsApiKey(openSubsApiKey);
            appPrefs.cacheRemoteConfigString("opensubtitles_api_key", openSubsApiKey);
        }
        String openSubsUserAgent = Zz0.x0(getString("opensubtitles_user_agent")).toString();
        if (!Zz0.Y(openSubsUserAgent)) {
            appConfig.setOpenSubsUserAgent(openSubsUserAgent);
            appPrefs.cacheRemoteConfigString("opensubtitles_user_agent", openSubsUserAgent);
        }
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigInstance.getValue();
    }

    /**
     * The remote value wins whenever the read succeeds. Only a thrown read falls back to the
     * Boolean default, or to false for a key with none.
     */
    public static boolean getBoolean(String key) {
        Object obj = null;
        Object fetched = null;
        try {
            fetched = Boolean.valueOf(getRemoteConfig().getBoolean(key));
        } catch (Throwable th) {
            fetched = ZZ.p(th);
        }
        Object obj2 = defaults.get(key);
        Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
        Boolean bool2 = bool != null ? Boolean.valueOf(bool.booleanValue()) : Boolean.FALSE;
        if (!(fetched instanceof FailureResult)) {
            obj = fetched;
        }
        Boolean bool3 = (Boolean) obj;
        return bool3 == null ? bool2.booleanValue() : bool3.booleanValue();
    }

    /**
     * As with getBoolean, a thrown read falls back to the Long default, or to 0 for a key with
     * none or a default of another type.
     */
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
        Object valueOf = l != null ? Long.valueOf(l.longValue()) : 0L;
        if (!(fetched instanceof FailureResult)) {
            obj = fetched;
        }
        Long l2 = (Long) obj;
        return l2 == null ? ((Number) valueOf).longValue() : l2.longValue();
    }

    public static ArrayList getStringList(String key) {
        // Splits the string value on commas only and passes each part through Zz0.x0.
        Iterable parts = (Iterable) Zz0.k0(getString(key), new char[]{','});
        ArrayList arrayList = new ArrayList(CollectionUtils2.Q(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(Zz0.x0((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Parts of length zero are dropped, so the result never holds an empty entry.
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * A successful read is returned unchanged. A thrown read falls back to the String default, or
     * to an empty string for a key with none.
     */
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
        if (str2 != null) {
            str = str2;
        }
        if (string instanceof FailureResult) {
            string = str;
        }
        return (String) string;
    }
}
