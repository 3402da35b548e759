/*
 * Loads one category's items on the IO dispatcher through a collector that fills the holder, then
 * stores that list under the category id and adds the id to the hidden set. Any failure while
 * loading is swallowed by runCatching, so the category is still stored, with whatever list the
 * collector had set or the empty one.
 */
package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun CategoryLoadContinuation(repo: LibraryViewModel, p: Portal, cat: Category) {
    val chans = ObjectHolder<List<Channel>>(0)
    chans.value = emptyList()
    runCatching {
        val contentRepo = repo.contentRepo
        val items = flow(PortalItemsBlock(contentRepo, null, p, cat.id)).flowOn(Dispatchers.IO)
        items.collect(CategoryItemsCollector(chans, repo, cat, 2))
    }
    // Adding the pair replaces any list stored earlier for this id.
    repo.rawCategories.value = repo.rawCategories.value + (cat.id to chans.value)
    repo.hiddenCategoryIds.value = repo.hiddenCategoryIds.value + cat.id
}
