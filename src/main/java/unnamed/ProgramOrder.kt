package unnamed

import com.prisator.x.client.data.model.EpgProgram

/**
 * Order of a catch-up programme list: newest first, like the hourly replay slots. [kind] is the
 * call site's number in the merged comparator the code was compiled to (6 Stalker, 7 Xtream);
 * both sort the same way.
 */
@Suppress("UNUSED_PARAMETER")
internal fun programOrder(kind: Int): Comparator<EpgProgram> = compareByDescending { it.startMs }
