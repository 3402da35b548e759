package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The loading steps of the Edit Groups panel that loadContentCoroutine (LoadContentCoroutine.kt) launches, and its
 * LaunchedEffect block as the panel's Java builds it. The hidden ids are the active portal's for the panel's kind;
 * the series and movie categories are the portal's own (the loaders the series and movie screens use), cached per
 * portal id. A failed load lists no categories.
 */

/** Publishes the ids hidden for [portal] and [kind] (the panel's switches read them). */
suspend fun fetchCategories(hidden: HiddenCategoriesController, portal: Portal, kind: ContentKind) {
    hidden.hiddenCategories.value = hidden.repository.loadHiddenCategories(portal.id, kind)
}

/** Loads the portal's series categories into the cache and the panel's list, then clears loading. */
suspend fun loadPortalEpisodes(hidden: HiddenCategoriesController, portal: Portal) {
    val categories = try {
        withContext(Dispatchers.IO) { SeriesCategoriesLoader(AppCoreXApp.instance.contentRepo, portal).load() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) { null }
    if (categories != null) hidden.seriesCache[portal.id] = categories
    hidden.items.value = categories ?: emptyList()
    hidden.loading.value = false
}

/** Loads the portal's movie categories into the cache and the panel's list, then clears loading. */
suspend fun loadPortalMovies(hidden: HiddenCategoriesController, portal: Portal) {
    val categories = try {
        withContext(Dispatchers.IO) { PortalCategoriesFetch(AppCoreXApp.instance.contentRepo, portal)() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) { null }
    if (categories != null) hidden.vodCache[portal.id] = categories
    hidden.items.value = categories ?: emptyList()
    hidden.loading.value = false
}

/**
 * The panel's LaunchedEffect block, keyed on the kind: runs [loadContentCoroutine] for [controller] and [kind].
 * (The third argument is the unused continuation R8 left in the constructor.)
 */
class LoadContentCoroutine(
    private val controller: HiddenCategoriesController,
    private val kind: ContentKind,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        scope as CoroutineScope
        val block: suspend () -> Unit = { loadContentCoroutine(controller, kind) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
