/*
 * Pairs a MutableVector of items with a callback; the constructor accepts an
 * InterceptorStateReader and keeps it as that Callback.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ItemWithAction {
    public final MutableVector items;
    public final Callback action;

    public ItemWithAction(MutableVector mutableVector, InterceptorStateReader interceptorStateReader) {
        this.items = mutableVector;
        this.action = interceptorStateReader;
    }
}
