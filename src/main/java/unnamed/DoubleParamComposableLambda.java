/*
 * Composable lambda that calls SmartSplitDetailScreenKt.recomposeStarRow with its stored amount
 * and index and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleParamComposableLambda implements Function2 {
    public final double amount;
    public final int index;

    public DoubleParamComposableLambda(int index, double amount) {
        this.amount = amount;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second argument is ignored. index goes after the composer, though the constructor
        // takes it first.
        SmartSplitDetailScreenKt.recomposeStarRow(this.amount, composer, this.index);
        return Unit.INSTANCE;
    }
}
