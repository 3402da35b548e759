package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Gives image requests the app's User-Agent unless the request sets its own. */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", "AppCoreX/" + AppConfig2.versionName).build())
    }
}
