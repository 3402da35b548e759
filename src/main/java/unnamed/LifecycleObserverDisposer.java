/*
 * Disposal result for a lifecycle-bound effect: dispose detaches the stored observer from the
 * owner's lifecycle.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposer implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    /**
     * kind is stored but does not change behavior, since all five switch branches, including
     * default, run the same removeObserver call.
     */
    public LifecycleObserverDisposer(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver, int i) {
        this.kind = i;
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // getLifecycle is called at disposal time rather than captured at construction, so the
        // removal targets the owner's lifecycle as it is when dispose runs.
        switch (this.kind) {
            case 0:
                this.owner.getLifecycle().removeObserver(this.observer);
                break;
            case 1:
                this.owner.getLifecycle().removeObserver(this.observer);
                break;
            case 2:
                this.owner.getLifecycle().removeObserver(this.observer);
                break;
            case 3:
                this.owner.getLifecycle().removeObserver(this.observer);
                break;
            default:
                this.owner.getLifecycle().removeObserver(this.observer);
                break;
        }
    }
}
