// Joins: the R8 names that the decompiled code uses for members of the Kotlin standard library.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import unnamed.joins.ComposeInternals

/** R8's class of kotlin.LazyKt and kotlin.io.CloseableKt, as the security checks call it. */
object bi {
    /**
     * kotlin.io's `closeFinally` (what `use` runs), under its R8 name: closes [closeable] after a `use` block; a
     * close failure is added to [cause] when there is one.
     */
    @JvmStatic
    fun l(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }
}

/** kotlin.text.StringsKt under its R8 name, as the security checks call it. */
object Zz0 {
    /** `contains(other, ignoreCase)`. */
    @JvmStatic
    fun M(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** kotlin.text's `startsWith(prefix, ignoreCase)` for strings, under its R8 name. */
object gA0 {
    @JvmStatic
    fun H(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** kotlin.text.Charsets under its R8 name: [a] is UTF-8. */
object ri {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}

/** kotlin.collections' `listOf(vararg)` (ArraysKt.asList) under its R8 name. */
object Qj {
    @JvmStatic
    fun <T> K(elements: Array<out T>): List<T> = elements.asList()
}

/**
 * kotlin.collections' `joinToString` with defaults, as R8 shrank it (the limit and truncation
 * arguments dropped): separator, prefix, postfix, transform, and the default mask of
 * `joinToString$default`, whose bits 0, 1, 2 and 5 leave the separator, prefix, postfix or
 * transform at its default (", ", "", "", none).
 */
object Pj {
    @JvmStatic
    fun p0(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )
}

/** kotlin.io's `BufferedReader.lineSequence()` (LinesSequence) under its R8 name; the kind is R8's. */
class Wj(reader: java.io.BufferedReader, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Sequence<String> by reader.lineSequence()

/** kotlin.sequences' `constrainOnce()` (ConstrainedOnceSequence) under its R8 name. */
class nn<T>(sequence: Sequence<T>) : Sequence<T> by sequence.constrainOnce()

/** R8 outlines of the decompiled Java merged under this invented name. */
object StringUtils {
    /** R8 outline: `rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment)`. */
    @JvmStatic
    @Composable
    fun spacedRowMeasurePolicy(spacing: Float, verticalAlignment: Alignment.Vertical): LayoutPolicy =
        ComposeInternals.rowMeasurePolicy(
            Arrangement.spacedBy(spacing.dp), verticalAlignment.unwrap(), currentComposer, 0,
        ).ui()

    /** The player's log line of a catch-up seek (PlayerSeekHandler: the rewritten URL); [size] is R8's StringBuilder capacity. */
    @JvmStatic
    fun logLong(@Suppress("UNUSED_PARAMETER") size: Int, message: String) {
        android.util.Log.d("AppCorePlayer", message)
    }
}
