package com.prisator.x.client.data.shortcode

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import unnamed.RemoteFlags

/**
 * Signs every short-code API request with HMAC-SHA256, so the server can tell the app's requests
 * from forged ones and reject replays:
 *
 *   X-SC-Key-Id     Remote Config `short_code_hmac_key_id` ("v1" by default)
 *   X-SC-Timestamp  Unix seconds, the same clock as the body's timestamp
 *   X-SC-Nonce      16 random bytes, hex
 *   X-SC-Signature  hex HMAC-SHA256 over
 *                   "METHOD\nPATH\nTIMESTAMP\nNONCE\nSHA256_HEX(BODY)"
 *
 * The secret behind the key id is not part of the app's sources. It comes from Remote Config
 * `short_code_hmac_secret` (set by whoever runs the short-code service, here the local server's
 * operator). Without one, requests go out with the key id and timestamp but unsigned; the server
 * then answers SIGNATURE_INVALID, which the resolver shows as its own message.
 */
class ShortCodeSigningInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val keyId = RemoteFlags.getString(KEY_ID_FLAG).trim().ifEmpty { "v1" }
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val builder = request.newBuilder()
            .header("X-SC-Key-Id", keyId)
            .header("X-SC-Timestamp", timestamp)

        val secret = RemoteFlags.getString(SECRET_FLAG).trim()
        if (secret.isNotEmpty()) {
            val nonce = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { formatByte(it) }
            val body = Buffer().also { request.body?.writeTo(it) }.readByteArray()
            val canonical = listOf(
                request.method,
                request.url.encodedPath,
                timestamp,
                nonce,
                MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { formatByte(it) },
            ).joinToString("\n")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            val signature = mac.doFinal(canonical.toByteArray(Charsets.UTF_8)).joinToString("") { formatByte(it) }
            builder.header("X-SC-Nonce", nonce).header("X-SC-Signature", signature)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val KEY_ID_FLAG = "short_code_hmac_key_id"
        private const val SECRET_FLAG = "short_code_hmac_secret"

        private val random = SecureRandom()

        /** Two lowercase hex digits. */
        @JvmStatic
        fun formatByte(b: Byte): String = "%02x".format(b)
    }
}
