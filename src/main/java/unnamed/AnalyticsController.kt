package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Firebase Analytics as the app drives it: collection follows Remote Config
 * `feature_analytics_enabled` (AppBootstrap.applyAnalyticsConfig, 30 s after start).
 */
object AnalyticsController {
    /** Whether events are sent; starts on, as the Remote Config default is. */
    @Volatile
    var collectionEnabled: Boolean = true

    /** Made on first use (DependencyFactory's kind 2 builds the same instance). */
    val analytics: Lazy<FirebaseAnalytics> = lazy { Firebase.analytics }
}
