/*
 * Renders the row at one index of a lazy channel list, with an added channel number, favourite
 * flag and long-click action. Like the plain list item, it checks the row against the selected
 * channel and the current id and reads the channel's programme from the EPG map. When there is no
 * programme, the selected row falls back to a supplied title and progress. It remembers one
 * callback for clicks and one for long clicks, then calls LiveScreenKt.showChannelListRow. The
 * four-argument invoke unboxes its arguments and delegates to the typed invoke.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelItemsIndexedContent extends Lambda implements Function4 {
    public final Channel $selectedChannel;
    public final String $selectedChannelId;
    public final List<Channel> $channels;
    /**
     * Shown only on the selected row, and only when the channel has no EPG entry.
     */
    public final String $fallbackTitle;
    public final FocusRequester $focusRequester;
    public final Map<String, EpgProgram> $programsByChannelId;
    /**
     * Membership decides the favourite flag passed to the row; a missing id simply means not a
     * favourite.
     */
    public final Set<String> $favoriteChannelIds;
    public final Callback $onChannelClick;
    public final Function1 $onChannelLongClick;
    public final Function1 $onChannelFocus;
    /**
     * Read only for rows that have a programme, so only those rows recompose when the clock value
     * changes.
     */
    public final MutableState $currentTimeMs;
    /**
     * Progress used by the selected row when it has no programme entry; other such rows show 0.
     */
    public final float $selectedProgress;

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope $this$LazyColumn, int it, Composer $composer, int $changed) {
        // The scope bits are set to 4 if the scope changed and to 2 if it did not; the index bits
        // at 48 use 32 and 16 the same way.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$LazyColumn) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index changed.
        if (($changed & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, $changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
        }
        Channel channel = this.$channels.get(it);
        $composer.startReplaceGroup(-683180739);
        boolean isSelected = Intrinsics.areEqual(channel.getId(), this.$selectedChannel != null ? this.$selectedChannel.getId() : null);
        boolean isCurrent = Intrinsics.areEqual(channel.getId(), this.$selectedChannelId);
        // The focus requester is attached only to the row matching the selected channel, so moving
        // focus targets that row.
        Modifier rowModifier = isSelected ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.$focusRequester) : Modifier.Companion;
        EpgProgram programNow = this.$programsByChannelId.get(channel.getId());
        String programTitle = programNow != null ? programNow.getTitle() : null;
        // Uses the programme title when there is one. Without it, the selected row shows the
        // fallback title and every other row gets null.
        String nowTitle = programTitle == null ? isSelected ? this.$fallbackTitle : null : programTitle;
        // Computed the same way as the title: for example, a clock of 2500 in a 2000–4000
        // programme gives 0.25. Values are clamped to 0..1, and a zero-length programme is treated
        // as lasting 1.
        float nowProgress = programNow != null
            ? RangesKt.coerceIn(
                ((float) (((Number) this.$currentTimeMs.getValue()).longValue() - programNow.getStartMs())) / ((float) RangesKt.coerceAtLeast(programNow.getEndMs() - programNow.getStartMs(), 1L)),
                0.0f,
                1.0f
            )
            : isSelected ? this.$selectedProgress : 0.0f;
        // A non-positive channel number falls back to the row position plus one, so index 4 shows
        // 5.
        int channelNumber = channel.getNum() > 0 ? channel.getNum() : it + 1;
        boolean isFavorite = this.$favoriteChannelIds.contains(channel.getId());
        $composer.startReplaceGroup(-1684555625);
        // The | operator keeps every changed() call running, so the composer reads its slots in
        // the same order on each pass.
        boolean clickInvalid = $composer.changed(isCurrent) | $composer.changed(this.$onChannelClick) | $composer.changed(this.$onChannelFocus) | $composer.changed(channel);
        Object rememberedClick = $composer.rememberedValue();
        if (clickInvalid || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new ChannelSelectAction(isCurrent, this.$onChannelClick, this.$onChannelFocus, channel, 1);
            $composer.updateRememberedValue(rememberedClick);
        }
        Callback clickCallback = (Callback) rememberedClick;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1684549657);
        // The long-click callback depends only on the handler and the channel, so changes to
        // selection or focus do not rebuild it.
        boolean invalid = $composer.changed(this.$onChannelLongClick) | $composer.changed(channel);
        Object rememberedValue = $composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ChannelLongClickCallback(this.$onChannelLongClick, channel, 0);
            $composer.updateRememberedValue(rememberedValue);
        }
        Callback longClickCallback = (Callback) rememberedValue;
        $composer.endReplaceGroup();
        LiveScreenKt.showChannelListRow(channel, channelNumber, isSelected, nowTitle, nowProgress, isFavorite, rowModifier, clickCallback, longClickCallback, $composer);
        // Closes the outer group opened just after the channel lookup; the two inner remember
        // groups are already closed.
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Parameter order differs from field order: the sixth argument is the fallback title, the
     * seventh the selected progress, then favourites, click, focus and long-click handlers.
     */
    public ChannelItemsIndexedContent(List<Channel> list, Channel channel, String str, FocusRequester focusRequester, Map<String, EpgProgram> map, String str2, float f, Set<String> set, Callback callback, Function1 function1, Function1 function12, MutableState mutableState) {
        super(4);
        this.$channels = list;
        this.$selectedChannel = channel;
        this.$selectedChannelId = str;
        this.$focusRequester = focusRequester;
        this.$programsByChannelId = map;
        this.$fallbackTitle = str2;
        this.$selectedProgress = f;
        this.$favoriteChannelIds = set;
        this.$onChannelClick = callback;
        this.$onChannelFocus = function1;
        this.$onChannelLongClick = function12;
        this.$currentTimeMs = mutableState;
    }
}
