/*
 * Plain mutable holder tying a content lambda and a key to a reusable composition, its visibility
 * state and two flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ReusableComposition;

public final class ReusableContent {
    public Function2 content;
    public Object key;
    public ReusableComposition composition;
    public MutableState visible;
    public boolean isActive;
    public boolean isReused;
}
