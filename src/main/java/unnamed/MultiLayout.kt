package unnamed

/**
 * The tile layouts of the multi-screen (PortalBrowserViewModel2.pageSize): how many channels play at
 * once ([count]) and in how many columns the tiles stand.
 */
enum class MultiLayout(val count: Int, val columns: Int, val label: String) {
    TWO(2, 2, "2 Screens"),
    FOUR(4, 2, "4 Screens"),
    SIX(6, 3, "6 Screens"),
    NINE(9, 3, "9 Screens");

    /** [count] under the name ChannelActions reads (the slots a new channel cycles through). */
    val slotCount: Int get() = count
}
