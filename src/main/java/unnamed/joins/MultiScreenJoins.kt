// Joins: the names the multi-screen's decompiled code gives to Kotlin's types.
package unnamed

/** kotlin.jvm.functions.Function2 under the name MultiScreenContent (MultiScreen's restart lambda) implements. */
interface BiCallback<in P1, in P2, out R> : Function2<P1, P2, R>
