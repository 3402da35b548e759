package unnamed

import com.prisator.x.client.data.model.EpgProgram

/**
 * R8-merged comparator class; [kind] is the call site. 26: programmes of one channel by start
 * time (XmltvCache).
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        26 -> (a as EpgProgram).startMs.compareTo((b as EpgProgram).startMs)
        else -> throw IllegalArgumentException("SortComparator kind $kind")
    }
}
