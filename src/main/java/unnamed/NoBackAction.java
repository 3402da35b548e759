// Edit Groups' default back action (the first commit's DependencyFactory kind 4, whose value is Unit): does nothing.
package unnamed;

import kotlin.Unit;

public final class NoBackAction implements Action0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
