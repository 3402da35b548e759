package unnamed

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
 * kind selects the behaviour of g, i and toString. The companion holds one shared instance per
 * kind.
 */
class AppBootstrap(@JvmField val kind: Int) : Configurator, nq, Sq, qc0, je, Lj, I00, iE, W70, J9 {

    override fun configure(config: EncoderConfig) {
        config.registerEncoder(Vi0::class.java, Nb.a)
        config.registerEncoder(aj::class.java, Jb.a)
        config.registerEncoder(QG0::class.java, Pb.a)
        config.registerEncoder(bX::class.java, Mb.a)
        config.registerEncoder(YW::class.java, Lb.a)
        config.registerEncoder(VG::class.java, Kb.a)
        config.registerEncoder(Pz0::class.java, Ob.a)
    }

    @Override
    override fun a(): O10 {
        return L10.a
    }

    @Override
    override fun B(l: Long, continuation: iq): Any {
        return GL0(0L)
    }

    @Override
    override fun G(i: Int, l: Long): Long {
        return 0L
    }

    @Override
    override fun U(i: Int, l: Long, l1: Long): Long {
        return 0L
    }

    // Escapes bytes outside printable ASCII, and '%' itself, as %XX.
    @Override
    override fun b_3(obj: Any): ByteArray {
        var bytes: ByteArray = (obj as String).toByteArray(si.c)
        var i = 0
        while (i < bytes.size) {
            val b2: Byte = bytes[i]
            // Bytes are signed, so values 128 to 255 are negative and fail the >= 32 test. The
            // upper bound is exclusive, so 126 ('~') is escaped too.
            if (b2 >= 32 && b2 < 126 && b2 != 37.toByte()) {
                i++
                continue
            }
            // Worst-case size: the unchanged prefix of i bytes plus 3 bytes for every remaining
            // byte. For "ab\n", i is 2, so 2 + 1*3 = 5 bytes, and the result is "ab%0A".
            val encoded = ByteArray((bytes.size - i) * 3 + i)
            if (i != 0) {
                System.arraycopy(bytes, 0, encoded, 0, i)
            }
            var j: Int = i
            while (i < bytes.size) {
                val b3: Byte = bytes[i]
                if (b3 < 32 || b3 >= 126 || b3 == 37.toByte()) {
                    encoded[j] = '%'.code.toByte()
                    // toInt() sign-extends, so the mask keeps only the high nibble. Byte 0xE9 is
                    // -23; shifted right by 4 that is -2, and & 15 gives 14, which writes 'E'.
                    encoded[j + 1] = hexDigits[(b3.toInt() shr 4) and 15]
                    encoded[j + 2] = hexDigits[b3.toInt() and 15]
                    j += 3
                } else {
                    encoded[j] = b3
                    j++
                }
                i++
            }
            // Trims the array to the bytes actually written. The break then leaves the outer scan
            // after this single rewrite pass.
            bytes = Arrays.copyOf(encoded, j)
            break
        }
        // When no byte needs escaping, the original encoded array is returned without copying.
        return bytes
    }

    @Override
    override fun c(l: Long, i: Int, fc0: Fc0): Long {
        val b2 = fc0.b as Yr0
        val delta: Long = Yr0.a(b2, b2.h, l, b2.g)
        return U90(delta).a
    }

    @Override
    override fun d(): Float {
        return 0.0f
    }

    @Override
    override fun e(): Boolean {
        return false
    }

    @Override
    override fun f(i: Int, fj: Fj): Long {
        return (fj.e as TF0).l(i)
    }

    @Override
    override fun g(value: Any): Any? {
        // The behaviour depends on kind: 3 passes the body through, and 4 closes it and yields
        // Unit. The other kinds read the body as text.
        return when (this.kind) {
            3 -> value as RequestBody
            4 -> {
                (value as ResponseBody).close()
                Unit
            }
            13 -> {
                val body: String = (value as ResponseBody).h()
                // Only exactly one character is accepted. An empty body fails here as well.
                if (body.length != 1) {
                    throw IOException("Expected body of length 1 for Character conversion but was " + body.length)
                }
                body[0]
            }
            // toBoolean() is true only for "true", ignoring case. Any other text gives false
            // rather than an error.
            12 -> (value as ResponseBody).h().toBoolean()
            // Text that is not a number throws NumberFormatException, for 15 as well.
            14 -> (value as ResponseBody).h().toFloat()
            15 -> (value as ResponseBody).h().toLong()
            else -> (value as ResponseBody).h()
        }
    }

