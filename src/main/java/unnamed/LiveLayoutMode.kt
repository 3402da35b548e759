package unnamed

/**
 * The live screen's layout (LiveScreen, ui/live): the video alone, or with the channel list, the categories,
 * the EPG or the rail beside it. The order is the one RemoteKeyHandler reads by ordinal, for the screen's
 * rail | categories | channels | guide/player: Back from FULLSCREEN asks to leave, from CHANNELS returns to
 * FULLSCREEN, from EPG and CATEGORIES to CHANNELS, and from RAIL to CATEGORIES; Left goes from the channels to
 * the categories, from the categories to the rail and from the guide to the channels; Right from the rail to
 * the categories, from the categories to the channels and from the guide to FULLSCREEN.
 */
enum class LiveLayoutMode {
    FULLSCREEN,
    CHANNELS,
    EPG,
    CATEGORIES,
    RAIL,
}
