/*
 * Forwards lifecycle events to one of five behaviours chosen by kind, casting target to the type
 * that branch needs. Kinds 0 and 3 pass the event on to static handlers with a state flow or
 * navigation controller. Kind 1 disposes on destroy, kind 2 pauses or resumes a player, and the
 * default keeps a started flag on a holder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    /**
     * Target must match the type its kind expects, or the first event throws ClassCastException.
     */
    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                Lifecycle.a((MutableStateFlow) target, lifecycleOwner, event);
                return;
            }
            case 1: {
                Disposable disposable = (Disposable) target;
                // Throws NullPointerException here when target is null.
                disposable.getClass();
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Events are mapped through a switch table: results 1 and 2 pause and 3 resumes,
                // while any other result leaves the player alone.
                int i = U60.$SwitchMap$unnamed$A60[event.ordinal()];
                ExoPlayer player = (ExoPlayer) target;
                if (i == 1 || i == 2) {
                    // Pausing clears play-when-ready so the player does not restart by itself;
                    // resuming sets it before play.
                    player.pause();
                    player.setPlayWhenReady(false);
                    return;
                } else if (i == 3) {
                    player.setPlayWhenReady(true);
                    player.play();
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                NavController.a((NavController) target, lifecycleOwner, event);
                return;
            }
            default: {
                VisibilityHolder holder = (VisibilityHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // started is true only between a start and a stop; all other events leave it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    holder.started = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    holder.started = false;
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
