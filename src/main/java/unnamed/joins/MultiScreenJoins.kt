// Joins: the names the multi-screen's decompiled code (ChannelActions, UiAction kind 4) gives to its own and Kotlin's types.
package unnamed

/** The multi-screen layout under the name ChannelActions and UiAction kind 4 give it. */
typealias ChannelState = MultiLayout

/** kotlin.Pair under the name ChannelActions gives it (a tile's slot and its channel). */
typealias EntryPair<A, B> = Pair<A, B>

/** kotlin.jvm.functions.Function2 under the name MultiScreenContent (MultiScreen's restart lambda) implements. */
interface BiCallback<in P1, in P2, out R> : Function2<P1, P2, R>
