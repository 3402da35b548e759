// Joins: the R8 names that the decompiled code uses for members of the Kotlin standard library.
package unnamed

import kotlin.random.Random
import kotlin.random.asJavaRandom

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
