/*
 * One-argument lambda whose $arity value picks one of two uses. With 0 it receives an EffectValue,
 * writes it into the holder's state and then forwards it to the callback. Each of those steps is
 * skipped when its target is null, and the state is written before the callback runs. Any other
 * value acts as a DisposableEffect body: it adds the callback to the holder's disposables and
 * returns a DisposableResult over both. That branch has no null check on the holder.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

public final class StateSetterAction3 extends ComposeLambdaBase implements Function1Lambda {
    public final int $arity;
    public final EffectHolder $state;
    public final Function1Lambda $callback;

    public StateSetterAction3(EffectHolder state, Function1Lambda callback, int arity) {
        super(1);
        this.$arity = arity;
        this.$state = state;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                EffectValue it = (EffectValue) obj;
                EffectHolder effectHolder = this.$state;
                if (effectHolder != null) {
                    effectHolder.state.setValue(it);
                }
                Function1Lambda function1Lambda = this.$callback;
                if (function1Lambda != null) {
                    function1Lambda.invoke(it);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                EffectHolder effectHolder2 = this.$state;
                effectHolder2.disposables.add(this.$callback);
                return new DisposableResult(9, effectHolder2, this.$callback);
        }
    }
}
