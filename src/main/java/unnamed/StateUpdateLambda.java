/*
 * One-argument callback that writes into a MutableState, with kind choosing how the argument is
 * read. Kind 0 stores a copy of a Configuration, kind 1 stores one of a ValueChoice's two values,
 * and any other kind stores a List.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class StateUpdateLambda extends ComposeLambdaBase implements Function1Lambda {
    public final int kind;
    public final MutableState state;

    public StateUpdateLambda(int i, MutableState mutableState) {
        super(1);
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // Stores a copy, so later changes to the incoming Configuration object do not
                // alter the stored state, and each call sets a distinct object.
                Configuration configuration2 = new Configuration(configuration);
                ProvidableCompositionLocal providableCompositionLocal = AndroidCompositionLocals_androidKt.a;
                mutableState.setValue(configuration2);
                return unit;
            case 1:
                ValueChoice choice = (ValueChoice) obj;
                // useSecond true stores second; false stores first.
                mutableState.setValue(choice.useSecond ? choice.second : choice.first);
                return unit;
            default:
                List list = (List) obj;
                // Only this branch checks for a null state; kinds 0 and 1 throw
                // NullPointerException if state is null.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
        }
    }
}
