package unnamed

class StartupDelayTask(
    private val trigger: ActionQueue,
) {
    suspend fun run() {
        // Runs every queued action, passing null as the argument.
        trigger.runAll(null)
    }
}
