/*
 * Singleton that sets a View's RenderEffect from a holder, clearing it when the holder is null.
 */
package unnamed;

import android.view.View;

public final class RenderEffectApplier {
    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    public final void applyRenderEffect(View view, RenderEffectHolder renderEffectHolder) {
        view.setRenderEffect(renderEffectHolder != null ? renderEffectHolder.getRenderEffect() : null);
    }
}
