// Joins: invented names of the decompiled code for kotlin.collections and kotlin.io.
package unnamed

import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** kotlin.collections helpers under an invented name (sortedWith, comparator first). */
object CollectionUtils {
    @JvmStatic
    fun <T> sortedWith(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)

    /** Iterable.take(n). */
    @JvmStatic
    fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)

    @JvmStatic
    fun <T> last(items: List<T>): T = items.last()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** Iterable.firstOrNull(). */
    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    /** Iterable.chunked(size), as ChunkedListCoroutine groups the categories. */
    @JvmStatic
    fun <T> chunked(items: Iterable<T>, size: Int): List<List<T>> = items.chunked(size)
}

/** kotlin.collections' mapCapacity (a HashMap's capacity for [expectedSize] entries). */
object MapUtils {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** Map.plus(pair): a new map with [pair] added or replaced. */
    @JvmStatic
    fun <K, V> plus(map: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = map + pair

    /** Map.minus(key): a new map without [key]. */
    @JvmStatic
    fun <K, V> minus(map: Map<out K, V>, key: K): Map<K, V> = map - key
}

/** kotlin.io's InputStream.copyTo under an invented name. */
object StreamUtils {
    @JvmStatic
    fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)
}

/** kotlin.io's File.writeText (UTF-8) under an invented name. */
object FileUtil {
    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)
}
