/*
 * Coroutine body that fetches update metadata as JSON over the shared download client and turns it
 * into an UpdateInfo, or into null when anything goes wrong. Every failure is caught, logged with
 * the tag VersionBlock and reported as null rather than thrown; this covers network errors, a
 * response the check rejects and malformed JSON. The body never suspends.
 */
package unnamed;

import android.util.Log;

import com.prisator.x.client.data.net.Http;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class VersionFetcher extends SuspendLambda implements Function2 {
    public Object scope;

    public VersionFetcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VersionFetcher versionFetcher = new VersionFetcher(2, continuation);
        // The coroutine scope arrives as the receiver and is kept for invokeSuspend; invoke always
        // works on a fresh instance.
        versionFetcher.scope = obj;
        return versionFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VersionFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            Request.Builder builder = new Request.Builder();
            builder.g("https://updates.example/api/version/appcore-x.json");
            builder.d("User-Agent", "AppCoreX/".concat(AppConfig2.versionName));
            builder.d("Cache-Control", "no-cache");
            Request request = builder.b();
            Response response = Http.INSTANCE.getDownloadClient().b(request).e();
            try {
                if (!response.f()) {
                    Log.w("VersionBlock", "direct update fetch HTTP " + response.d);
                    result = null;
                } else {
                    ResponseBody responseBody = response.n;
                    String body = responseBody != null ? responseBody.h() : null;
                    // A missing body becomes an empty string, which JSONObject rejects; that
                    // JSONException reaches the outer catch, so the caller gets null.
                    if (body == null) {
                        body = "";
                    }
                    StringUtils.logChunk(400, body);
                    JSONObject jSONObject = new JSONObject(body);
                    // Absent keys fall back to defaults: 0 for the version numbers, empty strings
                    // for text and false for force_update.
                    result = new UpdateInfo(jSONObject.optInt("version_code", 0), jSONObject.optString("version_name", ""), jSONObject.optString("apk_url", ""), jSONObject.optString("changelog", ""), jSONObject.optBoolean("force_update", false), jSONObject.optInt("min_supported_version", 0));
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // On an error inside the block, the response is closed with that error
                    // attached, and the error is then rethrown to the outer catch.
                    CloseableKt.closeFinally(response, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(response, null);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // A failure's message is logged, and the failure itself is replaced by null in the return
        // value.
        Throwable failure = ResultExceptions.exceptionOrNull(result);
        if (failure != null) {
            SvgUtils.logWarning("direct update failed: ", failure.getMessage(), "VersionBlock");
        }
        return result instanceof FailureResult ? null : result;
    }
}
