package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.ParentalConfig
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoritesChannelViewModel : ViewModel() {

    @JvmField val contentRepo: PortalContentLoader
    @JvmField val hiddenCategoryRepo: HiddenCategoryRepository
    @JvmField val userLockRepo: UserLockRepository
    @JvmField val favoriteRepo: FavoritesRepository

    /**
     * onCategoryChanged compares against this id to reload favorites instead of loading a portal
     * category.
     */
    @JvmField val favoritesCategoryId = "__favorites__"
    @JvmField val favoriteIdsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val categoriesState = MutableStateFlow<List<Category>>(emptyList())
    @JvmField val categoriesStateView = categoriesState
    @JvmField val categoryIdsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val adultUnlockedState = ParentalConfig.sessionUnlockedAdult
    @JvmField val channelsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val channelsStateView = channelsState

    /** The locked-category set under the name CategoryCollector (kind 0) writes it by (set before init starts the collectors). */
    @JvmField val selectedCategoryBacking = categoryIdsState

    /** The hidden-category set under the name CategoryCollector (kind 2) writes it by. */
    @JvmField val channelsStateBacking = channelsState

    /**
     * Must stay above categoriesFlow, whose initializer calls mergeWithFavorites and reads this
     * value during construction.
     */
    @JvmField val favoritesCategory = Category(
        id = favoritesCategoryId,
        name = "⭐ Favorites",
        kind = ContentKind.LIVE,
    )

    // ── State ──────────────────────────────────────────────────────────────────
    @JvmField val categoriesFlow = MutableStateFlow<List<Category>>(mergeWithFavorites(SessionStore.categories))
    val categories: List<Category> get() = categoriesFlow.value

    /**
     * Starts at the first session category, or null when there is none; init then selects it.
     */
    @JvmField val selectedCategoryFlow = MutableStateFlow<Category?>(SessionStore.categories.firstOrNull())

    @JvmField val channelListFlow = MutableStateFlow<List<Channel>>(emptyList())
    val sharedChannelList: StateFlow<List<Channel>> =
        IndexedFlow(channelListFlow, 2)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val loadingFlow = MutableStateFlow(false)

    @JvmField val selectedChannelFlow = MutableStateFlow<Channel?>(null)

    @JvmField val pendingChannelFlow = MutableStateFlow<Channel?>(null)

    @JvmField val errorFlow = MutableStateFlow<String?>(null)

    @JvmField val playingFlow = MutableStateFlow<List<EpgProgram>>(emptyList())

    @JvmField val refreshingFlow = MutableStateFlow(false)

    @JvmField val stateFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())

    init {
        val container = AppCoreXApp.container()
        contentRepo        = container.contentRepo
        hiddenCategoryRepo = container.hiddenCategoryRepo
        userLockRepo       = container.userLockRepo
        favoriteRepo       = container.favoriteRepo

        val portal = SessionStore.activePortal
        val portalId = portal?.id
        // The collectors start only with an active portal that has an id; without one none of them
        // run.
        if (portalId != null) {
            viewModelScope.launch(block = CollectLiveFlowTask(this, portalId, null))
            viewModelScope.launch(block = ObserveFavoritesTask(this, null))
            viewModelScope.launch(block = LiveContentCollectorTask(this, portalId, null))
        }

        val activeCategoryId = selectedCategoryFlow.value
        // selectCategory returns at once with no active portal, leaving loading off.
        if (activeCategoryId != null) selectCategory(activeCategoryId)

        val resumeChannel = selectedChannelFlow.value
        if (resumeChannel != null) {
            val resumePortal = SessionStore.activePortal
            if (resumePortal != null) {
                viewModelScope.launch(block = RefreshChannelSelectionTask(this, resumePortal, resumeChannel, null))
            }
        }

        val refreshPortal = SessionStore.activePortal
        if (refreshPortal != null) {
            viewModelScope.launch(block = LiveRefreshTask(this, refreshPortal, null))
        }
    }

    fun getStateFlow(): MutableStateFlow<Map<String, Any?>> = stateFlow
    fun getLoadingFlow(): MutableStateFlow<Boolean> = loadingFlow
    fun getPlayingFlow(): MutableStateFlow<List<EpgProgram>> = playingFlow
    fun getRefreshingFlow(): MutableStateFlow<Boolean> = refreshingFlow
    fun getPendingChannelFlow(): MutableStateFlow<Channel?> = pendingChannelFlow
    fun getErrorFlow(): StateFlow<String?> = errorFlow
    fun getSelectedCategoryFlow(): StateFlow<Category?> = selectedCategoryFlow
    fun getSelectedChannelFlow(): MutableStateFlow<Channel?> = selectedChannelFlow

    fun selectCategory(cat: Category) {
        val portal = SessionStore.activePortal ?: return
        loadingFlow.value  = true

        // Clear the channel list before the new category loads.
        channelListFlow.value = emptyList()

        // Cleared before the load is launched so no state from the previous category is seen.
        stateFlow.value = emptyMap()  // emit empty state immediately

        viewModelScope.launch(block = LoadPortalCategoryTask(this, portal, cat, null))
    }

    // ── Reload favorites channel list ───────
    fun reloadFavorites() {
        // With no favorite ids nothing is loaded; list, selection and loading are reset here
        // instead.
        if (favoriteIdsState.value.isEmpty()) {
            channelListFlow.value = emptyList()
            selectedChannelFlow.value = null
            loadingFlow.value = false
            return
        }
        viewModelScope.launch(block = LoadFavoriteChannelsTask(this, null))
    }

    /** Loads a fresh value for the pending channel.
     *  Returns null when no channel is pending, no portal is active, or loading fails.
     */
    suspend fun refreshCurrentChannel(): String? {
        val ch = pendingChannelFlow.value ?: return null
        val portal = SessionStore.activePortal ?: return null
        // Any failure from the repository yields null, the same as having nothing to refresh.
        return try {
            contentRepo.loadCurrentChannel(portal, ch)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    // ── Category changed ──────
    fun onCategoryChanged(cat: Category?) {
        // Re-lock adult content if user switches away from an adult category
        val prev = selectedCategoryFlow.value
        val prevWasAdult = prev?.let { ParentalConfig.isAdultCategory(it.name) } ?: false
        val newIsAdult   = cat?.let { ParentalConfig.isAdultCategory(it.name) } ?: false
        // Relocks when leaving an adult category for null or a different category; reselecting the
        // same adult category keeps it unlocked.
        if (prevWasAdult && !(cat != null && prev?.id == cat.id && newIsAdult)) {
            // Switching away from adult category — relock immediately
            ParentalConfig.relockAllAdult()
        }
        selectedCategoryFlow.value = cat
        if (cat == null) {
            // Category cleared — reset channel list and selection
            channelListFlow.value = emptyList()
            selectedChannelFlow.value = null
        } else if (cat?.id == favoritesCategoryId) {
            reloadFavorites()
        } else {
            selectCategory(cat)
        }
    }

    // ── Channel next/prev ───────────────────
    fun selectPreviousChannel() {
        val cur = channelListFlow.value
        if (cur.isEmpty()) return
        val curIdx = cur.indexOfFirst { it.id == selectedChannelFlow.value?.id }
        // Wraps to the last channel from index 0 or when the selection is not in the list: with
        // five channels index 0 goes to 4.
        val prevChannel = if (curIdx > 0) cur[curIdx - 1] else cur[cur.lastIndex]
        selectChannel(prevChannel)
    }

    fun selectNextChannel() {
        val cur = channelListFlow.value
        if (cur.isEmpty()) return
        val curIdx = cur.indexOfFirst { it.id == selectedChannelFlow.value?.id }
        // Wraps by modulo and starts at the first channel when nothing matches: with five channels
        // index 4 goes to 0.
        val nextChannel = if (curIdx >= 0) cur[(curIdx + 1) % cur.size] else cur[0]
        selectChannel(nextChannel)
    }

    fun selectChannel(ch: Channel) {
        selectedChannelFlow.value = ch
        // Kept in step with the selection so refreshCurrentChannel loads the channel just chosen.
        pendingChannelFlow.value = ch
        errorFlow.value          = null

        SessionStore.activePortal?.let { portal ->
            refreshingFlow.value = true
            playingFlow.value = emptyList()
            viewModelScope.launch(block = LoadEpgTask(this, portal, ch, null))
        }

        val portal = SessionStore.activePortal ?: return
        viewModelScope.launch(block = LoadChannelDetailsTask(this, portal, ch, null))
    }

    fun setCategoryFavorite(categoryId: String, isFavorite: Boolean) {
        val portalId = SessionStore.activePortal?.id ?: return
        viewModelScope.launch(block = ApplyCategoryFavoriteTask(isFavorite, this, portalId, categoryId, null))
    }

    /** Drops categories with a repeated id and appends the synthetic Favorites category. */
    fun mergeWithFavorites(categories: List<Category>): List<Category> {
        val favorites = listOf(favoritesCategory)
        // distinctBy keeps the first of each id, so [A, B, A] becomes [A, B, Favorites]; Favorites
        // is always last.
        return categories.distinctBy { it.id } + favorites
    }
}
