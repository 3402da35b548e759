// Joins: LazyListScope.items and LazyGridScope.items from Java, where its composable item content is the compiled Function4 it is on the JVM.
package unnamed.joins;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.items(count, key, contentType, itemContent) as Java sees it; PR.k0 (joins/LazyListJoins.kt)
 * forwards here, since a Kotlin call would want a @Composable item content.
 */
public final class LazyListCalls {
    private LazyListCalls() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    /** LazyGridScope.items(count, key, span, contentType, itemContent) with no span; LazyGridScopeImpl.item forwards here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void gridItems(LazyGridScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, null, contentType, itemContent);
    }
}
