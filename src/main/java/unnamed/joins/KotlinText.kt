// Joins: invented names of the decompiled code for kotlin.text helpers (and one log-masking outline).
package unnamed

/** kotlin.text helpers as the portal activation's log lines call them. */
object StringTools {
    /** `take`: the first [length] characters of [text]. */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)

    /** A credential for a log line: its first two characters, the rest starred. */
    @JvmStatic
    fun mask(text: String): String = text.take(2) + "*".repeat((text.length - 2).coerceAtLeast(0))
}

/** kotlin.text.take under the name the activation's log lines use. */
object MemoryCaps {
    @JvmStatic
    fun bundleSizeFmt(length: Int, text: String): String = text.take(length)
}

/** kotlin.text's startsWith under the name the decompiled Java calls it by. */
object IntParser {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** Same as [startsWith]. */
    @JvmStatic
    fun startsWithText(text: String, prefix: String, ignoreCase: Boolean): Boolean = startsWith(text, prefix, ignoreCase)
}
