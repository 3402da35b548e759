/*
 * Runs the app's start-up work from static entry points on the companion object, mostly steered by
 * flags read from ConfigFlags. The one-time init launches two independent coroutines: a clone
 * check and a set of security probes. Each publishes its findings as a status object in a shared
 * state holder (CloneState.state, SecurityState.state). applyDeviceConfig first waits for a
 * remote-config fetch on the IO dispatcher and only then reads the Crashlytics and buggy-SoC
 * flags. Most steps are wrapped in runCatching and log through LogUtils.logFailure, so one failing
 * step usually leaves the later ones running.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.Process
import android.os.SystemClock
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.system.exitProcess

/**
 * The app's start-up work, run from AppCoreXApp.onCreate ([init]) and from the startup steps:
 * analytics and Crashlytics toggles, the clone check with push and Firestore set-up, the remote
 * device config (buggy-SoC list) and the security probes. R8 merged it with library lambdas, which
 * stand in AppBootstrapLambdas.kt (left out); [kind] is their selector and has no meaning here.
 */
class AppBootstrap(@JvmField val kind: Int) {
    companion object {
        /**
         * Guards init; it is read and set inside synchronized on the companion, so a second init
         * call returns at once, even if the first call's coroutines later failed.
         */
        @Volatile
        @JvmField
        var initialized: Boolean = false

        /** The instance that applyDeviceConfig is handed (FirebaseBootCoroutine); it reads nothing from it. */
        @JvmField
        val shared: AppBootstrap = AppBootstrap(0)

        /**
         * Starts, once per process and off the main thread, the checks that the gates wait for:
         * the clone check (with the push and Firestore set-up it also does) and the security
         * probes. The delayed Firebase steps are AppScope.onAppCreate's. Without a Firebase
         * configuration (none ships here) FCM is unavailable: the clone check publishes its
         * result, then its push set-up throws, which is logged, and the Firestore sync after it
         * does not start unless Remote Config `feature_fcm_enabled` is off.
         */
        @JvmStatic
        fun init(app: Application) {
            // The check and the set happen under one lock, so two threads calling init together
            // start the coroutines once only.
            synchronized(this) {
                if (initialized) return
                initialized = true
            }
            // The two launches run side by side and are not awaited. A throw in the clone check
            // does not cancel the probes, because each body catches its own failure.
            AppScope.scope.launch {
                runCatching { checkCloneState(app) }
                    .onFailure { LogUtils.logFailure("clone check or push set-up failed: ", it.message, "AppBootstrap") }
            }
            AppScope.scope.launch {
                runCatching { runSecurityProbes(app) }
                    .onFailure { LogUtils.logFailure("security probes failed: ", it.message, "AppBootstrap") }
            }
        }
        @JvmStatic
        fun applyAnalyticsConfig() {
            val Tag = "Analytics"
            // collectionEnabled is assigned before the cast and the setter call. If the cast
            // throws, the flag still holds the new value, and the app_open event below is still
            // attempted.
            runCatching {
                AnalyticsController.collectionEnabled = ConfigFlags.getBoolean("feature_analytics_enabled")
                (AnalyticsController.analytics.value as FirebaseAnalytics).setAnalyticsCollectionEnabled(AnalyticsController.collectionEnabled)
                Log.d(Tag, "collection=" + AnalyticsController.collectionEnabled)
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("applyFromConfig failed: ", it.message, Tag)
            }
            // The event carries the uptime in milliseconds, so a reading of 5400 means the event
            // was logged 5.4 s after boot.
            if (AnalyticsController.collectionEnabled) {
                val bundle = Bundle()
                bundle.putLong("uptime_ms", SystemClock.uptimeMillis())
                if (AnalyticsController.collectionEnabled) {
                    runCatching {
                        (AnalyticsController.analytics.value as FirebaseAnalytics).logEvent("app_open", bundle)
                    }.exceptionOrNull()?.let {
                        LogUtils.logFailure("event 'app_open' failed: ", it.message, Tag)
                    }
                }
            }
        }
        @JvmStatic
        fun checkCloneState(context: Context) {
            val appContext = context.applicationContext
            // Each entry names one reason for suspicion. An empty list means not a clone; for
            // example, a renamed package plus a foreign signature gives two entries.
            val suspicionList = ArrayList<String>()
            if (appContext.packageName != "com.prisator.x.client") {
                suspicionList.add("package:${appContext.packageName}")
            }
            // The digest is compared only on non-debuggable builds, so debug-signed development
            // builds never add "signature". If the probe throws, it is only logged and adds
            // nothing.
            val sigResult = runCatching { CloneDetector.signatureDigest(appContext) }
            sigResult.onSuccess { sha ->
                // ApplicationInfo.FLAG_DEBUGGABLE
                val isDebuggable = (appContext.applicationInfo.flags and 2) != 0
                if (!isDebuggable && !sha.equals(
                        "DC:78:B2:C0:EE:47:88:B7:15:1D:FA:01:D9:66:7D:7A:52:BF:F8:61:52:FC:ED:06:50:39:95:3B:37:6F:8F:C9",
                        ignoreCase = true
                    )
                ) {
                    suspicionList.add("signature")
                }
            }
            sigResult.exceptionOrNull()?.let { error ->
                LogUtils.logFailure("signature probe failed: ", error.message, "CloneDetector")
            }
            // Both installer lookups are wrapped, so a failure on either API path yields null. A
            // null installer, as with a direct install, is never flagged; only names in
            // CloneDetector.suspiciousInstallers are.
            val installer = runCatching {
                val pm = appContext.packageManager
                if (Build.VERSION.SDK_INT >= 30) {
                    runCatching { pm.getInstallSourceInfo(appContext.packageName).installingPackageName }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    runCatching { pm.getInstallerPackageName(appContext.packageName) }.getOrNull()
                }
            }.getOrNull()
            if (installer != null && installer in CloneDetector.suspiciousInstallers) {
                suspicionList.add("installer:$installer")
            }
            // The status is published before any kill decision, so observers see the result even
            // when the process ends on the next lines.
            CloneState.state.value = CloneStatus(suspicionList)
            val isClone = suspicionList.isNotEmpty()
            if (isClone) {
                Log.w("CloneState", "clone detected: $suspicionList")
                // Ending the process needs both a non-empty list and the remote flag clone_kill;
                // with the flag off, a clone is only logged and start-up goes on.
                val cloneKillEnabled = ConfigFlags.getBoolean("clone_kill")
                if (cloneKillEnabled) {
                    Log.w("CloneState", "clone_kill=true — terminating")
                    // exitProcess(10) is reached only if killProcess returns to this thread.
                    Process.killProcess(Process.myPid())
                    exitProcess(10)
                }
            }
            val fcmEnabled = ConfigFlags.getBoolean("feature_fcm_enabled")
            // A failure to set auto-init is ignored. FirebaseMessaging.getInstance() below is not
            // wrapped, so a throw there leaves checkCloneState and skips the Firestore step.
            runCatching {
                FirebaseMessaging.getInstance().setAutoInitEnabled(fcmEnabled)
            }
            if (fcmEnabled) {
                PushSetup.prepare(context)
                // The token request and the topic subscription are asynchronous Tasks; their
                // listeners run later, and this method does not wait for them.
                FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(SuccessListenerAdapter(4, PushResultCallback(25)))
                    .addOnFailureListener(FailureCallback(13))
                // The subscription is wrapped, so a failure to subscribe still lets the Firestore
                // step run.
                runCatching {
                    FirebaseMessaging.getInstance().subscribeToTopic("config_refresh")
                        .addOnSuccessListener(SuccessListenerAdapter(5, PushResultCallback(26)))
                        .addOnFailureListener(FailureCallback(14))
                }
            }
            val firestoreEnabled = ConfigFlags.getBoolean("feature_firestore_sync_enabled")
            if (firestoreEnabled) {
                runCatching {
                    // The settings use a memory-only cache. A failure to apply them, which
                    // Firestore raises if the instance is already in use, is swallowed, and the
                    // sync job is launched anyway.
                    val firestoreSettings = FirebaseFirestoreSettings.Builder()
                        .setLocalCacheSettings(MemoryCacheSettings.newBuilder().build()).build()
                    Firebase.firestore.setFirestoreSettings(firestoreSettings)
                }
                FirestoreSync.scope.launch(block = FirestoreSyncJob(context, null))
            }
        }

        /**
         * Returns Unit typed as Any; callers get no value from it.
         */
        @JvmStatic
        suspend fun applyDeviceConfig(secTag: AppBootstrap, context: Context): Any {
            // withContext suspends until the fetch block finishes on IO, so every ConfigFlags read
            // after this line sees the fetched values.
            withContext(Dispatchers.IO, RemoteConfigFetch(2, null))
            runCatching {
                val crashEnabled = ConfigFlags.getBoolean("feature_crashlytics_enabled")
                Firebase.crashlytics.setCrashlyticsCollectionEnabled(crashEnabled)
                Log.d("CrashlyticsCtl", "collection=$crashEnabled (from remote config)")
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("applyFromConfig failed: ", it.message, "CrashlyticsCtl")
            }
            // The background startup job is launched and not awaited, so the SoC check below runs
            // alongside it.
            BackgroundStartup.scope.launch(block = BackgroundStartupJob(context, null))
            // If the flag cannot be read, it counts as false and the SoC list is never parsed.
            val bug = runCatching {
                ConfigFlags.getBoolean("buggy_soc_list_enabled")
            }.getOrDefault(false)
            if (bug) {
                // Берём список SoC с удалённого конфига. Формат — JSON-массив строк.
                val raw = runCatching { ConfigFlags.getString("buggy_soc_list") }.getOrDefault("[]")
                val parsed = try {
                    // A blank value becomes an empty array. Malformed JSON falls to the catch and
                    // gives an empty list, so the workaround stays off.
                    val arr = JSONArray(if (raw.isBlank()) "[]" else raw)
                    (0 until arr.length()).mapNotNull { arr.optString(it)?.trim() }
                        // НЕ разрешаем пустую строку — иначе `contains("")` вернёт true для любого
                        // значения Build.HARDWARE.
                        .filter {
                            val len = it.length
                            // Only trimmed entries of 3 to 32 lowercase letters, digits,
                            // underscores or hyphens are kept. For example, ["mt6765", "", "AB"]
                            // keeps only "mt6765".
                            len in 3..32 && it.matches(Regex("^[a-z0-9_-]+$"))
                        }
                } catch (e: Throwable) {
                    emptyList()
                }
                if (parsed.isNotEmpty()) {
                    val hw = Build.HARDWARE?.lowercase().orEmpty()
                    // The first entry found anywhere in the lowercased hardware name wins. For
                    // example, hardware "MT6765V" becomes "mt6765v", which contains "mt6765".
                    val matched = parsed.firstOrNull { hw.contains(it, ignoreCase = true) }
                    // The workaround is only ever switched on here, never off, so it stays on for
                    // the process once any run matches.
                    if (matched != null && !BuggySocWorkaround.enabled) {
                        BuggySocWorkaround.enabled = true
                    }
                }
            }
            return Unit
        }
        @JvmStatic
        suspend fun runSecurityProbes(context: Context) {
            // prepare runs before the rules load; if loading or applying fails, the failure is
            // silently dropped and whatever prepare set up remains.
            BlockRules.prepare()
            runCatching {
                val rules = withContext(Dispatchers.IO, BlockRulesLoad(2, null))
                BlockRules.applyRules(rules)
            }
            val errorTag = "SecurityGuard"
            val tag = "SecurityState"
            val appContext = context.applicationContext
            // Entries are added in the order of the probes below. With root, VPN and a custom
            // reason found, the list is ["root", "vpn", "custom:<reason>"].
            val probes = ArrayList<String>()
            // Each probe runs only when its flag is on, and each has its own runCatching, so a
            // throwing probe is logged and the rest still run.
            if (ConfigFlags.getBoolean("sec_root")) {
                runCatching {
                    if (SecurityGuard.isRooted()) probes += "root"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'root' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_emulator")) {
                runCatching {
                    if (SecurityGuard.isEmulator()) probes += "emulator"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'emulator' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_vpn")) {
                runCatching {
                    if (SecurityGuard.isVpnActive()) probes += "vpn"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'vpn' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_proxy")) {
                runCatching {
                    val host = System.getProperty("http.proxyHost")
                    val port = System.getProperty("http.proxyPort")
                    // Reads JVM system properties, not the Wi-Fi settings. A host with port "8080"
                    // counts as a proxy; port "-1" or a blank host does not.
                    if (!host.isNullOrBlank() && !port.isNullOrBlank() && port != "-1") probes += "proxy"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'proxy' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_frida")) {
                runCatching {
                    if (SecurityGuard.isFridaPresent()) probes += "frida"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'frida' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_xposed")) {
                runCatching {
                    // A missing class only means the framework is absent.
                    if (runCatching { Class.forName("de.robv.android.xposed.XposedBridge") }.isSuccess) {
                        probes += "xposed"
                    }
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'xposed' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_debugger")) {
                runCatching {
                    // Either an attached debugger or a pending wait for one counts.
                    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) probes += "debugger"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'debugger' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_sniffer_apps")) {
                runCatching {
                    // Only the first installed match from the list is recorded, as
                    // "sniffer:<package>".
                    SecurityGuard.findInstalledPackage(appContext, SecurityGuard.snifferPackages)?.let { probes += "sniffer:$it" }
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'sniffer' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_hacking_tools")) {
                runCatching {
                    SecurityGuard.findInstalledPackage(appContext, SecurityGuard.hackingToolPackages)?.let { probes += "hacking:$it" }
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'hacking' failed: ", it.message, errorTag)
                }
            }
            // This probe has no flag and runs on every call; a null reason adds nothing.
            runCatching {
                SecurityGuard.customBlockReason()?.let { probes += "custom:$it" }
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("probe 'custom-block' failed: ", it.message, errorTag)
            }
            // An empty list yields a status with no probes, which is published the same way as a
            // blocked one.
            val result = SecurityStatus(probes)
            if (probes.isNotEmpty()) {
                Log.w(errorTag, "blocked: " + probes)
            }
            // Expose summary via SecurityState
            SecurityState.state.value = result
            if (probes.isNotEmpty()) {
                Log.w(tag, "threat detected: " + probes)
            }

        }
    }
}
