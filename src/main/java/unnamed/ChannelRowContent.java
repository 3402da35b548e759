/*
 * Composes one row of a lazy channel list for the item index it is given. The four-argument invoke
 * unboxes the index and change flags and passes them to the typed invoke. That method reads the
 * channel at the index and compares its id with both the selected channel and the selected id. It
 * then looks up the current program title and remembers a ChannelSelectAction for the row. All of
 * these go to LiveScreenKt.showNormalChannelRow.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

import java.util.List;
import java.util.Map;

public final class ChannelRowContent extends bP implements tG {
    public final List<Channel> channels;
    public final Channel selectedChannel;
    /**
     * Checked apart from selectedChannel: selectedChannel decides focus and the highlight flag,
     * while this id decides which callback a click runs.
     */
    public final String selectedChannelId;
    public final QD focusRequester;
    public final Map<String, EpgProgram> programsByChannelId;
    public final lG onSelected;
    public final Function1 onChannelChosen;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((WQ) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(WQ lazyItemScope, int i, Composer composer, int i2) {
        // Slot 0 holds the item scope and slot 1 the index; a slot the caller already filled is
        // kept, otherwise 4 or 32 means changed and 2 or 16 means same.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // 146 is both "same" bits plus bit 128, and the mask also covers force bit 1, so the body
        // is skipped only when nothing is forced or changed and the composer allows skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        Channel channel = this.channels.get(i);
        composer.startReplaceGroup(329764232);
        String id = channel.getId();
        Channel channel2 = this.selectedChannel;
        // A null selectedChannel gives null here, so the row is marked selected only if its own id
        // is null too.
        boolean zAreEqual = Intrinsics.areEqual(id, channel2 != null ? channel2.getId() : null);
        boolean zAreEqual2 = Intrinsics.areEqual(channel.getId(), this.selectedChannelId);
        Modifier modifierB = Modifier.Companion;
        if (zAreEqual) {
            modifierB = FocusModifiers.focusRequester(modifierB, this.focusRequester);
        }
        EpgProgram epgProgram = this.programsByChannelId.get(channel.getId());
        String title = epgProgram != null ? epgProgram.getTitle() : null;
        composer.startReplaceGroup(-820627991);
        // Bitwise | instead of || makes every changed() call run, so each one records its value in
        // the slot table on every pass.
        boolean zChanged = ((composer.changed(zAreEqual2) | composer.changed(this.onSelected)) | composer.changed(this.onChannelChosen)) | composer.changed(channel);
        Object objRememberedValue = composer.rememberedValue();
        // Empty means nothing has been remembered yet in this group, as on first composition.
        if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
            objRememberedValue = new ChannelSelectAction(zAreEqual2, this.onSelected, this.onChannelChosen, channel, 5);
            composer.updateRememberedValue(objRememberedValue);
        }
        lG callback = (lG) objRememberedValue;
        composer.endReplaceGroup();
        LiveScreenKt.showNormalChannelRow(channel, zAreEqual, title, modifierB, callback, composer);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ChannelRowContent(List<Channel> list, Channel channel, String str, QD focusRequester, Map<String, EpgProgram> map, lG callback, Function1 onChannelChosen) {
        this.channels = list;
        this.selectedChannel = channel;
        this.selectedChannelId = str;
        this.focusRequester = focusRequester;
        this.programsByChannelId = map;
        this.onSelected = callback;
        this.onChannelChosen = onChannelChosen;
        super(4);
    }
}
