// Joins: invented names of the decompiled code for kotlin's Pair/Triple.
package unnamed

/** kotlin.Pair under the name the decompiled code gives it. */
typealias ValuePair<A, B> = Pair<A, B>

/** kotlin.Triple under the name CurrentEpgLoader gives it (start, end, title). */
typealias GenreItem<A, B, C> = Triple<A, B, C>