    @Override
    override fun h(c: Long, wr0: Wr0, continuation: iq): Any {
        // A fresh Wr0 is built on every call, so no state carries over between calls.
        val result = Wr0(wr0.d, continuation)
        result.c = c
        val result2 = result.invokeSuspend(Unit)
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other result
        // is replaced by Unit.
        if (result2 === COROUTINE_SUSPENDED) {
            return result2
        }
        return Unit
    }

    @Override
    override fun i(qu: Qu, i: Int, ints: IntArray, p: qP, ints2: IntArray) {
        when (this.kind) {
            // Kind 28 ignores layout direction, matching its "AbsoluteArrangement#Right" name.
            // Other kinds mirror for non-Ltr.
            28 -> O9.c(i, ints, ints2, false)
            else -> if (p == qP.Ltr) {
                O9.c(i, ints, ints2, false)
            } else {
                O9.b(ints, ints2, true)
            }
        }
    }

    @Override
    override fun i0(l: Long, l1: Long, continuation: iq): Any {
        return GL0(0L)
    }

    // Reverses the %XX escaping; escapes that are not valid hex are copied as they are.
    @Override
    override fun q(bArr: ByteArray): Any {
        var i: Int = 0
        while (i < bArr.size) {
            val b2: Byte = bArr[i]
            // A '%' in the last two bytes cannot start an escape. It is kept literally and does
            // not trigger decoding.
            if (b2 >= 32 && b2 < 126 && (b2 != 37.toByte() || i + 2 >= bArr.size)) {
                i++
                continue
            }
            // Each escape shrinks 3 bytes to 1, so the output never exceeds the input length.
            val allocate: ByteBuffer = ByteBuffer.allocate(bArr.size)
            var i2: Int = 0
            while (i2 < bArr.size) {
                if (bArr[i2] == 37.toByte() && i2 + 2 < bArr.size) {
                    try {
                        // If the two bytes are not hex, parseInt throws. The '%' is then copied
                        // as-is, and scanning resumes at the byte after it.
                        allocate.put(Integer.parseInt(String(bArr, i2 + 1, 2, si.a), 16).toByte())
                        i2 += 3
                        continue
                    } catch (ignored: NumberFormatException) {
                    }
                }
                allocate.put(bArr[i2])
                i2++
            }
            return String(allocate.array(), 0, allocate.position(), si.c)
        }
        // Each byte becomes the char of the same value.
        return String(bArr, Charsets.ISO_8859_1)
    }

