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
