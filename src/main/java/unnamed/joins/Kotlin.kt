// Joins: the R8 names that the decompiled code uses for members of the Kotlin standard library.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlin.random.asJavaRandom
import unnamed.joins.ComposeInternals

/**
 * kotlin.random's default generator under its R8 name: [b] is `Random.Default`, [d] is
 * `nextInt(from, until)`, [g] the generator as a java.util.Random. [f] is `nextLong(from, until)`
 * with its bounds folded in by R8, which left no trace of them: it gives 6 to 14 s, around the
 * 10 s example of the one caller (DownloadManager's simulated download time).
 */
class Nj0 private constructor(private val random: Random) {
    fun d(from: Int, until: Int): Int = random.nextInt(from, until)

    fun f(): Long = random.nextLong(6_000L, 14_000L)

    fun g(): java.util.Random = random.asJavaRandom()

    companion object {
        @JvmField
        val b = Nj0(Random.Default)
    }
}

/** kotlin.Lazy under its R8 name. */
interface QB0<out T> : Lazy<T>

/** A lazy value of the standard library, seen as [QB0]. */
private class LazyValue<out T>(lazy: Lazy<T>) : QB0<T>, Lazy<T> by lazy

/** kotlin.LazyKt under its R8 name: [G] is `lazy(initializer)`, synchronized. */
object bi {
    @JvmStatic
    fun <T> G(initializer: () -> T): QB0<T> = LazyValue(lazy(initializer))

    /** kotlin.io's `closeFinally` (what `use` runs), under its R8 name: [AlphaModifierKt.closeFinally] (KotlinIo.kt). */
    @JvmStatic
    fun l(closeable: java.io.Closeable?, cause: Throwable?) = AlphaModifierKt.closeFinally(closeable, cause)
}

/**
 * kotlin.text.StringsKt under its R8 name: [Y] is `isBlank`, [x0] `trim`, [k0]
 * `split(vararg delimiters)` with the default case sensitivity and no limit.
 */
object Zz0 {
    @JvmStatic
    fun Y(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun x0(text: String): CharSequence = text.trim()

    @JvmStatic
    fun k0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    /** `removePrefix(prefix)`. */
    @JvmStatic
    fun h0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** `contains(other, ignoreCase)`. */
    @JvmStatic
    fun M(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/**
 * kotlin.collections' collectionSizeOrDefault under its R8 name and the names the renamer gave it:
 * the size of a Collection, else [default] (the capacity to start a list with).
 */
object CollectionUtils2 {
    @JvmStatic
    fun Q(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = Q(items, default)

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = Q(items, default)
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

    /** CollectionsKt.toList (R8 `k0`): a copy of [items] as a list. */
    @JvmStatic
    fun k0(items: Iterable<*>): List<Any?> = items.toList()
}

/** kotlin.io's `BufferedReader.lineSequence()` (LinesSequence) under its R8 name; the kind is R8's. */
class Wj(reader: java.io.BufferedReader, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Sequence<String> by reader.lineSequence()

/** kotlin.sequences' `constrainOnce()` (ConstrainedOnceSequence) under its R8 name. */
class nn<T>(sequence: Sequence<T>) : Sequence<T> by sequence.constrainOnce()

/** kotlin.jvm.internal.Intrinsics' parameter check under an invented name. */
object ParamChecks {
    @JvmStatic
    fun checkParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

/** kotlin.text helpers of the decompiled Java (isBlank, trim, concatenation), plus one R8 outline of Compose code merged under this name. */
object StringUtils {
    @JvmStatic
    fun concat2(first: String, second: String): String = first + second

    /** `text.take(n)`, arguments in R8's order (the series loaders' year: the first 4 characters). */
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)

    /** R8 outline: `rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment)`. */
    @JvmStatic
    @Composable
    fun spacedRowMeasurePolicy(spacing: Float, verticalAlignment: Alignment.Vertical): LayoutPolicy =
        ComposeInternals.rowMeasurePolicy(
            Arrangement.spacedBy(spacing.dp), verticalAlignment.unwrap(), currentComposer, 0,
        ).ui()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** Same as [isBlank]. */
    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    /** `trim()` of a CharSequence. */
    @JvmStatic
    fun trimmed(text: CharSequence): CharSequence = text.trim()

    /** The player's log line of a catch-up seek (PlayerSeekHandler: the rewritten URL); [size] is R8's StringBuilder capacity. */
    @JvmStatic
    fun logLong(@Suppress("UNUSED_PARAMETER") size: Int, message: String) {
        android.util.Log.d("AppCorePlayer", message)
    }

    /** `dropLast(1)`: the text without its last character (the PIN keypad's ⌫). */
    @JvmStatic
    fun dropLastChar(text: String): String = text.dropLast(1)

    /** [take] under CastMemberItemContent's name (the initial of a name). */
    @JvmStatic
    fun takeFirst(n: Int, text: String): String = text.take(n)
}

/** kotlin.text.padStart with the pad character R8 folded in (the splash pads its percentage with zeros). */
object TextPadding {
    @JvmStatic
    fun leftPad(length: Int, value: String): String = value.padStart(length, '0')
}

/** kotlin.text.StringsKt under another invented name: `isBlank`. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
