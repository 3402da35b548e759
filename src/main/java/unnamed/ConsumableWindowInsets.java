/*
 * Wraps a platform WindowInsets, passing consumption and the consumed check through to it, and
 * caches the stable insets as an EdgeInsets. Each consume method wraps the platform's consumed
 * result in a new BinderParams and leaves this object's fields unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumableWindowInsets extends WindowInsetsImpl {
    public EdgeInsets cachedStableInsets;

    public ConsumableWindowInsets(BinderParams binderParams, WindowInsets windowInsets) {
        super(binderParams, windowInsets);
        // Null means the cache is empty; getStableInsets fills it on first use.
        this.cachedStableInsets = null;
    }

    @Override // unnamed.WindowInsetsImpl
    public BinderParams consumeStableInsets() {
        return BinderParams.wrapInsets(null, this.platformInsets.consumeStableInsets());
    }

    @Override // unnamed.WindowInsetsImpl
    public BinderParams consumeSystemWindowInsets() {
        return BinderParams.wrapInsets(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override // unnamed.WindowInsetsImpl
    public final EdgeInsets getStableInsets() {
        if (this.cachedStableInsets == null) {
            this.cachedStableInsets = EdgeInsets.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.cachedStableInsets;
    }

    @Override // unnamed.WindowInsetsImpl
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override // unnamed.WindowInsetsImpl
    public void setStableInsets(EdgeInsets edgeInsets) {
        // Replacing the cache makes later getStableInsets calls return this value instead of
        // reading the platform insets.
        this.cachedStableInsets = edgeInsets;
    }
}
