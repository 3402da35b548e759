package unnamed

import java.net.URLEncoder

/** Query-string helpers for the search requests. */
object SearchUtils {
    /** Form-encodes one query key or value as UTF-8 (a space gives `+`, a comma `%2C`). */
    fun encodeUrl(value: String): String = URLEncoder.encode(value, "UTF-8")
}
