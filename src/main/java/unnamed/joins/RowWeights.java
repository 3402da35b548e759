// Join: RowScopeInstance.weight (internal to Kotlin callers; Java reaches its element), for WeightedFill.
package unnamed.joins;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    /** Modifier.weight(weight, fill) in a Row: the Row's LayoutWeightElement. */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
