/*
 * Holds the browsing state of the active portal: categories, the chosen category and its channels,
 * the chosen channel and its playback URL, and two loading flags. Creation loads the categories
 * and selects the first one. A category switch restarts the single channel-loading job, and a
 * channel choice resolves its stream URL in the background.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PortalBrowserViewModel : ViewModel() {

    val repository: PortalContentLoader = AppInstance.get().contentRepo

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories

    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory

    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = _channels

    /**
     * This is the one running channel load, and it is replaced on every category switch.
     */
    private var categoryJob: Job? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _isCategoryLoading = MutableStateFlow(false)
    val isCategoryLoading: StateFlow<Boolean> = _isCategoryLoading

    private val _selectedChannel = MutableStateFlow<Channel?>(null)
    val selectedChannel: StateFlow<Channel?> = _selectedChannel

    private val _playbackUrl = MutableStateFlow<String?>(null)
    val playbackUrl: StateFlow<String?> = _playbackUrl

    /** [playbackUrl] as ChannelStreamUrlResolver sets it. */
    val mutablePlaybackUrl: MutableStateFlow<String?> get() = _playbackUrl

    init {
        val active = SessionStore.activePortal
        // With no active portal, nothing loads and every flow keeps its empty start value.
        if (active != null) {
            _isLoading.value = true
            viewModelScope.launch {
                val loadedCategories = repository.loadStalkerCategories(active)
                _categories.value = loadedCategories
                _isLoading.value = false

                if (loadedCategories.isNotEmpty()) {
                    selectCategory(loadedCategories.first())
                }
            }
        }
    }

    fun selectCategory(category: Category) {
        _selectedCategory.value = category
        val active = SessionStore.activePortal ?: return
        _isCategoryLoading.value = true
        _channels.value = emptyList() // Clear current while loading new

        // Cancelling the previous load stops its collector, so a slower earlier category cannot
        // overwrite the new channels.
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch {
            repository.channelPages(active, category.id).collect { loaded ->
                _channels.value = loaded
                // Loading ends at the first snapshot; later batches only grow the list.
                _isCategoryLoading.value = false
            }
        }
    }

    fun selectChannel(ch: Channel) {
        _selectedChannel.value = ch
        // The URL is cleared first so the previous channel's URL is never shown for the new one.
        _playbackUrl.value = null
        val portal = SessionStore.activePortal ?: return
        viewModelScope.launch {
            // Earlier launches are not cancelled, so a URL is applied only while ch is still
            // selected. A failure leaves the URL null.
            repository
                .resolveStalkerPlaybackUrl(ch, portal)
                .onSuccess { url ->
                    if (_selectedChannel.value == ch) _playbackUrl.value = url
                }
        }
    }
}
