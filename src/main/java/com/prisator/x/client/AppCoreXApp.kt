/*
 * Application subclass that builds the app's shared services at process start and exposes them
 * through a static instance. onCreate works in a fixed order: it profiles the device, opens the
 * Room database and wraps its DAOs in repositories, initialises preference-backed singletons,
 * restores the cached gate state and then starts background bootstrap work. The device profile it
 * writes (memory tier, device class, safe mode, VLC availability) is read later by the
 * image-loader builders. Coil calls newImageLoader to get the app-wide image loader, whose memory
 * and disk caches are sized from that profile.
 */
package com.prisator.x.client

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.room.Room
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.prisator.x.client.data.db.AppDatabase
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.DeviceKeyGenerator
import com.prisator.x.client.data.session.DownloadManager
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import unnamed.AppBootstrap
import unnamed.AppScope
import unnamed.DeviceProfile
import unnamed.DeviceReceivers
import unnamed.DeviceType
import unnamed.FavoritesRepository
import unnamed.FirebaseGate
import unnamed.GateState
import unnamed.GateStatus
import unnamed.HiddenCategoryRepository
import unnamed.MacIdRepository
import unnamed.PortalRepository
import unnamed.SeriesRepository2
import unnamed.ThemeHolder
import unnamed.UpdateInfo
import unnamed.UserAgentInterceptor
import unnamed.UserLockRepository
import unnamed.WatchProgressRepository

/**
 * Each lateinit repository is assigned once in onCreate, and its setter is private; reading one
 * before onCreate has reached its assignment throws UninitializedPropertyAccessException.
 */
class AppCoreXApp : Application(), ImageLoaderFactory {

    lateinit var portalRepo: PortalRepository
        private set

    lateinit var macIdRepo: MacIdRepository
        private set

    lateinit var contentRepo: SeriesRepository2
        private set

    lateinit var hiddenCategoryRepo: HiddenCategoryRepository
        private set

    lateinit var watchProgressRepo: WatchProgressRepository
        private set

    lateinit var favoriteRepo: FavoritesRepository
        private set

    lateinit var userLockRepo: UserLockRepository
        private set

    companion object {
        /**
         * Assigned at the very start of onCreate, so every companion accessor below works only
         * after the platform has created the Application.
         */
        lateinit var instance: AppCoreXApp

        /** [instance] under the name some callers use. */
        val application: AppCoreXApp get() = instance

        /** [instance] under the other names its callers use: the app is its own service container. */
        fun get(): AppCoreXApp = instance

        val container: AppCoreXApp get() = instance

        fun container(): AppCoreXApp = instance
    }

    /** The application itself, so that `AppCoreXApp.instance()` reads as `AppCoreXApp.instance`. */
    operator fun invoke(): AppCoreXApp = this

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Runs before anything else because buildMemoryCache and buildDiskCache read the tier and
        // device class it stores.
        detectDeviceTier()

        // Open the database singleton (double-checked locking on the companion).
        val db = AppDatabase.INSTANCE ?: synchronized(AppDatabase) {
            // The second null check runs inside the lock, so only one database is built even if
            // another thread opened it between the outer check and the lock. On a downgrade, when
            // the file on disk has a higher schema version than the code, Room drops and recreates
            // the tables instead of failing.
            AppDatabase.INSTANCE ?: Room.databaseBuilder(applicationContext, AppDatabase::class.java, "appcore-x.db")
                .addMigrations(
                    AppDatabase.firstMigration,
                    AppDatabase.secondMigration,
                    AppDatabase.fifthMigration,
                    AppDatabase.fourthMigration,
                    AppDatabase.thirdMigration
                )
                .fallbackToDestructiveMigrationOnDowngrade()
                .build()
                .also { AppDatabase.INSTANCE = it }
        }
        // All repositories share the single database instance; macIdRepo has to be assigned before
        // seedFirstMacIfEmpty runs further down.
        portalRepo = PortalRepository(db.portalDao())
        macIdRepo = MacIdRepository(db.macIdDao())
        hiddenCategoryRepo = HiddenCategoryRepository(db.hiddenCategoryDao())
        watchProgressRepo = WatchProgressRepository(db.watchProgressDao())
        favoriteRepo = FavoritesRepository(db.favoriteDao())
        userLockRepo = UserLockRepository(db.userLockDao())
        contentRepo = SeriesRepository2()

