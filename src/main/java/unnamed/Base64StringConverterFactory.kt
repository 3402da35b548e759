package unnamed

import android.util.Base64
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter for portal calls declared to return String: some portals send such a body
 * base64-encoded, so a body that is whole base64 and decodes to UTF-8 text comes back decoded;
 * any other body comes back as it was sent. Every other return type is left to the converters
 * after this one (Gson).
 */
class Base64StringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body -> body.use { decodeIfBase64(it.string()) } }
    }

    companion object {
        /** Whole base64 text, padded or not; line breaks are allowed, as encoders add them. */
        private val BASE64 = Regex("^[A-Za-z0-9+/=\\r\\n]+$")

        /**
         * The decoded text of [raw], or [raw] itself when it is not base64 of UTF-8 text. Plain
         * words that happen to be base64 letters ("test") decode to bytes that are not text, so
         * they are kept as sent.
         */
        @JvmStatic
        fun decodeIfBase64(raw: String): String {
            val text = raw.trim()
            // Base64 comes in groups of four characters; shorter or ragged text is not base64.
            val compact = text.replace("\r", "").replace("\n", "")
            if (compact.length < 4 || compact.length % 4 != 0 || !BASE64.matches(text)) return raw
            val bytes = try {
                Base64.decode(compact, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return raw
            }
            val decoded = try {
                Charsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes))
                    .toString()
            } catch (e: CharacterCodingException) {
                return raw
            }
            // Control characters other than white space mean binary data, not text.
            return if (decoded.any { it.isISOControl() && !it.isWhitespace() }) raw else decoded
        }
    }
}
