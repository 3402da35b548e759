/*
 * Holds the arguments of one action-button call and, when invoked with a Composer, replays them
 * through SmartSplitDetailScreenKt.recomposeSsActionButton before returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to the action button.
 */
public final class ChipContent implements Function2 {

  public final String label;
  public final boolean enabled;
  public final boolean selected;
  public final boolean emphasized;
  public final ActionButtonSpec shape;
  public final Callback content;
  /**
   * These change masks are captured at creation and passed on to the composable in place of the
   * changed value that invoke receives.
   */
  public final int changedBits;
  public final int changedBits2;

  public ChipContent(
      String label, boolean enabled, boolean selected, boolean emphasized,
      ActionButtonSpec shape, Callback content,
      int changedBits, int changedBits2) {
    this.label = label;
    this.enabled = enabled;
    this.selected = selected;
    this.emphasized = emphasized;
    this.shape = shape;
    this.content = content;
    this.changedBits = changedBits;
    this.changedBits2 = changedBits2;
  }

  @Override
  public final Object invoke(Object composerObj, Object changed) {
    Composer composer = (Composer) composerObj;
    ((Number) changed).intValue();

    // The incoming changed argument is only unboxed; the forwarded masks are the stored fields, in
    // the same order as the constructor.
    SmartSplitDetailScreenKt.recomposeSsActionButton(
        this.label, this.enabled, this.selected, this.emphasized, this.shape,
        this.content, composer, this.changedBits, this.changedBits2);
    return Unit.INSTANCE;
  }
}