        // Local-first bootstrap
        AppPrefs.init(this)
        SearchIndexCache.init(this)
        DownloadManager.init(this)
        ShortCodePrefs.init(this)
        PlayerEnginePrefs.init(this)

        // Seed first MAC if no portal exists yet
        seedFirstMacIfEmpty()

        // Ensure the per-device key exists.
        DeviceKeyGenerator.ensureKey()

        // Restore the cached gate state (blocked / maintenance / pending update).
        FirebaseGate.sp = applicationContext.getSharedPreferences("firebase_gate", Context.MODE_PRIVATE)
        // If the package lookup throws, the exception is swallowed and versionName and versionCode
        // keep whatever values they already had.
        runCatching {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            FirebaseGate.versionName = packageInfo.versionName ?: ""
            FirebaseGate.versionCode = packageInfo.versionCode
        }
        val blocked = FirebaseGate.sp.getBoolean("blocked", false)
        val maint = FirebaseGate.sp.getBoolean("maint", false)
        // A stored update payload that is not valid JSON gives a null update rather than a crash;
        // missing keys fall back to 0, an empty string or false.
        val update = FirebaseGate.sp.getString("update_json", null)?.let { json ->
            runCatching {
                val obj = JSONObject(json)
                UpdateInfo(
                    obj.optInt("version_code", 0),
                    obj.optString("version_name", ""),
                    obj.optString("apk_url", ""),
                    obj.optString("changelog", ""),
                    obj.optBoolean("force_update", false),
                    obj.optInt("min_supported_version", 0)
                )
            }.getOrNull()
        }
        // Maintenance takes priority: with both maint and blocked stored as true, the status is
        // MAINTENANCE.
        val status = when {
            maint -> GateStatus.MAINTENANCE
            blocked -> GateStatus.BLOCKED
            else -> GateStatus.OK
        }
        // Publishes the restored state before any network check, so observers start from the last
        // known gate result.
        FirebaseGate.state.value = GateState(
            status,
            FirebaseGate.sp.getString("maint_msg", "") ?: "",
            FirebaseGate.sp.getString("maint_eta", "") ?: "",
            update
        )

        // Start heavy bootstrap early
        AppBootstrap.init(this)

        // onAppCreate runs on AppScope's scope, so onCreate returns without waiting for it.
        AppScope.scope.launch { AppScope.onAppCreate(this@AppCoreXApp) }

