package unnamed

import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.flow.StateFlow

/**
 * The licence status that TrialController decides and the gate, paywall, trial banner and account
 * panel follow. Only [ExpiredStatus] and [RevokedStatus] lock the app; [UnknownStatus] (not yet
 * evaluated) and [DisabledStatus] (trial system switched off) do not.
 *
 * The Kotlin code names the statuses `PaywallStatus.Active(...)`, `PaywallStatus.Grace(...)`,
 * `PaywallStatus.Expired`..., the Java code `ActiveStatus`, `GraceStatus`, `ExpiredStatus.INSTANCE`...:
 * both name the same classes.
 */
sealed class PaywallStatus {
    /** A subscription active until [untilMillis] (Long.MAX_VALUE: never expires). */
    data class Active(val untilMillis: Long) : ActiveStatus(untilMillis)

    /** The free trial, from [start] to [until] (ms). */
    data class Grace(val start: Long, override val until: Long) : GraceStatus(start, until)

    companion object {
        /** Not evaluated yet. */
        val Unknown: PaywallStatus get() = UnknownStatus

        /** The trial system is off (Remote Config `trial_enabled` false). */
        val Disabled: PaywallStatus get() = DisabledStatus

        /** Trial over and no active subscription. */
        val Expired: PaywallStatus get() = ExpiredStatus

        /** The device was disabled on the server (`subscription.status`). */
        val Revoked: PaywallStatus get() = RevokedStatus
    }
}

/** An active subscription, as the account panel reads it. */
sealed class ActiveStatus(@JvmField val expiryMillis: Long) : PaywallStatus()

/** The free trial, as the account panel and the trial banner read it. */
sealed class GraceStatus(
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
) : PaywallStatus(), TrialController.Status.GracePeriod

data object UnknownStatus : PaywallStatus()

data object DisabledStatus : PaywallStatus()

data object ExpiredStatus : PaywallStatus()

data object RevokedStatus : PaywallStatus()

/** TrialController's status under the name the account panel reads it. */
object ConfigRefresher {
    @JvmField
    val status: StateFlow<PaywallStatus> = TrialController.status
}

/** The trial start (ms, 0 = not started) in AppPrefs, as TrialController reads and writes it. */
var AppPrefs.trialStartedAt: Long
    get() = trialStartedAtFlow.value
    set(value) = setTrialStartedAt(value)

/** The end of the active subscription (ms, 0 = none) in AppPrefs, as TrialController keeps it. */
var AppPrefs.subscriptionActiveUntil: Long
    get() = subscriptionActiveUntilFlow.value
    set(value) = setSubscriptionActiveUntil(value)
