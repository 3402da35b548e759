// Joins: the names that the decompiled code gives Kotlin's runtime checks and exceptions
// (and R8's merged static class `jN`).
package unnamed

/**
 * R8's merged static class. Its Intrinsics members (s, d, r, o) are called by their own names; it stays as
 * the receiver of the icon getter [P] (MiscPanelsJoins.kt).
 */
object jN
