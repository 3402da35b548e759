/*
 * Collects with ThemeFlowCollector.withScopeDefault. Each of the two callbacks is wrapped in its
 * own BlockRunner and passed in with the caller's scope, no observer and fixed depth values.
 */
package unnamed

class FlowPairCollector(
    private val primaryBlock: Callback,
    private val secondaryBlock: Callback
) {
    suspend fun collect(scope: CollectorScope) {
        ThemeFlowCollector.withScopeDefault(
            scope = scope,
            observer = null,
            makeId = BlockRunner(
                block = primaryBlock,
                depth = 2
            ),
            applyWithRule = BlockRunner(
                block = secondaryBlock,
                depth = 3
            ),
            depth = 5
        )
    }
}
