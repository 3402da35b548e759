/*
 * Renders one episode row for a given index. It looks up the episode at that index in the season
 * and marks the row selected when its id matches the stored episode. It gives the leading slot to
 * the first row only, and hands the episode to SeriesPlayerScreenKt's row renderer together with a
 * remembered click handler. The four-argument invoke unboxes its arguments and forwards them to
 * the typed overload.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.model.Episode;
import com.prisator.x.client.data.model.Season;

public final class EpisodeItemContent2 implements tG {
    public final Season season;
    public final Episode episode;
    public final QD leadingSlot;
    public final Function2 onEpisodeSelected;
    public final MutableState selectedState;

    public EpisodeItemContent2(Season season, Episode episode, QD leadingSlot, Function2 onEpisodeSelected, MutableState selectedState) {
        this.season = season;
        this.episode = episode;
        this.leadingSlot = leadingSlot;
        this.onEpisodeSelected = onEpisodeSelected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Unboxes the index and the change flags, then returns Unit.INSTANCE.
        invoke((WQ) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(WQ items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When bits 48 are clear, the caller has not settled whether index changed, so the
        // composer is asked and 32 (changed) or 16 (unchanged) is recorded.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 145 keeps bits 1, 16 and 128. A result of 144 needs the unchanged mark 16 and bit
        // 128 set with bit 1 clear, and only then, if the composer allows skipping, is the
        // previous output reused.
        if ((changed & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-515171968, changed, -1, "com.prisator.x.client.ui.series.EpisodesOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SeriesPlayerScreen.kt:223)");
        }
        // Index must lie within the season's episode list, or get fails.
        Episode episode = this.season.getEpisodes().get(index);
        // Selection compares ids, not instances, so a rebuilt Episode with the same id still shows
        // as selected.
        boolean isSelected = Intrinsics.areEqual(episode.getId(), this.episode.getId());
        // Only the first row gets the leading focus slot.
        QD focusRequester = index == 0 ? this.leadingSlot : null;
        // The start and end replace calls must stay balanced around the remember block so its slot
        // stays tied to this call site.
        composer.startReplaceGroup(77623690);

        // The non-short-circuit | makes all three changed() checks run on every composition. A new
        // handler is built only when one of these inputs differs or nothing has been remembered
        // yet.
        boolean changedCallback = composer.changed(this.onEpisodeSelected) | composer.changed(this.selectedState) | composer.changed(episode);
        Object rememberedValue = composer.rememberedValue();
        if (changedCallback || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickActionHandler(this.onEpisodeSelected, episode, this.selectedState, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        lG clickAction = (lG) rememberedValue;

        composer.endReplaceGroup();

        // Rows after the first pass a null focus requester.
        SeriesPlayerScreenKt.showEpisodeOverlayRowWithDefaults(episode, isSelected, focusRequester, clickAction, composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
