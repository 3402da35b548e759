/*
 * Offers one static body for each lifecycle callback, from create through destroy. Because each
 * body checks the owner, calling any of them with a null owner throws Kotlin's null-parameter
 * exception. Otherwise each returns without effect, whichever observer is passed.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default lifecycle callback bodies. Each one only passes owner to Intrinsics.checkNotNullParameter under the name "owner" and
 * does nothing else; observer is never read.
 */
public abstract class LifecycleChecks {
    public static void onCreateCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStartCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onResumeCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onPauseCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStopCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onDestroyCheck(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
