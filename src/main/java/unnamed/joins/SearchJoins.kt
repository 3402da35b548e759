// Joins: R8 names of the content search (SwitchingLambda's series search on the disk index).
package unnamed

/** kotlin.collections.EmptyList under its R8 name: `jz.a` is the empty list. */
object jz {
    @JvmField
    val a: List<Nothing> = emptyList()
}
