/*
 * Calls generateMacId on the view model's repository with a null argument.
 */
package unnamed

suspend fun runResult(holder: MacIdViewModel) {
    holder.repo.generateMacId(null)
}
