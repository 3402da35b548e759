package unnamed

import com.prisator.x.client.data.db.WatchProgressDao

/** Watch progress of movies and episodes, table `watch_progress`. */
class WatchProgressRepository(val dao: WatchProgressDao) {
    /** The DAO under the name some callers read it by. */
    val store: WatchProgressDao get() = dao
}