    @Override
    override fun toString(): String {
        return when (this.kind) {
            18 -> "SingleLineCodepointTransformation"
            28 -> "AbsoluteArrangement#Right"
            29 -> "Arrangement#End"
            else -> super.toString()
        }

    }
    companion object {
        @JvmField
        val kindOne: AppBootstrap = AppBootstrap(1)

        @JvmField
        val kindTwo: AppBootstrap = AppBootstrap(2)

        @JvmField
        val kindThree: AppBootstrap = AppBootstrap(3)

        @JvmField
        val kindFour: AppBootstrap = AppBootstrap(4)

        @JvmField
        val kindFive: AppBootstrap = AppBootstrap(5)

        @JvmField
        val kindSix: AppBootstrap = AppBootstrap(6)

        @JvmField
        val kindSeven: AppBootstrap = AppBootstrap(7)

        @JvmField
        val kindEight: AppBootstrap = AppBootstrap(8)

        @JvmField
        val kindNine: AppBootstrap = AppBootstrap(9)

        @JvmField
        val kindTen: AppBootstrap = AppBootstrap(10)

        @JvmField
        val kindEleven: AppBootstrap = AppBootstrap(11)

        @JvmField
        val kindTwelve: AppBootstrap = AppBootstrap(12)

        @JvmField
        val kindThirteen: AppBootstrap = AppBootstrap(13)

        @JvmField
        val kindFourteen: AppBootstrap = AppBootstrap(14)

        @JvmField
        val kindFifteen: AppBootstrap = AppBootstrap(15)

        @JvmField
        val kindSixteen: AppBootstrap = AppBootstrap(16)

        @JvmField
        val kindSeventeen: AppBootstrap = AppBootstrap(17)

        @JvmField
        val kindEighteen: AppBootstrap = AppBootstrap(18)

        @JvmField
        val hexDigits: ByteArray = byteArrayOf(
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70
        )

        @JvmField
        val kindTwenty: AppBootstrap = AppBootstrap(20)

        @JvmField
        val defaultInstance: oE0 = oE0()

        @JvmField
        val sentinelA: FailureCallback = FailureCallback(23)

        @JvmField
        val sentinelB: FailureCallback = FailureCallback(24)

        @JvmField
        val kindTwentyTwo: AppBootstrap = AppBootstrap(22)

        @Volatile
        @JvmField
        var initialized: Boolean = false

        @JvmField
        val sentinelC: cH0 = cH0(9)
        @JvmStatic
        fun getSharedFloats(): FloatArray {
            // Allocated once and stored in E9.s. Every later caller gets the same array, so writes
            // are seen by all users.
            var floatArray: FloatArray? = E9.s
            if (floatArray == null) {
                floatArray = FloatArray(91)
                E9.s = floatArray
            }
            return floatArray
        }
        @JvmStatic
        fun applyAnalyticsConfig() {
            val Tag = "Analytics"
            runCatching {
                // If reading the flag throws, collectionEnabled keeps its previous value, and the
                // check below uses that value.
                AnalyticsController.collectionEnabled = ConfigFlags.getBoolean("feature_analytics_enabled")
                (AnalyticsController.analytics.value as FirebaseAnalytics).setAnalyticsCollectionEnabled(AnalyticsController.collectionEnabled)
                Log.d(Tag, "collection=" + AnalyticsController.collectionEnabled)
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("applyFromConfig failed: ", it.message, Tag)
            }
            // app_open is logged only when collection is enabled. The bundle carries uptime in
            // milliseconds.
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
            val suspicionList = ArrayList<String>()
            if (appContext.packageName != "com.prisator.x.client") {
                suspicionList.add("package:${appContext.packageName}")
            }
            val sigResult = runCatching { CloneDetector.signatureDigest(appContext) }
            sigResult.onSuccess { sha ->
                // ApplicationInfo.FLAG_DEBUGGABLE
                val isDebuggable = (appContext.applicationInfo.flags and 2) != 0
                // Debuggable builds never add "signature". If signatureDigest throws, no entry is
                // added; the failure is only logged.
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
            // Any failure in the installer lookup yields null, which adds nothing to the list.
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
            // The status is published before the possible kill, so observers see it even if the
            // process ends.
            CloneState.state.value = CloneStatus(suspicionList)
            val isClone = suspicionList.isNotEmpty()
            if (isClone) {
                Log.w("CloneState", "clone detected: $suspicionList")
                val cloneKillEnabled = ConfigFlags.getBoolean("clone_kill")
                if (cloneKillEnabled) {
                    Log.w("CloneState", "clone_kill=true — terminating")
                    Process.killProcess(Process.myPid())
                    // Exit code 10 applies only if killProcess returns without ending the process.
                    exitProcess(10)
                }
            }
            val fcmEnabled = ConfigFlags.getBoolean("feature_fcm_enabled")
            // Auto-init is set both on and off to match the flag. A failure is ignored.
            runCatching {
                FirebaseMessaging.getInstance().setAutoInitEnabled(fcmEnabled)
            }
            if (fcmEnabled) {
                PushSetup.prepare(context)
                FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(SuccessListenerAdapter(4, PushResultCallback(25)))
                    .addOnFailureListener(FailureCallback(13))
                runCatching {
                    FirebaseMessaging.getInstance().subscribeToTopic("config_refresh")
                        .addOnSuccessListener(SuccessListenerAdapter(5, PushResultCallback(26)))
                        .addOnFailureListener(FailureCallback(14))
                }
            }
            val firestoreEnabled = ConfigFlags.getBoolean("feature_firestore_sync_enabled")
            if (firestoreEnabled) {
                runCatching {
                    // Settings must be applied before Firestore is first used, or the call throws.
                    // runCatching swallows that, and the sync still launches.
                    val firestoreSettings = FirebaseFirestoreSettings.Builder()
                        .setLocalCacheSettings(MemoryCacheSettings.newBuilder().build()).build()
                    Firebase.firestore.setFirestoreSettings(firestoreSettings)
                }
                FirestoreSync.scope.launch(block = FirestoreSyncJob(context, null))
            }
        }

        @JvmStatic
        suspend fun applyDeviceConfig(secTag: AppBootstrap, context: Context): Any {
            // withContext suspends until the fetch finishes, so every flag below is read after it.
            withContext(Dispatchers.IO, RemoteConfigFetch(2, null))
            runCatching {
                val crashEnabled = ConfigFlags.getBoolean("feature_crashlytics_enabled")
                Firebase.crashlytics.setCrashlyticsCollectionEnabled(crashEnabled)
                Log.d("CrashlyticsCtl", "collection=$crashEnabled (from remote config)")
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("applyFromConfig failed: ", it.message, "CrashlyticsCtl")
            }
            BackgroundStartup.scope.launch(block = BackgroundStartupJob(context, null))
            // A failed flag read counts as disabled.
            val bug = runCatching {
                ConfigFlags.getBoolean("buggy_soc_list_enabled")
            }.getOrDefault(false)
            if (bug) {
                // Берём список SoC с удалённого конфига. Формат — JSON-массив строк.
                val raw = runCatching { ConfigFlags.getString("buggy_soc_list") }.getOrDefault("[]")
                val parsed = try {
                    // A blank value is parsed as an empty array, so no SoC matches.
                    val arr = JSONArray(if (raw.isBlank()) "[]" else raw)
                    (0 until arr.length()).mapNotNull { arr.optString(it)?.trim() }
                        // НЕ разрешаем пустую строку — иначе `contains("")` вернёт true для любого
                        // значения Build.HARDWARE.
                        .filter {
                            val len = it.length
                            // Entries must be 3 to 32 characters, limited to lowercase letters,
                            // digits, '_' and '-'. Others are dropped silently.
                            len in 3..32 && it.matches(Regex("^[a-z0-9_-]+$"))
                        }
                } catch (e: Throwable) {
                    // Any JSON error disables matching instead of failing startup.
                    emptyList()
                }
                if (parsed.isNotEmpty()) {
                    // A null HARDWARE becomes "", which contains none of the filtered entries.
                    val hw = Build.HARDWARE?.lowercase().orEmpty()
                    val matched = parsed.firstOrNull { hw.contains(it, ignoreCase = true) }
                    // The workaround is only ever switched on here, never off.
                    if (matched != null && !BuggySocWorkaround.enabled) {
                        BuggySocWorkaround.enabled = true
                    }
                }
            }
            return Unit
        }
        @JvmStatic
        suspend fun runSecurityProbes(context: Context) {
            BlockRules.prepare()
            // If loading rules fails, whatever prepare() set up stays in effect.
            runCatching {
                val rules = withContext(Dispatchers.IO, BlockRulesLoad(2, null))
                BlockRules.applyRules(rules)
            }
            val errorTag = "SecurityGuard"
            val tag = "SecurityState"
            val appContext = context.applicationContext
            val probes = ArrayList<String>()
            // Each probe runs only when its flag is set. A throwing probe is logged and adds
            // nothing.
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
                    // A proxy counts only when both host and port are set and the port is not
                    // "-1".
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
                    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) probes += "debugger"
                }.exceptionOrNull()?.let {
                    LogUtils.logFailure("probe 'debugger' failed: ", it.message, errorTag)
                }
            }
            if (ConfigFlags.getBoolean("sec_sniffer_apps")) {
                runCatching {
                    // Only the first matching package is reported per list.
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
            // The custom block check is not gated by any flag; it always runs.
            runCatching {
                SecurityGuard.customBlockReason()?.let { probes += "custom:$it" }
            }.exceptionOrNull()?.let {
                LogUtils.logFailure("probe 'custom-block' failed: ", it.message, errorTag)
            }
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
