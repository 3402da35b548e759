/*
 * Composable body for one entry of an indexed lazy list. For index n it reads items[n] and marks
 * the row selected when n matches the int held in selectedState. It remembers a click callback
 * built from the item and onClick, then renders optionRow with the item's label, enabled flag,
 * selection and that callback. The Object-typed invoke unboxes its four arguments and forwards
 * them to the typed overload.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class IndexedItemContent
        extends ComposeLambdaBase
        implements ComposeFunction4 {
    public final List<ItemHolder> items;
    public final Callback onClick;
    public final MutableState<Integer> selectedState;

    public IndexedItemContent(List<ItemHolder> list, Callback callback, MutableState<Integer> state) {
        super(4);
        this.items = list;
        this.onClick = callback;
        this.selectedState = state;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int n, Composer composer, int n2) {
        int n3;
        // When the caller's bits for the scope are 0, nothing is known about it yet, so the
        // composer is asked. The result is recorded as 4 when the scope changed and 2 when it did
        // not. The index follows the same scheme with 32 and 16.
        if ((n2 & 6) == 0) {
            n3 = (composer.changed(lazyItemScope) ? 4 : 2) | n2;
        } else {
            n3 = n2;
        }
        if ((n2 & 0x30) == 0) {
            n3 |= composer.changed(n) ? 32 : 16;
        }
        // The whole body is skipped only when the masked flags equal 0x92 and the composer allows
        // skipping. Otherwise the row is rebuilt.
        if ((n3 & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, n3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            ItemHolder itemHolder = this.items.get(n);
            composer.startReplaceGroup(-1742965246);
            String label = itemHolder.label;
            // Only the row whose index equals the current value in selectedState is shown as
            // selected.
            boolean selected = n == MoviePlayerScreenKt.readIntValue(this.selectedState);
            composer.startReplaceGroup(-1718787570);
            boolean changed = composer.changed(itemHolder);
            Callback onClick = this.onClick;
            boolean changed2 = changed | composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // A new ProgramClickLambda is built when the item or onClick changed, or when nothing
            // has been remembered yet. Otherwise the stored instance is reused, so optionRow
            // receives the same callback object across recompositions.
            if (changed2 || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new ProgramClickLambda(4, itemHolder, onClick);
                composer.updateRememberedValue(remembered);
            }
            Callback callback = (Callback) remembered;
            composer.endReplaceGroup();
            MoviePlayerScreenKt.optionRow(label, itemHolder.enabled, selected, callback, composer);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        this.invoke((LazyItemScope) object, ((Number) object2).intValue(), (Composer) object3, ((Number) object4).intValue());
        return Unit.INSTANCE;
    }
}
