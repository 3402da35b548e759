// Joins: `PR`, the R8 name of compose-foundation's lazy-list scope (LazyListIntervalContent, whose left-out
// copy is unnamed/PR.java), as the decompiled content lambdas use it: they cast the LazyColumn/LazyRow receiver
// to PR and add their items with PR.k0(count, key, contentType, itemContent) = LazyListScope.items(...).
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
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
