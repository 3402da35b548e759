/*
 * Loads a page of items for a category and query into shared Compose state, holding the loading
 * flag true while the load runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

    internal class LoadItemsCoroutine2(
        private val results: MutableState<List<Any?>>,
        private val loading: MutableState<Boolean>,
        private val categoryId: Int?,
        private val query: String?,
        private val page: Int?,
        private val limit: Int?,
        private val selected: MutableState<Any?>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            loading.value = true
            // A null query is passed on as an empty string, and the selected state is passed on
            // cast to a String state.
            val items = LoadItemsCoroutine(categoryId, query.orEmpty(), page, limit, selected as MutableState<String>).run() as List<Any?>
            results.value = items
            loading.value = false
        }
    }
