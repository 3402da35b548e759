/*
 * Composable lambda that passes its stored icon state, two long values, label and mode to
 * ShortCodeInlineResolverKt.statusRowUpdate, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsComposableLambda implements Function2 {
    public final IconVector state;
    public final long firstValue;
    public final long secondValue;
    public final String label;
    public final int mode;

    public ParamsComposableLambda(IconVector state, long firstValue, long secondValue, String label, int mode) {
        this.state = state;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is not read. mode goes after the composer, unlike the
        // constructor order.
        ShortCodeInlineResolverKt.statusRowUpdate(this.state, this.firstValue, this.secondValue, this.label, composer, this.mode);
        return Unit.INSTANCE;
    }
}
