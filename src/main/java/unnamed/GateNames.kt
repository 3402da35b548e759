package unnamed

/*
 * The start gates' classes under the other names their callers use (one class, several names;
 * the callers are pointed at the fullest).
 */

/** Remote Config flags with the app's defaults, as AppBootstrap reads them. */
typealias ConfigFlags = RemoteFlags

/** The Firestore device registry, whose scope runs the Firestore sync (AppBootstrap.checkCloneState). */
typealias FirestoreSync = DeviceRegistry

/** The application scope, on which the steps that wait for the Remote Config fetch run. */
typealias BackgroundStartup = AppScope

/** The Remote Config fetch, as the security probes wait for the rules it brings. */
typealias BlockRulesLoad = RemoteConfigFetch

/** The clone check's result, as MainContent follows it. */
typealias CloneOverlayState = CloneState

/** The security probes' result, as MainContent follows it. */
typealias BlocklistState = SecurityState

/** The security probes' result, as the block screen shows it. */
typealias SecurityBlockState = SecurityStatus

/** Task failure listener that resumes a coroutine (ContinuationCallback2's kinds). */
typealias FailureListener = ContinuationCallback2
