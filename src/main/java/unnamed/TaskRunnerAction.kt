/*
 * Suspends on the controller's execute call and returns when it completes.
 */
package unnamed

class TaskRunnerAction(
    private val service: PlayerController,
) {

    suspend operator fun invoke() {
        service.execute()
    }
}
