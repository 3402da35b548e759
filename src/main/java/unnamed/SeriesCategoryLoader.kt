package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the series category list off-main, stores the full category list,
// rebuilds the visible categories, then either finishes loading with no
// categories or selects a category.
internal suspend fun SeriesViewModel.loadSeriesCategories(portal: Portal) {
    val seriesRepositoryRef = contentRepo
    // Any failure, cancellation included, is logged and becomes an empty list, so loading still
    // ends below.
    val cats = runCatching {
        withContext(Dispatchers.IO) { CatalogQueries.SeriesCategoriesLoader(seriesRepositoryRef, portal = portal) }
    }
        .onFailure { Log.e("AppCoreSeries", "loadSeriesCategories failed", it) }
        .getOrElse { emptyList() }
    cats.size
    allCategories.value = cats
    refreshCategories()
    // Tests the rebuilt list, not cats, so loaded categories can still end in the empty branch.
    if (_categories.value.isEmpty()) {
        // No categories: stop the loading indicator.
        _loadingSeries.value = false
    } else {
        // Prefer the first regular category, else the first one.
        selectCategory(firstRegularCategory() ?: _categories.value.first())
    }
}
