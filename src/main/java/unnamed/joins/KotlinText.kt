// Joins: an invented name of the decompiled code for a log-masking outline.
package unnamed

/** The portal activation's log-line helper. */
object StringTools {
    /** A credential for a log line: its first two characters, the rest starred. */
    @JvmStatic
    fun mask(text: String): String = text.take(2) + "*".repeat((text.length - 2).coerceAtLeast(0))
}
