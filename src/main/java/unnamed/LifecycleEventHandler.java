/*
 * A single lifecycle observer class that carries several unrelated behaviours, selected by kind,
 * using two untyped slots whose meaning depends on kind. onStateChanged casts the slots and reacts
 * to particular events. It can register a back callback on create, stop IJK or VLC playback from a
 * daemon thread on stop, or delegate to LifecycleController. It can also track a waiter's entries
 * across a target state, pause and resume an ExoPlayer, or reload downloaded content on resume.
 * Exceptions thrown by player calls are caught and wrapped by FailureFactory.create, so a broken
 * player does not escape the observer.
 */
package unnamed;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    // Selects which observer behaviour this instance carries out.
    public final int kind;
    /**
     * Depends on kind: a back registrar, an effect scope, a controller, a waiter, a play-state
     * holder or a Context.
     */
    public final Object first;
    /**
     * Paired with first by kind: a component host, an IJK player, a job, a target state, an
     * ExoPlayer, a list state or a VLC player.
     */
    public final Object second;

    public LifecycleEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                BackCallbackRegistrar registrar = (BackCallbackRegistrar) first;
                Intrinsics.checkNotNullParameter(registrar, "$dispatcher");
                ComponentHost componentHost = (ComponentHost) second;
                Intrinsics.checkNotNullParameter(componentHost, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ON_CREATE is acted on. The platform back dispatcher is created for the host
                // and stored in the registrar, and then the registrar's callback is registered
                // against it. All other events are ignored.
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = BackDispatcherHelper.INSTANCE.createDispatcher(componentHost);
                    Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                    registrar.dispatcher = dispatcher;
                    registrar.register(registrar.callback);
                }
                return;
            }
            case 1: {
                DisposableEffectScope scope = (DisposableEffectScope) first;
                IjkMediaPlayer player = (IjkMediaPlayer) second;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // On stop, a player that is still playing is stopped from a daemon thread, so this
                // callback returns at once and the thread cannot keep the process alive. An
                // exception from isPlaying is swallowed.
                if (event == Lifecycle.Event.ON_STOP) {
                    try {
                        if (player.isPlaying()) {
                            Thread thread = new Thread(new IjkStopTask(scope, player));
                            thread.setDaemon(true);
                            thread.start();
                        }
                    } catch (Throwable th) {
                        FailureFactory.create(th);
                    }
                }
                return;
            }
            case 2:
                LifecycleController.a((LifecycleController) first, (Job) second, lifecycleOwner, event);
                return;
            case 3: {
                LifecycleWaiter waiter = (LifecycleWaiter) first;
                waiter.getClass();
                Lifecycle.State state = (Lifecycle.State) second;
                // These are the events that cross the target state. For STARTED, upTo gives
                // ON_START and downFrom gives ON_STOP.
                Lifecycle.Event upEvent = Lifecycle.Event.upTo(state);
                Runnable callback = waiter.callback;
                CopyOnWriteArrayList entries = waiter.entries;
                // Entering the state adds a null marker and runs the callback, and leaving it
                // removes one marker and runs the callback again. ON_DESTROY is tested before
                // downFrom, so for a CREATED target the waiter is released rather than having a
                // marker removed.
                if (event == upEvent) {
                    entries.add(null);
                    callback.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    waiter.release();
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    entries.remove(null);
                    callback.run();
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Index 1 pauses or stops the player and index 2 resumes it. Which events these
                // indices stand for is fixed by the WhenMappings table, and every other index does
                // nothing.
                int index = WhenMappings.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()];
                BooleanHolder wasPlaying = (BooleanHolder) first;
                Player player = (ExoPlayer) second;
                switch (index) {
                    case 1:
                        // Where resume is supported, the current play state is saved before
                        // pausing; the saved value is false if isPlaying threw, because the
                        // Failure is replaced by FALSE. Otherwise the player is stopped outright
                        // and nothing is saved.
                        if (DeviceType.supportsResume()) {
                            Object playing;
                            try {
                                playing = player.isPlaying();
                            } catch (Throwable th) {
                                playing = FailureFactory.create(th);
                            }
                            wasPlaying.value = (Boolean) (playing instanceof Failure ? Boolean.FALSE : playing);
                            try {
                                player.pause();
                            } catch (Throwable th2) {
                                FailureFactory.create(th2);
                            }
                        } else {
                            try {
                                player.stop();
                            } catch (Throwable th3) {
                                FailureFactory.create(th3);
                            }
                        }
                        break;
                    case 2:
                        // Playback restarts only when resume is supported and the last saved state
                        // was playing, so a player that was already paused stays paused.
                        if (DeviceType.supportsResume() && wasPlaying.value) {
                            try {
                                player.play();
                            } catch (Throwable th4) {
                                FailureFactory.create(th4);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // On resume, reloads the download store and refreshes content for the context,
                // then reads all items, sorts them with ItemComparator(24) and writes the sorted
                // list to the compose state, which recomposes anything reading it.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Gson gson = DownloadStore.gson;
                    Context context = (Context) first;
                    DownloadStore.load(context);
                    Gson refresherGson = ContentRefresher.gson;
                    System.currentTimeMillis();
                    ContentRefresher.refresh(context);
                    Iterable items = (Iterable) ContentRefresher.readAll(context);
                    List list = CollectionsKt.sortedWith(items, new ItemComparator(24));
                    ((MutableState) second).setValue(list);
                }
                return;
            default: {
                // The same as kind 1, but for a VLC MediaPlayer, which is stopped through
                // VlcStopTask.
                DisposableEffectScope scope = (DisposableEffectScope) first;
                MediaPlayer player = (MediaPlayer) second;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_STOP) {
                    try {
                        if (player.isPlaying()) {
                            Thread thread2 = new Thread(new VlcStopTask(scope, player));
                            thread2.setDaemon(true);
                            thread2.start();
                        }
                    } catch (Throwable th5) {
                        FailureFactory.create(th5);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the kind 4 play/pause observer. The scope argument is not stored.
     */
    public LifecycleEventHandler(BooleanHolder wasPlaying, DisposableEffectScope scope, ExoPlayer player) {
        this.kind = 4;
        this.first = wasPlaying;
        this.second = player;
    }
}
