/*
 * Marks the holder dirty first, then releases its mutex.
 */
package unnamed

fun MutexUnlockTask(holder: LockedDensity) {
    holder.dirty = true
    holder.mutex.unlock()
}
