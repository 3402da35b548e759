/*
 * Suspends while running one step on the source's owner.
 */
package unnamed

suspend fun SuspendStepTask(source: OwnerHost) {
    source.owner.step()
}
