/*
 * Resolves or refreshes a short code by sending a device-stamped request to a list of API base
 * URLs, one after another, until one gives a definitive answer. Both public calls build their body
 * and then share one loop that creates a fresh Retrofit client per URL, maps the reply to an
 * Outcome and records the answering URL in ShortCodePrefs. That stored URL is read back to head
 * the next attempt's list, so calls share state through ShortCodePrefs. Lenient JSON adapters keep
 * malformed error or code blocks from turning a server reply into an exception.
 */
package com.prisator.x.client.data.shortcode

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.prisator.x.client.data.net.Http
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.RemoteFlags

/**
 * Top-level short-code resolver.
 *
 * ```kotlin
 * when (val outcome = ShortCodeResolver.resolve(context, code)) {
 *     is Outcome.Success -> { … }
 *     is Outcome.Failure -> { … show outcome.message … }
 * }
 * ```
 *
 * Iterates through the API URL list (last working URL first, then the
 * remote-config list), building a fresh Retrofit for each URL, and
 * remembers the first one that answers.
 */
object ShortCodeResolver {

    private const val TAG = "ShortCodeResolver"

    /**
     * Per-URL limits. READ_TIMEOUT_S also serves as the write timeout in buildApi, so a URL that
     * never answers can hold one attempt for several seconds before the loop moves on.
     */
    private const val CONNECT_TIMEOUT_S = 8L
    private const val READ_TIMEOUT_S = 12L

    /** Result of a single resolve attempt, success or failure. */
    sealed class Outcome {
        /** Server confirmed the code; [apiUrlUsed] tells which endpoint responded. */
        data class Success(val response: ResolveResponse, val apiUrlUsed: String) : Outcome()

        /** Anything that prevented a successful resolve. */
        data class Failure(val error: ShortCodeError, val message: String) : Outcome()
    }

    /** Refreshes the code on the server. Same URL handling as [resolve]. */
    suspend fun refresh(context: Context, rawCode: String): Outcome = withContext(Dispatchers.IO) {
        // Unlike resolve, refresh runs no format check and sends any input straight to the server
        // in its server form.
        val canonical = ShortCodeFormat.serverForm(rawCode)
        val body = RefreshRequest(
            code      = canonical,
            deviceId  = deviceId(context),
            snNumber  = SnGenerator.get(context).value,
            timestamp = System.currentTimeMillis() / 1000,
        )
        tryAcrossApiUrls { api -> api.refresh(body) }
    }

    /**
     * Builds the request body and sends it to each API URL in turn
     * (requests are signed by [ShortCodeSigningInterceptor]). Returns
     * a sealed [Outcome] the UI can `when()` over without try/catch.
     */
    suspend fun resolve(context: Context, rawCode: String): Outcome = withContext(Dispatchers.IO) {
        // The body carries serverForm, but the validity check runs on canonicalise, so the two
        // forms must agree on which inputs are valid.
        val canonical = ShortCodeFormat.serverForm(rawCode)
        if (!ShortCodeFormat.isLikelyShortCode(ShortCodeFormat.canonicalise(rawCode))) {
            val err = ShortCodeError.INVALID_FORMAT
            // Returns before any device lookup or network use.
            return@withContext Outcome.Failure(err, err.userMessage())
        }
        // trim() drops the stray space when MANUFACTURER or MODEL is empty. Timestamp is in whole
        // seconds.
        val body = ResolveRequest(
            code       = canonical,
            deviceId   = deviceId(context),
            snNumber   = SnGenerator.get(context).value,
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            appVersion = appVersionName(context),
            timestamp  = System.currentTimeMillis() / 1000,
        )
        tryAcrossApiUrls { api -> api.resolve(body) }
    }

    // ─── internals ──────────────────────────────────────────────────────

    /** Runs [call] against each API URL until one answers. */
    private suspend inline fun tryAcrossApiUrls(call: suspend (ShortCodeApi) -> ResolveResponse): Outcome {
        // An empty list means neither a remembered URL nor a usable remote-config entry exists.
        val urls = resolveApiUrls()
        if (urls.isEmpty()) {
            val err = ShortCodeError.NO_API_ENDPOINTS
            return Outcome.Failure(err, err.userMessage())
        }
        // Kept only for the final log line. It never reaches the returned message.
        var lastNetworkError: String? = null
        for (url in urls) {
            // A URL that cannot become a client is skipped without setting lastNetworkError.
            val api = try { buildApi(url) } catch (t: Throwable) {
                Log.w(TAG, "bad url '$url': ${t.message}"); continue
            }
            try {
                val resp = call(api)
                // A 2xx reply ends the loop either way. Only success=true stores the URL. A
                // success=false reply returns a Failure without trying other URLs.
                if (resp.success) {
                    ShortCodePrefs.setWorkingApiUrl(url)
                    return Outcome.Success(resp, url)
                }
                val err = ShortCodeError.from(resp.error?.code)
                return Outcome.Failure(err, err.userMessage())
            } catch (e: HttpException) {
                // Server answered with a non-2xx; its body may still
                // carry an error code we can map.
                ShortCodePrefs.setWorkingApiUrl(url)   // server is alive — prefer it
                // A non-2xx reply also ends the loop, because the server was reachable.
                return parseHttpErrorBody(e)
            } catch (e: IOException) {
                // Connection, DNS and timeout errors fall through to the next URL.
                lastNetworkError = e.message
                Log.w(TAG, "api '$url' unreachable: ${e.message}")
            } catch (e: CancellationException) {
                // Must stay ahead of the Throwable catch, so that cancelling the coroutine is not
                // swallowed and retried on the next URL.
                throw e
            } catch (t: Throwable) {
                // Anything else, such as a body that fails to convert, is also treated as this URL
                // failing.
                lastNetworkError = t.message
                Log.w(TAG, "api '$url' unexpected: ${t.message}")
            }
        }
        // Reached only when every URL failed at the transport level or could not be built.
        // Clearing the stored URL makes the next call start from the remote-config list alone.
        ShortCodePrefs.setWorkingApiUrl(null)
        lastNetworkError?.let { Log.w(TAG, "last network error: $it") }
        val err = ShortCodeError.NETWORK_UNREACHABLE
        return Outcome.Failure(err, err.userMessage())
    }

