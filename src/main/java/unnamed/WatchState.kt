package unnamed

/**
 * An episode's state in the series details' episode list (missing from the first commit; written from
 * EpisodeItemContent.java, which picks it, and MobileDetailModeMap.java, which switches over its five
 * values): the episode opened last, one watched to its end, one started, a season's finale, a new one.
 */
enum class WatchState { WATCHING, WATCHED, RESUME, FINALE, NEW }
