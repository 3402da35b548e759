/*
 * Renders one cell of a series grid. The outer invoke unboxes the index and flags, and the inner
 * one decides whether to skip. When it does not skip, it fetches the series at that index, maps
 * its id to an index, remembers a click callback and a focus callback, and passes both with a
 * per-index QD to CategoryRow.SeriesItem. The item-size map is filled during composition and
 * outlives single cells, so each index keeps reusing its QD.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.prisator.x.client.data.model.Series;

import java.util.List;
import java.util.Map;

public final class SeriesGridItemContent extends bP implements tG {
    public final List $seriesList;
    public final Function1 $onSeriesClick;
    public final MutableState $expandedState;
    public final MutableState $focusState;
    public final Function1 $onFocusChange;
    public final Map $itemSizes;
    public final Map $indexById$inlined;

    /**
     * The second argument is the id-to-index map and the last is the item-size map, which is not
     * the field order.
     */
    public SeriesGridItemContent(List list, Map map, Function1 function1Lambda, MutableState mutableState, MutableState mutableState2, Function1 function1Lambda2, Map map2) {
        super(4);
        this.$seriesList = list;
        this.$indexById$inlined = map;
        this.$onSeriesClick = function1Lambda;
        this.$expandedState = mutableState;
        this.$focusState = mutableState2;
        this.$onFocusChange = function1Lambda2;
        this.$itemSizes = map2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((sQ) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(sQ sQVar, int i, Composer composer, int i2) {
        int i3;
        // When the caller's flags hold no state for sQVar, composer.changed decides: it sets 4 if
        // sQVar changed and 2 if not. The same is done for i, using 32 and 16.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(sQVar) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear. For example, caller flags of 128
        // with both arguments unchanged give 128|2|16 = 146, so the body is skipped if the
        // composer allows it. A changed argument sets 4 or 32 instead, which forces a run.
        if ((i3 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, i3, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }
            Series series = (Series) this.$seriesList.get(i);
            composer.startReplaceGroup(-388018332);
            String id = series.getId();
            Integer num = (Integer) this.$indexById$inlined.get(id);
            // An id missing from the map falls back to index 0, so such series share index 0's QD
            // and the index handed to the focus callback.
            int iIntValue = num != null ? num.intValue() : 0;
            composer.startReplaceGroup(-566701935);
            Function1 function1Lambda = this.$onSeriesClick;
            boolean zChanged = composer.changed(function1Lambda) | composer.changed(series);
            Object objRememberedValue = composer.rememberedValue();
            // The click callback is rebuilt only when the click function or the series changed, or
            // on first composition when the slot is empty.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ProgramClickLambda(9, function1Lambda, series);
                composer.updateRememberedValue(objRememberedValue);
            }
            lG callback = (lG) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-566699814);
            boolean zChanged2 = composer.changed(this.$expandedState) | composer.changed(series) | composer.changed(this.$focusState) | composer.changed(iIntValue) | composer.changed(this.$onFocusChange);
            final MutableState mutableState = this.$focusState;
            final Function1 function1Lambda2 = this.$onFocusChange;
            final MutableState mutableState2 = this.$expandedState;
            Object objRememberedValue2 = composer.rememberedValue();
            // The focus callback is rebuilt when any of the five inputs checked above changed, so
            // a new index or a new state object yields a new callback.
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SeriesItemLambda(series, iIntValue, function1Lambda2, mutableState2, mutableState, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            lG callback2 = (lG) objRememberedValue2;
            composer.endReplaceGroup();
            Map map = this.$itemSizes;
            Integer numValueOf = Integer.valueOf(iIntValue);
            Object objGetOrPut = map.get(numValueOf);
            // This is get-or-put: the first composition of an index stores a new QD, and later
            // ones reuse it.
            if (objGetOrPut == null) {
                objGetOrPut = new QD();
                map.put(numValueOf, objGetOrPut);
            }
            CategoryRow.SeriesItem(series, callback, callback2, (QD) objGetOrPut, composer);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
