/*
 * Fills the controller's item list for the chosen content kind, returning early when no portal is
 * active. It always starts a background category fetch. Live content uses the session categories
 * directly. Series or VOD show the per-portal cache, or on a miss clear the list, mark loading and
 * launch a loader.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.session.SessionStore

import kotlinx.coroutines.launch

suspend fun loadContentCoroutine(hidden: HiddenCategoriesController, kind: ContentKind) {
    val portal = SessionStore.activePortal ?: return
    hidden.viewModelScope.launch { fetchCategories(hidden, portal, kind) }
    val loadingFlow = hidden.loading
    val valueFlow = hidden.items
    when (kind) {
        ContentKind.LIVE -> { valueFlow.value = SessionStore.categories; loadingFlow.value = false }
        ContentKind.SERIES -> {
            val seriesCache = hidden.seriesCache[portal.id]
            if (seriesCache != null) { valueFlow.value = seriesCache; loadingFlow.value = false }
            else { loadingFlow.value = true; valueFlow.value = emptyList(); hidden.viewModelScope.launch { loadPortalEpisodes(hidden, portal) } }
        }
        ContentKind.VOD -> {
            val vodCache = hidden.vodCache[portal.id]
            if (vodCache != null) { valueFlow.value = vodCache; loadingFlow.value = false }
            else { loadingFlow.value = true; valueFlow.value = emptyList(); hidden.viewModelScope.launch { loadPortalMovies(hidden, portal) } }
        }
    }
}
