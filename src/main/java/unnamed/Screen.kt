package unnamed

/** The destinations the splash leads to, as routes of the graph that AppNavRouteFactory builds. */
sealed class Screen(val route: String) {
    /** No portal yet: the settings screen, where a portal is added. */
    data object Activation : Screen("settings")

    /** The entry of the graph, which the splash leaves behind. */
    data object Menu : Screen("splash")

    /** The content: live TV. */
    data object Content : Screen("live")

    /** A movie's details. */
    data object Details : Screen("movie_detail/{id}") {
        fun route(id: String): String = "movie_detail/$id"
    }
}
