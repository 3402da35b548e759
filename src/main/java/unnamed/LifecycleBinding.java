/*
 * Pairs a LifecycleOwner with a ViewStateHolder so that both travel together; it holds the two
 * references and has no behavior of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding {
    public final LifecycleOwner lifecycleOwner;
    public final ViewStateHolder stateHolder;

    public LifecycleBinding(LifecycleOwner lifecycleOwner, ViewStateHolder stateHolder) {
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
    }
}
