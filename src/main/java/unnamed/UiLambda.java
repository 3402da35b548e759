/*
 * One Function1 class serves five callbacks, chosen by kind and fed by six untyped slots whose
 * expected types depend on that kind. Kinds 0 and 3 and the default branch each fill a lazy grid
 * or row: they pass the list in first to a KeyLambda, a content-type lambda and an item lambda,
 * then register list.size() items in one call. Kind 1 reacts to a playback failure by restarting
 * the media in ExoPlayer. Kind 2 picks a starting level from volume or brightness. The three
 * narrower constructors fix the kind and map their arguments to slots.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.session.PlayerEnginePrefs;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public final class UiLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kinds 0 and 2 have no typed constructor, so they can only be built here. A mismatch between
     * kind and slot types surfaces as a ClassCastException inside invoke.
     */
    public UiLambda(Object first, Object second, Serializable third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Adds every channel in first as a single grid interval. second must be a Channel,
            // third a String and fourth a FocusRequester.
            case 0: {
                LazyGridScopeImpl LazyVerticalGrid = new LazyGridScopeImpl((LazyGridScope) obj);
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List list = (List) first;
                IndexHolder indexHolder = new IndexHolder(8);
                KeyLambda keyLambda = new KeyLambda(indexHolder, list, 8);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(list, 13);
                ChannelGridItemLambda channelGridItemLambda = new ChannelGridItemLambda(list, (Channel) second, (String) third, (FocusRequester) fourth, (lG) fifth, (Function1) sixth);
                // The count is list.size(), so every channel shares this single item call. For an
                // empty list the count is 0.
                LazyVerticalGrid.item(list.size(), keyLambda, contentTypeLambda, ComposableLambdaKt.composableLambdaInstance(699646206, true, channelGridItemLambda));
                return Unit.INSTANCE;
            }
            case 1: {
                // The failure itself is not otherwise used. A null throws here before any state
                // changes.
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Playing is cleared first. setVlc(str, false) runs only when third is non-null.
                StringKt.setPlaying((MutableState) first, false);
                String str = (String) third;
                if (str != null) {
                    PlayerEnginePrefs.INSTANCE.setVlc(str, false);
                }
                ExoPlayer exoPlayer = (ExoPlayer) second;
                // Any throwable from setMediaItem through play is handed to ZZ.p, so the status
                // message below is still set when the restart fails.
                try {
                    exoPlayer.setMediaItem(MediaItem.fromUri((String) fourth));
                    exoPlayer.prepare();
                    exoPlayer.seekTo(DP0.j(((MutableLongState) fifth).getLongValue(), 0L));
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.play();
                } catch (Throwable th) {
                    ZZ.p(th);
                }
                ((MutableState) sixth).setValue("VLC unavailable on this device — switched to ExoPlayer");
                return Unit.INSTANCE;
            }
            case 2: {
                // z is true when U90.e of the incoming value exceeds half the upper 32 bits of q.
                // For example, with 1080 there, 700 gives true and 300 gives false.
                float e2 = U90.e(((U90) obj).a);
                int i = (int) (((CoroutineReceiver) second).q >> 32);
                boolean z = e2 > ((float) i) / 2.0f;
                ((Zk0) first).a = z;
                ((al0) third).a = 0.0f;
                float floatValue = -1.0f;
                if (z) {
                    AudioManager audioManager = (AudioManager) fifth;
                    int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                    // The clamp prevents division by zero when the maximum is reported as 0. With
                    // volume 5 of max 15 the float division gives about 0.333.
                    if (streamMaxVolume < 1) {
                        streamMaxVolume = 1;
                    }
                    floatValue = (float) audioManager.getStreamVolume(3) / streamMaxVolume;
                } else {
                    Activity activity = (Activity) sixth;
                    Window window;
                    WindowManager.LayoutParams attributes;
                    // A null activity, window or attributes yields -1. Any negative value, whether
                    // from that or from the window, becomes 0.5, so -1 maps to 0.5 while 0.8 stays
                    // 0.8.
                    float f = (activity == null || (window = activity.getWindow()) == null || (attributes = window.getAttributes()) == null) ? -1.0f : attributes.screenBrightness;
                    floatValue = f < 0.0f ? 0.5f : f;
                }
                ((al0) fourth).a = floatValue;
                return Unit.INSTANCE;
            }
            case 3: {
                // Follows the kind 0 pattern, but second must be a LibraryViewModel, fifth a State
                // and sixth a Function1, while third and fourth are again a String and a
                // FocusRequester.
                LazyGridScopeImpl LazyVerticalGrid2 = new LazyGridScopeImpl((LazyGridScope) obj);
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                List list2 = (List) first;
                IndexHolderFactory indexHolderFactory = new IndexHolderFactory(1);
                KeyLambda keyLambda2 = new KeyLambda(indexHolderFactory, list2, 22);
                RowContentType rowContentType = new RowContentType(list2, 7);
                MovieGridItemLambda movieGridItemLambda = new MovieGridItemLambda(list2, (LibraryViewModel) second, (Function1) sixth, (String) third, (FocusRequester) fourth, (State) fifth);
                LazyVerticalGrid2.item(list2.size(), keyLambda2, rowContentType, ComposableLambdaKt.composableLambdaInstance(699646206, true, movieGridItemLambda));
                return Unit.INSTANCE;
            }
            default: {
                // Handles kind 4 and any other unmatched value. It wraps the lazy-list scope in a
                // PR and registers the whole list through k0, with second and third as Sets and
                // fourth as a Category.
                PR LazyRow = new PR((LazyListScope) obj);
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                IndexHolderFactory indexHolderFactory2 = new IndexHolderFactory(6);
                List list3 = (List) first;
                KeyLambda keyLambda3 = new KeyLambda(indexHolderFactory2, list3, 18);
                RowContentType rowContentType2 = new RowContentType(list3, 2);
                CategoryStripLambda categoryStripLambda = new CategoryStripLambda(list3, (Set) second, (Set) third, (Category) fourth, (Function1) sixth, (Function1) fifth);
                LazyRow.k0(list3.size(), keyLambda3, rowContentType2, ComposableLambdaKt.composableLambdaInstance(-632812321, true, categoryStripLambda));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1. third may be null, which skips the setVlc call, and fourth is the URI string
     * given to MediaItem.fromUri.
     */
    public UiLambda(String third, MutableState first, ExoPlayer second, String fourth, MutableLongState fifth, MutableState sixth) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 3. The Function1 for sixth comes third in the parameter list, ahead of the
     * String for third.
     */
    public UiLambda(List first, LibraryViewModel second, Function1 sixth, String third, FocusRequester fourth, State fifth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 4. sixth precedes fifth here, matching the order in which CategoryStripLambda
     * receives them.
     */
    public UiLambda(List first, Set second, Set third, Category fourth, Function1 sixth, Function1 fifth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }
}
