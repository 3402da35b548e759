// Joins: the decompiled code's calls of compose-foundation's lazy list and grid DSL.
package unnamed

/*
 * The inlined `items(list, key, contentType) { item -> }` of a LazyColumn, LazyRow or LazyVerticalGrid
 * leaves a call of `items(count, key, contentType, itemContent)` with three lambda classes: a key
 * (IndexedMapper, RowItemLambda: the key of list[index]), a content type (ListItemAction, LazyItemFactory5:
 * null) and the item content. The app's item contents written from their callers are [ItemContent] classes.
 * The scopes themselves are the real LazyListScope and LazyGridScope: the files that call them by other
 * names (LazyListBuilder, LazyGridBuilder) import them under those names, since LazyListBuilder.java is
 * another class of the first commit.
 */

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The content of one item of a lazy list or grid, drawn for its index in the scope [S] of that item. */
interface ItemContent<in S> {
    @Composable
    fun Content(scope: S, index: Int)
}

/** LazyListScope.items(count, key, contentType, itemContent), with items' defaults (no key, a null content type). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any?)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: ItemContent<LazyItemScope>,
) = items(count, key as ((Int) -> Any)?, contentType) { index -> itemContent.Content(this, index) }

/** LazyGridScope.items(count, key, span = null, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any?)?,
    contentType: (Int) -> Any?,
    itemContent: ItemContent<LazyGridItemScope>,
) = items(count, key as ((Int) -> Any)?, null, contentType) { index -> itemContent.Content(this, index) }
