/*
 * Calls awaitEvents on the input scope with a block that invokes the handler.
 */
package unnamed

class WithContextAction(
    private val context: InputScope,
    private val block: InputEventHandler,
) {

    suspend operator fun invoke() {
        context.awaitEvents {
            block.handle()
        }
    }
}
