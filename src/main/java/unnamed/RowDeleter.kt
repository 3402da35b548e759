/*
 * Deletes the row with rowId through the view model's macIdRepo DAO.
 */
package unnamed

class RowDeleter(
    private val viewModel: MacIdViewModel,
    private val rowId: Long,
) {
    suspend operator fun invoke() {
        viewModel.macIdRepo.dao.delete(rowId)
    }
}
