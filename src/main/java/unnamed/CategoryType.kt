package unnamed

/**
 * The content screens' destinations on the rail (MinimalRail): the selected one is marked, and
 * TabNavigationAction skips navigating to the one already shown.
 */
enum class CategoryType { LIVE, MOVIES, SERIES, RADIO, CATCHUP, MULTI, REC, DOWNLOADS }

/** [CategoryType] under the name the recordings screen passes the rail's selection by. */
typealias RailDestination = CategoryType
