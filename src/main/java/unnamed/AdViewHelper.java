package unnamed;

import androidx.media3.common.AdViewProvider;

import java.util.List;

public abstract class AdViewHelper {
  /** Returns the default ad overlay list of an {@link AdViewProvider}, which is empty. */
  public static List getAdOverlays(AdViewProvider adViewProvider) {
    ImmutableListCompanion companion = ImmutableLists.COMPANION;
    // The provider is not consulted. Every call returns the same shared empty list.
    return ArrayBackedList.EMPTY;
  }
}
