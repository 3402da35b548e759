/*
 * Passes the item list and updater unchanged to ArrangementHolder.publish.
 */
package unnamed

internal suspend inline fun emitList(
    items: List<Any>,
    updater: DataStoreUpdater
) {
    ArrangementHolder.publish(items, updater)
}