    private fun resolveApiUrls(): List<String> {
        // Working URL first, then the remote-config list as fallback;
        // duplicates removed.
        val fallbacks: List<String> = parseUrlList(
            RemoteFlags.getString("short_code_api_endpoints")
        )
        val primary: String? = ShortCodePrefs.getWorkingApiUrl()
        val ordered = buildList {
            primary?.let { add(it) }
            addAll(fallbacks)
        }
        return ordered.distinct()
    }

    private fun parseUrlList(raw: String): List<String> = runCatching {
        val arr = JSONArray(raw.ifBlank { "[]" })
        (0 until arr.length()).mapNotNull { i -> arr.optString(i)?.trim()?.takeIf(String::isNotEmpty) }
    }.getOrElse { emptyList() }

    /**
     * Every step is guarded: an unreadable body, a non-JSON body or a missing error block leaves
     * code null, and the Failure is still built from ShortCodeError.from(null).
     */
    private fun parseHttpErrorBody(http: HttpException): Outcome.Failure {
        val body = runCatching { http.response()?.errorBody()?.string() }.getOrNull()
        val parsed = body?.let {
            runCatching { shortCodeGson.fromJson(it, ResolveResponse::class.java) }.getOrNull()
        }
        val code = parsed?.error?.code
        val err = ShortCodeError.from(code)
        val serverMsg = parsed?.error?.message
        Log.w(TAG, "server error ${http.code()} code=$code msg=$serverMsg")
        return Outcome.Failure(err, err.userMessage(serverMsg))
    }

    /** Built once, on first use. */
    private val shortCodeGson by lazy { createGson() }

    /**
     * Lenient parsing accepts loosely formed JSON. Only CodeBlock and ErrorBlock get custom
     * handling, and all other fields use Gson's default reflection.
     */
    private fun createGson(): Gson =
        GsonBuilder().setLenient()
            .registerTypeAdapter(CodeBlock::class.java,  CodeBlockDeserializer())
            .registerTypeAdapter(ErrorBlock::class.java, ErrorBlockDeserializer())
            .create()

    /**
     * Each call builds a new client, so nothing such as the connection pool is shared between URLs
     * or attempts.
     */
    private fun buildApi(baseUrl: String): ShortCodeApi {
        val normalised = Http.normalizeBaseUrl(baseUrl)
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Interceptors run in the order added, so the logging interceptor sees the request after
        // signing. BASIC logs only request and response lines.
        val okHttp = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
            .writeTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
            .addInterceptor(ShortCodeSigningInterceptor())
            .addInterceptor(logging)
            .build()
        // Retrofit uses the first converter that accepts a type: scalars take String and
        // primitives, and response DTOs fall through to Gson.
        return Retrofit.Builder()
            .baseUrl(normalised)
            .client(okHttp)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(shortCodeGson))
            .build()
            .create(ShortCodeApi::class.java)
    }

    /**
     * A missing versionName or a failed lookup both give "".
     */
    private fun appVersionName(context: Context): String = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }.getOrElse { "" }

    /**
     * A null ANDROID_ID or a lookup exception both give "unknown".
     */
    private fun deviceId(context: Context): String {
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        return androidId ?: "unknown"
    }

    // ─── JSON adapters: tolerate string-against-object, missing keys ─────

    private class CodeBlockDeserializer : JsonDeserializer<CodeBlock?> {
        override fun deserialize(
            el: JsonElement?, type: Type, ctx: JsonDeserializationContext,
        ): CodeBlock? {
            // A string, array or null in place of the object yields a null CodeBlock instead of a
            // parse failure. A missing key or an explicit null leaves that field null.
            if (el == null || !el.isJsonObject) return null
            val obj = el.asJsonObject
            return CodeBlock(
                maxDevices     = obj.get("max_devices")?.takeIf { !it.isJsonNull }?.asInt,
                activeDevices  = obj.get("active_devices")?.takeIf { !it.isJsonNull }?.asInt,
                expiresAt      = obj.get("expires_at")?.takeIf { !it.isJsonNull }?.asString,
            )
        }
    }

    private class ErrorBlockDeserializer : JsonDeserializer<ErrorBlock?> {
        override fun deserialize(
            el: JsonElement?, type: Type, ctx: JsonDeserializationContext,
        ): ErrorBlock? {
            if (el == null || el.isJsonNull) return null
            // A bare primitive such as "error": "X" becomes ErrorBlock(code = "X", message =
            // null).
            if (el.isJsonPrimitive) return ErrorBlock(code = el.asString, message = null)
            if (el.isJsonObject) {
                val obj = el.asJsonObject
                return ErrorBlock(
                    code    = obj.get("code")?.takeIf { !it.isJsonNull }?.asString,
                    message = obj.get("message")?.takeIf { !it.isJsonNull }?.asString,
                )
            }
            // Arrays map to null, so the caller sees no error code.
            return null
        }
    }
}
