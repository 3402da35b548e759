package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Default lifecycle callback bodies. Each one only passes owner to jN.s under the name "owner" and
 * does nothing else; observer is never read.
 */
public abstract class LifecycleChecks {
    public static void onCreateCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }

    public static void onStartCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }

    public static void onResumeCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }

    public static void onPauseCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }

    public static void onStopCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }

    public static void onDestroyCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        jN.s(owner, "owner");
    }
}
