// Joins: `PR`, the R8 name of compose-foundation's lazy-list scope (LazyListIntervalContent, whose left-out
// copy is unnamed/PR.java), as the decompiled content lambdas use it: they cast the LazyColumn/LazyRow receiver
// to PR and add their items with PR.k0(count, key, contentType, itemContent) = LazyListScope.items(...).
// Likewise `LazyGridScopeImpl` (the grid's, left-out copy unnamed/LazyGridScopeImpl.java), whose item(...) adds
// count items: LazyGridScope.items(count, key, span = null, contentType, itemContent).
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import unnamed.joins.LazyListCalls

/**
 * The real [LazyListScope] under its R8 name: the content lambdas wrap their receiver in it
 * (`new PR((LazyListScope) obj)`, where the first commit cast it), and it is that scope for every other use.
 */
@OptIn(ExperimentalFoundationApi::class)
class PR(private val scope: LazyListScope) : LazyListScope by scope {
    /** LazyListScope.items(count, key, contentType, itemContent), with the compiled (Function4) item content. */
    fun k0(
        count: Int,
        key: kotlin.Function1<*, *>?,
        contentType: kotlin.Function1<*, *>,
        itemContent: kotlin.Function4<*, *, *, *, *>,
    ) = LazyListCalls.items(scope, count, key, contentType, itemContent)
}

/**
 * The real [LazyGridScope] under the name of its left-out copy: the grid content lambdas wrap their receiver
 * in it (`new LazyGridScopeImpl((LazyGridScope) obj)`, where the first commit cast it). LazyGridScope is sealed,
 * so the wrapper only holds it.
 */
class LazyGridScopeImpl(private val scope: LazyGridScope) {
    /** LazyGridScope.items(count, key, span = null, contentType, itemContent), with the compiled item content. */
    fun item(
        count: Int,
        key: kotlin.Function1<*, *>?,
        contentType: kotlin.Function1<*, *>,
        itemContent: kotlin.Function4<*, *, *, *, *>,
    ) = LazyListCalls.gridItems(scope, count, key, contentType, itemContent)
}
