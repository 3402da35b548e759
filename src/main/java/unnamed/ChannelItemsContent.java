/*
 * Renders the row at one index of a lazy channel list. It looks up the channel, decides whether
 * the row is the selected one and the current one, and finds the channel's programme in the EPG
 * map. It turns the shared clock state into a progress value clamped to 0..1 and passes
 * everything, with a remembered click callback, to LiveScreenKt.showPremiumChannelRow. All inputs
 * are captured once in the constructor. The four-argument invoke unboxes its arguments and
 * forwards them to the typed invoke, which does the work.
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

public final class ChannelItemsContent extends Lambda implements Function4 {
    /**
     * Read by the index passed to invoke, so that index must be a valid position in this list.
     */
    public final List<Channel> $channels;
    public final String $selectedChannelId;
    public final Channel $selectedChannel;
    public final FocusRequester $focusRequester;
    public final Map<String, EpgProgram> $programsByChannelId;
    public final Callback $onChannelClick;
    public final Function1 $onChannelFocus;
    /**
     * Read during composition only when the channel has a programme, so only those rows recompose
     * when this value changes.
     */
    public final MutableState $currentTimeMs;

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        // These two bits record whether the scope changed (4) or not (2); they are computed only
        // when the caller left them unset.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$items) ? 4 : 2;
        }
        // Same scheme for the index: 32 means changed and 16 means unchanged.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index changed.
        if (($changed & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        Channel channel = this.$channels.get(it);
        $composer.startReplaceGroup(948613090);
        // Comparing with a null selected channel yields true only for a row whose own id is also
        // null.
        boolean isSelected = Intrinsics.areEqual(channel.getId(), this.$selectedChannel != null ? this.$selectedChannel.getId() : null);
        boolean isCurrent = Intrinsics.areEqual(channel.getId(), this.$selectedChannelId);
        // Only a row whose id matches the selected channel carries the focus requester, so
        // requesting focus lands on that row.
        Modifier rowModifier = isSelected ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.$focusRequester) : Modifier.Companion;
        EpgProgram programNow = this.$programsByChannelId.get(channel.getId());
        // For example, a clock of 1500 with a programme from 1000 to 3000 gives 500 / 2000 = 0.25.
        // Times before the start go negative and clamp to 0, and times past the end clamp to 1.
        // The duration is raised to at least 1 so a zero-length programme cannot divide by zero.
        float programProgress = programNow != null
            ? RangesKt.coerceIn(
                ((float) (((Number) this.$currentTimeMs.getValue()).longValue() - programNow.getStartMs())) / ((float) RangesKt.coerceAtLeast(programNow.getEndMs() - programNow.getStartMs(), 1L)),
                0.0f,
                1.0f
            )
            : 0.0f;
        String programTitle = programNow != null ? programNow.getTitle() : null;

        $composer.startReplaceGroup(-1216295589);
        // The non-short-circuit | makes every changed() call run on each pass, keeping the
        // composer's slot reads in the same order.
        boolean invalid = $composer.changed(isCurrent) | $composer.changed(this.$onChannelClick) | $composer.changed(this.$onChannelFocus) | $composer.changed(channel);
        Object rememberedValue = $composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            // The callback is rebuilt only when a key above changed or nothing is stored yet;
            // otherwise the row keeps the same instance across recompositions.
            rememberedValue = new ChannelSelectAction(isCurrent, this.$onChannelClick, this.$onChannelFocus, channel, 6);
            $composer.updateRememberedValue(rememberedValue);
        }
        Callback clickCallback = (Callback) rememberedValue;
        $composer.endReplaceGroup();

        LiveScreenKt.showPremiumChannelRow(channel, isSelected, isCurrent, programTitle, programProgress, rowModifier, clickCallback, $composer);
        // Closes the group opened just after the channel lookup; each start must be paired with an
        // end before tracing ends.
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The second argument is the selected Channel object and the third is the id string that
     * isCurrent is compared against.
     */
    public ChannelItemsContent(List<Channel> list, Channel channel, String str, FocusRequester focusRequester, Map<String, EpgProgram> map, Callback callback, Function1 function1, MutableState mutableState) {
        super(4);
        this.$channels = list;
        this.$selectedChannel = channel;
        this.$selectedChannelId = str;
        this.$focusRequester = focusRequester;
        this.$programsByChannelId = map;
        this.$onChannelClick = callback;
        this.$onChannelFocus = function1;
        this.$currentTimeMs = mutableState;
    }
}
