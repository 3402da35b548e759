package unnamed

import com.prisator.x.client.data.db.WatchProgressDao
import com.prisator.x.client.data.db.WatchProgressEntity

/** Watch progress of movies and episodes, table `watch_progress`. */
class WatchProgressRepository(val dao: WatchProgressDao) {
    /** The DAO under the name some callers read it by. */
    val store: WatchProgressDao get() = dao

    /** Saves the position of one movie, replacing what was saved for it. */
    suspend fun save(entity: WatchProgressEntity) = dao.upsert(entity)

    /** The saved progress of movie [id], null when it was never played. */
    suspend fun get(id: String): WatchProgressEntity? = dao.getById(id)

    companion object {
        /**
         * Whether [progress] is offered as Resume (the detail screens' rule): a position of at
         * least 1 ms that is short of a known duration. Otherwise the movie plays from the start.
         */
        fun canResume(progress: WatchProgressEntity?): Boolean =
            progress != null && progress.durationMs > 0L && progress.positionMs >= 1L && progress.positionMs < progress.durationMs

        /** Where playback starts: the saved position when [canResume], else 0. */
        fun startPositionMs(progress: WatchProgressEntity?): Long = if (canResume(progress)) progress!!.positionMs else 0L

        /** The watched share shown under "CONTINUE WATCHING", 0..1; 0 for an unknown duration. */
        fun watchedFraction(progress: WatchProgressEntity): Float =
            if (progress.durationMs > 0) (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f) else 0f
    }
}
