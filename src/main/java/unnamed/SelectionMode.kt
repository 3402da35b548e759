package unnamed

/**
 * Which option sheet of the player is open over the video (MoviePlayerScreen, ui/player): none, or the
 * sheet of one of its chips ("Episodes", "Subtitle", "Audio", "Screen Size"). Choosing in a sheet closes it
 * (NONE), and DelayedTask moves the focus into a sheet once it opens.
 */
enum class SelectionMode {
    NONE,
    EPISODES,
    SUBTITLES,
    AUDIO,
    SCREEN_SIZE,
}
