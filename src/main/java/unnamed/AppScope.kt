package unnamed

import com.prisator.x.client.AppCoreXApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The application-wide coroutine scope and the startup steps that run on it after onCreate. */
object AppScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Starts the background startup steps; each one waits and fails on its own: the Firebase app
     * check (2 s), the anonymous sign-in (3 s), the Remote Config fetch with the device config
     * (5 s; then the version gate and the trial, see BackgroundStartupJob) and analytics (30 s).
     */
    suspend fun onAppCreate(app: AppCoreXApp) {
        scope.launch { FirebaseBootstrap(app).run() }
        scope.launch { AuthBootstrapTask().run() }
        scope.launch { FirebaseBootCoroutine(app).invoke(this) }
        scope.launch { DelayedAnalyticsInit(app) }
    }
}
