/*
 * Works out whether the app's paywall is disabled, in a free trial, subscribed, revoked or
 * expired, and publishes the result through the status StateFlow. refreshStatus, which fetchStatus
 * calls after a remote-config fetch, merges the trial start and subscription end kept in AppPrefs
 * with the Firestore document devices/<device id>. It writes the merged values back and then
 * computes the status. attachDeviceListener keeps a realtime listener on the same document and
 * recomputes the status from each snapshot. After each refresh, and after each realtime change,
 * one delayed job re-runs refreshStatus shortly after the next trial or subscription end, while
 * mirrorToDevice (also used by syncNow) writes the trial start and device details into the
 * document.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.DeviceKeyGenerator
import com.prisator.x.client.data.shortcode.SnGenerator
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object TrialController {
    /**
     * SupervisorJob keeps one failed launch (a snapshot recompute or an expiry timer) from
     * cancelling the scope and every later launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _status = MutableStateFlow<PaywallStatus>(PaywallStatus.Unknown)
    val status: StateFlow<PaywallStatus> = _status.asStateFlow()

    /**
     * Sentinel for a subscription marked active with no expires_at; scheduleExpiryCheck sets no
     * timer for it.
     */
    private const val NO_EXPIRY_MILLIS = Long.MAX_VALUE
    /**
     * Compared after trimming and lower-casing, so "Banned " counts as revoked.
     */
    private val REVOKED_STATUSES = setOf("revoked", "disabled", "banned", "blocked", "suspended", "terminated")
    private var devicesListener: ListenerRegistration? = null
    /**
     * Device id the current listener watches; attachDeviceListener compares it to avoid
     * registering twice for one device.
     */
    private var listenedDeviceId: String? = null
    /**
     * Pending expiry timer; scheduleExpiryCheck cancels it before starting another.
     */
    private var expiryJob: Job? = null

    // Cached uid, then the current user, else an anonymous sign-in
    private suspend fun ensureUid(): String? {
        AuthCache.cachedUid?.let { return it }
        val auth = Firebase.auth
        auth.currentUser?.uid?.let {
            AuthCache.cachedUid = it
            return it
        }
        // Suspends until the anonymous sign-in finishes; a failure, or a result without a user,
        // resumes with null and callers then skip Firestore. Only a successful uid is cached, so
        // the next call tries again.
        return suspendCancellableCoroutine { cont ->
            auth.signInAnonymously()
                .addOnSuccessListener { result ->
                    val uid = result.user?.uid
                    if (uid != null) AuthCache.cachedUid = uid
                    cont.resume(uid)
                }
                .addOnFailureListener { cont.resume(null) }
        }
    }

    suspend fun attachDeviceListener(context: Context) {
        val macId = loadMacId() ?: return
        // The same device already has a live listener; a different device id falls through and
        // replaces it.
        if (devicesListener != null && listenedDeviceId == macId) return

        // The old registration is removed before the sign-in check below, so a failed sign-in
        // leaves no listener at all.
        devicesListener?.remove()
        devicesListener = null
        listenedDeviceId = null

        val uid = ensureUid()
        if (uid == null) { Log.w("TrialController", "listener skipped: no auth"); return }

        val ref = Firebase.firestore.collection("devices").document(macId)
        devicesListener = ref.addSnapshotListener { snap, err ->
            if (err != null) { Log.w("TrialController", "snapshot error: ${err.message}"); return@addSnapshotListener }
            if (snap == null || !snap.exists()) return@addSnapshotListener

            // The snapshot callback only hands off; reading prefs and remote flags happens inside
            // scope.
            scope.launch {
                val now = System.currentTimeMillis()
                val days = RemoteFlags.getLong("trial_duration_days").coerceAtLeast(0)
                val hours = RemoteFlags.getLong("trial_grace_hours").coerceAtLeast(0)
                var trialMs = AppPrefs.trialStartedAtFlow.value
                var actUntil = AppPrefs.subscriptionActiveUntilFlow.value

                val remoteTrial = snap.getLong("trialStartedAt") ?: 0L
                val remoteActUntil = snap.expiryMillis()

                // Unlike refreshStatus, this path adopts the server trial start only when none is
                // stored locally, and it writes nothing back to AppPrefs.
                if (remoteTrial > trialMs && trialMs == 0L) {
                    trialMs = remoteTrial
                }
                if (remoteActUntil > actUntil) {
                    actUntil = remoteActUntil
                }
                val revoked = snap.isRevoked()

                val newStatus = when {
                    revoked -> PaywallStatus.Revoked
                    actUntil > now -> PaywallStatus.Active(actUntil)
                    else -> {
                        // Example: days 7 and hours 12 give 604_800_000 + 43_200_000 = 648_000_000
                        // ms after the start. With a start of 0 that end is long past, so the
                        // status is Expired.
                        val end = trialMs + (days * 86_400_000L) + (hours * 3_600_000L)
                        if (now < end) PaywallStatus.Grace(trialMs, end) else PaywallStatus.Expired
                    }
                }

                // Only a real change publishes and reschedules, so identical snapshots leave the
                // pending timer alone.
                if (_status.value != newStatus) {
                    _status.value = newStatus
                    Log.w("TrialController", "status → $newStatus (realtime)")
                    scheduleExpiryCheck(context)
                }
            }
        }
        listenedDeviceId = macId
    }

    private fun DocumentSnapshot.isRevoked(): Boolean {
        val map = get("subscription") as? Map<*, *> ?: return false
        // A missing subscription map or a non-string status means not revoked.
        val status = (map["status"] as? String)?.trim()?.lowercase() ?: return false
        return status in REVOKED_STATUSES
    }

    private fun DocumentSnapshot.expiryMillis(): Long {
        // Reads either the dotted field path or the nested map key; only a positive Long is taken
        // directly as the expiry.
        val direct = getLong("subscription.activeUntil")
            ?: (get("subscription") as? Map<*, *>)?.get("activeUntil") as? Long
        if (direct != null && direct > 0) return direct

        val map = get("subscription") as? Map<*, *> ?: return 0L
        val status = (map["status"] as? String)?.trim()?.lowercase()
        // Without a direct expiry only status "active" counts; any other status gives 0, which
        // never beats a local value.
        if (status != "active") return 0L
        // Active with no expires_at is treated as never expiring.
        val raw = map["expires_at"] ?: return NO_EXPIRY_MILLIS

        return when (raw) {
            is Timestamp -> raw.toDate().time
            is Date -> raw.time
            is Number -> raw.toLong()
            is String -> {
                if (raw.isBlank()) return NO_EXPIRY_MILLIS
                val cleaned = raw.trim().let { s ->
                    if (s.endsWith("Z")) s.dropLast(1) + "+0000" else s
                }
                // Most specific first: SimpleDateFormat.parse may stop before the end of the text,
                // so an earlier "yyyy-MM-dd" would accept a full timestamp and drop its time.
                val fmts = arrayOf(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd"
                )
                for (f in fmts) {
                    val ms = runCatching {
                        // UTC applies when the text has no offset; parse errors are swallowed so
                        // the next pattern gets a try.
                        SimpleDateFormat(f, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(cleaned)?.time
                    }.getOrNull()
                    if (ms != null) return ms
                }
                Log.w("TrialController", "couldn't parse expires_at='$raw'")
                // Unparseable text counts as no subscription, not as no expiry.
                0L
            }
            else -> 0L
        }
    }

    private fun scheduleExpiryCheck(context: Context) {
        expiryJob?.cancel()
        val now = System.currentTimeMillis()
        // The boundary is the subscription end for Active and the trial end for Grace; every other
        // status sets no timer.
        val boundary = when (val s = _status.value) {
            is PaywallStatus.Active -> if (s.untilMillis >= NO_EXPIRY_MILLIS) NO_EXPIRY_MILLIS else s.untilMillis
            is PaywallStatus.Grace  -> s.until
            else -> null
        } ?: return
        // The -1 also catches ends just below the sentinel, where adding 5_000 below would
        // overflow.
        if (boundary >= NO_EXPIRY_MILLIS - 1) return
        // Waits 5 s past the boundary with a floor of 1 s. Example: a boundary 60_000 ms away
        // waits 65_000 ms, and one already 10_000 ms past waits 1_000 ms.
        val waitMs = (boundary - now + 5_000L).coerceAtLeast(1_000L)
        expiryJob = scope.launch {
            delay(waitMs)
            // refreshStatus ends by calling scheduleExpiryCheck again, so the timer chains from
            // one boundary to the next.
            if (isActive) refreshStatus(context)
        }
    }

    /** The active device ID, upper-cased; public, as InvokeContinuation (its compiled frame) re-enters it. */
    suspend fun loadMacId(): String? =
        try { AppCoreXApp.instance().macIdRepo.getActiveMac()?.mac?.uppercase() } catch (_: Throwable) { null }

    suspend fun refreshStatus(context: Context) {
        // With the flag off, nothing is read or written and no timer is scheduled from here.
        if (!RemoteFlags.getBoolean("trial_enabled")) {
            _status.value = PaywallStatus.Disabled
            return
        }

        val now = System.currentTimeMillis()
        val days = RemoteFlags.getLong("trial_duration_days").coerceAtLeast(0)
        val hours = RemoteFlags.getLong("trial_grace_hours").coerceAtLeast(0)
        var trialStart = AppPrefs.trialStartedAtFlow.value
        var actUntil   = AppPrefs.subscriptionActiveUntilFlow.value

        // Example: 2 days and 0 hours give 172_800_000 ms.
        val totalGraceMs = days * 86_400_000L + hours * 3_600_000L
        val macId = loadMacId()
        val uid = ensureUid()

        var revoked = false
        // Without a device id or a sign-in, the status rests on AppPrefs alone.
        if (macId != null && uid != null) {
            try {
                val snap = Firebase.firestore.collection("devices").document(macId).get().await()
                if (snap.exists()) {
                    val remoteTrial = snap.getLong("trialStartedAt") ?: 0L
                    val remoteActUntil = snap.expiryMillis()

                    // The earliest nonzero start wins: local 5_000 and remote 3_000 give 3_000.
                    // With local 0 the range 1..0 is empty, and the next branch takes any positive
                    // remote value.
                    if (remoteTrial in 1..trialStart) {
                        // the earlier server value wins
                        trialStart = remoteTrial
                    } else if (remoteTrial > trialStart && trialStart == 0L) {
                        trialStart = remoteTrial
                    }
                    // The later subscription end wins.
                    if (remoteActUntil > actUntil) actUntil = remoteActUntil
                    revoked = snap.isRevoked()
                }
            } catch (t: Throwable) {
                // A failed read keeps the local values, and revoked stays false.
                Log.w("TrialController", "firestore read failed: ${t.message}")
            }
        }

        // first use, start local trial and mirror
        if (trialStart == 0L) {
            trialStart = now
            AppPrefs.trialStartedAt = trialStart
            if (uid != null) mirrorToDevice(trialStart, macId)
        } else {
            // prefs already match: mirror to the device doc, else only update prefs
            if (AppPrefs.trialStartedAtFlow.value == trialStart) {
                if (uid != null) mirrorToDevice(trialStart, macId)
            } else {
                AppPrefs.trialStartedAt = trialStart
            }
        }

        // Written only when the server value raised it.
        if (actUntil != AppPrefs.subscriptionActiveUntilFlow.value) {
            AppPrefs.subscriptionActiveUntil = actUntil
        }

        val newStatus = when {
            revoked -> PaywallStatus.Revoked
            actUntil > now -> PaywallStatus.Active(actUntil)
            else -> {
                val end = trialStart + totalGraceMs
                if (now < end) PaywallStatus.Grace(trialStart, end) else PaywallStatus.Expired
            }
        }
        // Unlike the realtime path, this publishes and reschedules even when the status is
        // unchanged.
        _status.value = newStatus
        Log.w("TrialController", "status=${_status.value} (days=$days grace=${hours}h revoked=$revoked)")

        scheduleExpiryCheck(context)
    }

    private suspend fun mirrorToDevice(trialStartedAt: Long, macId: String?) {
        // Without a device id there is no document to write.
        val mac = macId ?: return
        try {
            val context = AppCoreXApp.instance().applicationContext
            // Only a hash of the device key leaves the device.
            val key = DeviceKeyGenerator.hash(DeviceKeyGenerator.ensureKey())

            // A failing generator just leaves the serial out of the payload.
            val sn = (try {
                SnGenerator.get(context).value
            } catch (_: Throwable) { null }) as String?

            val model = "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(80)
            val version = runCatching { "1.39.0 (build 39)" }.getOrDefault("unknown")
            val sdk = Build.VERSION.SDK_INT

            val payload = buildMap<String, Any> {
                put("mac", mac)
                put("trialStartedAt", trialStartedAt)
                put("lastSeenAt", Timestamp.now())
                put("lastWrittenAt", Timestamp.now())
                put("deviceModel", model)
                put("appVersion", version)
                put("androidSdk", sdk)
                put("keyHash", key)
                if (!sn.isNullOrBlank()) put("sn", sn)
            }

            // Merge keeps fields not in the payload, such as subscription, which the readers above
            // depend on.
            Firebase.firestore.collection("devices").document(mac).set(payload, SetOptions.merge()).await()

            Log.d("TrialController", "devices/$mac merge ok → keyHash=${key.take(8)}… sn=${sn} model=$model v=$version sdk=$sdk")
        } catch (t: Throwable) {
            Log.w("TrialController", "firestore mirror failed: ${t.message}")
        }
    }

    suspend fun fetchStatus(context: Context): PaywallStatus {
        // Fetch failures are ignored, so refreshStatus reads RemoteFlags as they stand.
        try { withContext(Dispatchers.IO) { Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate()) } } catch (_: Throwable) {}
        // The expiry timer captures the application context rather than the caller's.
        refreshStatus(context.applicationContext)
        return _status.value
    }

    suspend fun syncNow() {
        try {
            // The result is ignored; the call only makes sure a sign-in happens before the write.
            ensureUid()
            val mac = loadMacId() ?: return
            // With no local start the current time is sent, and AppPrefs is not updated.
            val local = AppPrefs.trialStartedAtFlow.value.let { if (it <= 0L) System.currentTimeMillis() else it }
            mirrorToDevice(local, mac)
        } catch (t: Throwable) {
            Log.w("TrialController", "syncNow failed: ${t.message}")
        }
    }

    /** The status as the trial banner names it: [GracePeriod] is the free trial ([GraceStatus]). */
    interface Status {
        interface GracePeriod : Status {
            /** End of the trial (ms). */
            val until: Long
        }
    }
}
