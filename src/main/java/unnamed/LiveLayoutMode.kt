package unnamed

/**
 * The live screen's layout (LiveScreen, ui/live): the video alone, or with the channel list, the categories,
 * the EPG or the rail beside it. The order is the one RemoteKeyHandler's Back key reads by ordinal: Back from
 * FULLSCREEN asks to leave, from CHANNELS returns to FULLSCREEN, from CATEGORIES and EPG to CHANNELS, and from
 * RAIL to CATEGORIES.
 */
enum class LiveLayoutMode {
    FULLSCREEN,
    CHANNELS,
    CATEGORIES,
    EPG,
    RAIL,
}
