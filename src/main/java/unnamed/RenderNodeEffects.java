/*
 * Singleton helper that sets a RenderNode's render effect from a holder's effect, passing null
 * when the holder is null.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeEffects {
  public static final RenderNodeEffects instance = new RenderNodeEffects();

  public final void applyRenderEffect(RenderNode $this$renderEffect, RenderEffectHolder renderEffect) {
    RenderEffectSetter.setEffect($this$renderEffect, renderEffect != null ? renderEffect.getEffect() : null);
  }
}
