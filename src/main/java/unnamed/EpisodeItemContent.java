/*
 * Composable lambda that renders one row of a lazy episode list. The generic invoke unboxes its
 * four arguments. The typed invoke reads the episode at the row index, works out its progress and
 * status, remembers a click callback for that index, and draws the row with episodeCard. Season
 * number, titles, the current episode id and the focus requester for the first row are captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.focus.FocusRequester;
import com.prisator.x.client.data.model.Episode;

import java.util.List;
import java.util.Map;

public final class EpisodeItemContent extends ComposeLambdaBase implements ComposeFunction4 {
    public final List episodes;
    public final Function1Lambda onClick;
    public final FocusRequester nextEpisode;
    public final String seasonSubtitle;
    public final int seasonNumber;
    public final List items;
    public final Map progressById;
    public final String currentEpisodeId;
    public final String seasonTitle;

    public EpisodeItemContent(List list, Map map, String str, List list2, int i, String str2, String str3, FocusRequester focusHandle, Function1Lambda function1Lambda) {
        // Tells the lambda base that it takes four arguments.
        super(4);
        items = list;
        progressById = map;
        currentEpisodeId = str;
        episodes = list2;
        seasonNumber = i;
        seasonTitle = str2;
        seasonSubtitle = str3;
        nextEpisode = focusHandle;
        onClick = function1Lambda;
    }

    @Override // unnamed.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the changed flags; a non-Number value throws ClassCastException.
        // The call returns Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        // The slot at bits 6 holds scope state and the slot at bits 48 holds index state. When the
        // caller left a slot unset, the composer is asked: the scope gets 4 for changed or 2 for
        // unchanged, and the index gets 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The row may skip only when masking with 147 leaves exactly 146, meaning bits 2, 16 and
        // 128 are set and the force bit 1 is clear, and the composer also reports that skipping is
        // allowed.
        if ((i2 & 147) == 146) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
        }
        // An index outside items throws IndexOutOfBoundsException, and the element must be an
        // Episode for the cast.
        Object obj = items.get(i);
        Episode episode = (Episode) obj;
        composer.startReplaceGroup(2012313181);
        String id = episode.getId();
        Float progress = (Float) progressById.get(id);
        // An episode with no entry in progressById counts as 0 progress.
        float fFloatValue = progress != null ? progress.floatValue() : 0.0f;
        // The order of tests decides the status. The current episode is WATCHING even when fully
        // watched. Otherwise progress of at least 0.95 gives WATCHED and any positive progress
        // gives RESUME. The last index of episodes gives FINALE only when that list has five or
        // more entries, and everything else is NEW. For example, progress 0.5 on a non-current
        // episode gives RESUME.
        SeriesScope status = Intrinsics.areEqual(episode.getId(), currentEpisodeId) ? SeriesScope.WATCHING : fFloatValue >= 0.95f ? SeriesScope.WATCHED : fFloatValue > 0.0f ? SeriesScope.RESUME : (i == ColorListFactory.lastIndex(episodes) && episodes.size() >= 5) ? SeriesScope.FINALE : SeriesScope.NEW;
        // Only the row at index 0 receives the focus requester.
        FocusRequester focusHandle = i == 0 ? nextEpisode : null;
        composer.startReplaceGroup(1866051665);
        Function1Lambda function1Lambda = onClick;
        boolean zChanged = composer.changed(function1Lambda);
        // The callback is invalid when onClick changed or the index changed. The xor with 48
        // yields more than 32 only when the caller gave no certain index state, and then the
        // composer is asked; otherwise the value 32 in the index slot means changed.
        boolean invalid = ((((i2 & 112) ^ 48) > 32 && composer.changed(i)) || (i2 & 48) == 32) | zChanged;
        Object objRememberedValue = composer.rememberedValue();
        // A new IndexedClickAction is also built on first composition, when nothing has been
        // remembered yet.
        if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new IndexedClickAction(i, 0, function1Lambda);
            composer.updateRememberedValue(objRememberedValue);
        }
        Callback callback = (Callback) objRememberedValue;
        composer.endReplaceGroup();
        String str = seasonTitle;
        String str2 = seasonSubtitle;
        // Masking with 126 keeps the scope and index slots; shifting by 6 and masking with 7168
        // moves the index slot into bits 10 to 12, the slot of episodeCard's fourth parameter.
        int i3 = i2 & 126;
        SeriesDetailScreenKt.episodeCard(episode, seasonNumber, str, i, status, fFloatValue, str2, focusHandle, callback, composer, (i3 << 6) & 7168);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