        // Cancel work tagged "appcore_rec", then register the device receivers.
        try {
            // Both calls share one try, so a throw from cancelling the tagged work also skips
            // receiver registration, and any Throwable is ignored.
            WorkManager.getInstance(this).cancelAllWorkByTag("appcore_rec")
            DeviceReceivers.register(this)
        } catch (_: Throwable) {}
    }

    /**
     * Writes DeviceProfile fields from memory size, system features, build strings and stored
     * flags; it returns nothing.
     */
    private fun detectDeviceTier() {
        val ps = applicationContext
        DeviceProfile.appContext = ps
        val m = ps.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val mi = ActivityManager.MemoryInfo()
        m?.let { runCatching { it.getMemoryInfo(mi) } }
        // Stores total memory in MB into probeTimeMillis; if getMemoryInfo failed, totalMem stays
        // 0 and so does this value.
        DeviceProfile.probeTimeMillis = mi.totalMem.coerceAtLeast(0L) / (1024 * 1024)
        val lowRam = m?.isLowRamDevice == true
        val totalMb = mi.totalMem.coerceAtLeast(0L) / (1024 * 1024)
        DeviceProfile.performanceTier = when {
            // Example: 512 MB gives ULTRA_LOW; 1024 MB gives LOW; 2048 MB without the low-RAM flag
            // gives MID; 4096 MB gives HIGH, or LOW if the device reports low RAM. A reading of 0
            // MB falls through to LOW.
            totalMb in 1..768 -> ThemeHolder.ULTRA_LOW
            totalMb > 1536 && !lowRam -> if (totalMb > 3072) ThemeHolder.HIGH else ThemeHolder.MID
            else -> ThemeHolder.LOW
        }

        // Device-class inference with layered fallbacks; a failed feature
        // query counts as "not present".
        DeviceProfile.deviceClass = run {
            // Returns null when the feature query throws, so "== true" and "== false" checks below
            // treat a failed query as neither present nor absent.
            fun has(flag: String): Boolean? = runCatching {
                ps.packageManager.hasSystemFeature(flag)
            }.getOrNull()
            // The checks run in order, and the first one that matches returns TV; MOBILE is only
            // reached when every check fails.
            if (has(PackageManager.FEATURE_LEANBACK) == true) return@run DeviceType.TV
            if (has("android.hardware.type.television") == true) return@run DeviceType.TV
            // Product/device-name heuristic: "tv", "atv" or "stb" in
            // Build.PRODUCT/DEVICE.
            val product = Build.PRODUCT?.lowercase(java.util.Locale.ROOT).orEmpty()
            val device  = Build.DEVICE?.lowercase(java.util.Locale.ROOT).orEmpty()
            if (product.contains("tv") || product.contains("atv") || product.contains("stb"))
                return@run DeviceType.TV
            if (device.contains("tv") || device.contains("atv") || device.contains("stb"))
                return@run DeviceType.TV
            // runCatching is inline, so the return@run inside it leaves the whole block with TV; a
            // failed cast or service lookup is caught and falls through.
            runCatching {
                val uim = ps.getSystemService(Context.UI_MODE_SERVICE) as android.app.UiModeManager
                if (uim.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION)
                    return@run DeviceType.TV
            }
            // Last resort: a device that reports no touchscreen is treated as a TV.
            val noTouch = has(PackageManager.FEATURE_TOUCHSCREEN) == false
            // Only an explicit false counts: if the touchscreen query failed, the device falls
            // through to MOBILE.
            if (noTouch) return@run DeviceType.TV
            DeviceType.MOBILE
        }

        // ── BOOT PROFILE ────────────────────────────────────────────────
        // Plain SharedPreferences, read on every cold start.
        val prefs = ps.getSharedPreferences("device_profile", Context.MODE_PRIVATE)
        // This method only reads these two keys and does not write them.
        val vlcAttempted  = prefs.getBoolean("vlc_load_attempted",  false)
        val vlcLastResult = prefs.getBoolean("vlc_load_succeeded", false)
        // With no earlier attempt recorded, neither branch runs, and vlcAvailable and
        // profileLoaded keep their current values.
        if (vlcAttempted && !vlcLastResult) {
            // A previous launch failed to load vlcjni on this device:
            // disable the VLC engine up front.
            android.util.Log.w("DeviceProfile", "vlcjni previously failed to load on this device — VLC engine disabled")
            DeviceProfile.vlcAvailable = false
            DeviceProfile.profileLoaded = true
        } else if (vlcAttempted && vlcLastResult) {
            // A previous load succeeded; trust that result.
            DeviceProfile.vlcAvailable = true
        }
        // ────────────────────────────────────────────────────────────────

        // ── SAFE MODE ───────────────────────────────────────────────────
        // Enabled by the stored preference, by TCL/Hisense/Mountant TVs,
        // by an earlier vlcjni load failure or by an installed TCL guard
        // service.
        val safeModeBySharedPref = prefs.getBoolean("safe_mode", false)
        // True when either the manufacturer or the brand string contains one of the listed
        // substrings.
        val isHisenseTcl = android.os.Build.MANUFACTURER?.lowercase(java.util.Locale.ROOT).orEmpty().let { mfr ->
            mfr.contains("tcl") || mfr.contains("hisense") || mfr.contains("mountant")
        } || android.os.Build.BRAND?.lowercase(java.util.Locale.ROOT).orEmpty().let { b ->
            b.contains("tcl") || b.contains("hisense") || b.contains("mountant")
        }
        // The manufacturer match only turns safe mode on for devices already classed as TV.
        val safeModeBySystemd = DeviceProfile.deviceClass == DeviceType.TV&& isHisenseTcl
        val safeModeByVlcCrash = vlcAttempted && !vlcLastResult
        // getPackageInfo throws when the package is not installed, which getOrDefault maps to
        // false.
        val safeModeByDetectedService = listOf("com.tcl.tguardservice", "com.tcl.tguard").any { pkg ->
            runCatching {
                ps.packageManager.getPackageInfo(pkg, 0) != null
            }.getOrDefault(false)
        }
        // debugOverride holds the combined safe-mode result.
        DeviceProfile.debugOverride =
            safeModeBySharedPref || safeModeBySystemd || safeModeByVlcCrash || safeModeByDetectedService
        // Persist safe mode once any other signal has turned it on.
        if (DeviceProfile.debugOverride && !safeModeBySharedPref) {
            // Once written, the stored flag keeps safe mode on for later launches even if the
            // other signals no longer apply; this method never clears it.
            prefs.edit().putBoolean("safe_mode", true).apply()
        }

        // Flag known SoC families, matched on the Build.HARDWARE prefix.
        val hw = Build.HARDWARE?.lowercase(java.util.Locale.ROOT).orEmpty()
        val soc = DeviceProfile.knownSocChips.firstOrNull { hw.startsWith(it, ignoreCase = true) }
        // hasRunProbe is true when Build.HARDWARE starts with any entry in knownSocChips.
        DeviceProfile.hasRunProbe = soc != null
    }

    private fun seedFirstMacIfEmpty() {
        // A new scope is created for this call alone, so the seeding runs in the background and
        // onCreate does not wait for it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            macIdRepo.seedFirstIfEmpty()
        }
    }

    /**
     * Coil calls this through ImageLoaderFactory when the app-wide image loader is first needed,
     * after onCreate has set the device profile.
     */
    override fun newImageLoader(): ImageLoader {
        // Image requests use the platform trust store and OkHttp's default host name check.
        val trustManagers: Array<TrustManager> = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())
        // Images are decoded as RGB_565, two bytes per pixel instead of four, and stay cached
        // whatever cache headers the server sends.
        return ImageLoader.Builder(this)
            .components { add(coil.decode.SvgDecoder.Factory()) }
            .okHttpClient(OkHttpClient.Builder()
                .dns(Http.ipv4FirstDns)
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(
                    HttpLoggingInterceptor().apply {
                        // The logging interceptor is attached, but level NONE keeps it from
                        // logging anything.
                        level = HttpLoggingInterceptor.Level.NONE
                    }
                )
                .build())
            .memoryCache { buildMemoryCache(this) }
            .diskCache { buildDiskCache(this) }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .respectCacheHeaders(false)
            .bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
            .allowRgb565(true)
            .build()
    }

    /**
     * The fraction is a share of the memory Coil considers available to the app; a HIGH device
     * gets a quarter of it and an ULTRA_LOW device a twentieth.
     */
    private fun buildMemoryCache(ctx: Context): MemoryCache =
        MemoryCache.Builder(ctx)
            .maxSizePercent(when (DeviceProfile.performanceTier) {
                // Tier-aware cap: lower tiers give image decode buffers a
                // smaller share of app memory.
                ThemeHolder.ULTRA_LOW -> 0.05
                ThemeHolder.LOW       -> 0.08
                ThemeHolder.MID       -> 0.15
                ThemeHolder.HIGH      -> 0.25
            })
            .build()

    /**
     * The cache lives under the app's cacheDir, which the system may clear when storage runs low.
     */
    private fun buildDiskCache(ctx: Context): DiskCache =
        DiskCache.Builder()
            .directory(ctx.cacheDir.resolve("image_cache"))
            .maxSizeBytes(run {
                // Tier-aware disk cap in MB.
                val tierCapMb = when (DeviceProfile.performanceTier) {
                    ThemeHolder.ULTRA_LOW -> 30
                    ThemeHolder.LOW       -> 50
                    ThemeHolder.MID       -> 100
                    ThemeHolder.HIGH      -> 150
                }
                // Example: a HIGH-tier phone gets min(80, 150) = 80 MB, while a HIGH-tier TV keeps
                // 150 MB.
                val baseMb = if (DeviceProfile.deviceClass == DeviceType.MOBILE) {
                    // Mobile: never more than 80 MB regardless of tier.
                    kotlin.math.min(80, tierCapMb)
                } else tierCapMb
                // Converts MB to bytes using Long arithmetic, for example 80 MB becomes 83,886,080
                // bytes.
                baseMb * 1024L * 1024L
            })
            .build()
}
