/*
 * Layout params with a settable behavior slot; each constructor passes its arguments straight to
 * the matching ViewHolderLayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout params that carry an attached behavior. */
public final class CoordinatorLayoutParams extends ViewHolderLayoutParams {
  /**
   * Null until a caller assigns it, since no constructor sets it.
   */
  public LayoutBehavior behavior;

  public CoordinatorLayoutParams(int width, int height) {
    super(width, height);
  }

  public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
    super(p);
  }

  public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }
}
