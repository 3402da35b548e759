/*
 * Root content lambda for a view-hosted composition. It looks for an inspection slot-table Set
 * tagged on the host view, falling back to the parent view, and registers this composition's data
 * in that Set. It then starts two effects keyed on the view and provides the Set, possibly null,
 * to the wrapped content as LocalInspectionTables.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import com.prisator.x.client.R;

import java.util.Set;

public final class WrappedCompositionContent extends ComposeLambdaBase implements SuspendFunction2 {
    public final SuspendFunction2 $content;
    public final CompositionWrapper this$0;

    public WrappedCompositionContent(CompositionWrapper compositionWrapper, SuspendFunction2 content) {
        super(2);
        this.this$0 = compositionWrapper;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        Set set;
        // Runs the body unless the composer is skipping and the low flag bits equal 2, meaning the
        // input is unchanged and no recomposition is forced.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2000640158, i, -1, "androidx.compose.ui.platform.WrappedComposition.setContent.<anonymous>.<anonymous> (Wrapper.android.kt:134)");
            }
            CompositionWrapper compositionWrapper = this.this$0;
            Object tag = compositionWrapper.view.getTag(R.id.inspection_slot_table_set);
            // Only a mutable set is accepted as the inspection table.
            Set set2 = tag instanceof Set ? (tag instanceof InspectionMarker) && !(tag instanceof MutableSetMarker) ? null : (Set) tag : null;
            View view = compositionWrapper.view;
            // The parent view's tag is consulted only when the view's own tag gives no usable Set,
            // and it must pass the same mutability test.
            if (set2 == null) {
                ViewParent parent = view.getParent();
                View view2 = parent instanceof View ? (View) parent : null;
                Object tag2 = view2 != null ? view2.getTag(R.id.inspection_slot_table_set) : null;
                set = ((tag2 instanceof Set) && (!(tag2 instanceof InspectionMarker) || (tag2 instanceof MutableSetMarker))) ? (Set) tag2 : null;
            } else {
                set = set2;
            }
            // Composition data is registered and parameter information collected only when a Set
            // was found.
            if (set != null) {
                set.add(composer.getCompositionData());
                composer.collectParameterInformation();
            }
            // Each effect object is rebuilt only when the wrapper instance changes or its slot is
            // still empty.
            boolean zChanged = composer.changedInstance(compositionWrapper);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new PrimaryViewEffect(compositionWrapper, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Keyed on the view, so the effect is cancelled and restarted if the view changes; the
            // second effect uses the same key.
            EffectsKt.LaunchedEffect(view, (SuspendFunction2) objRememberedValue, composer, 0);
            boolean zChanged2 = composer.changedInstance(compositionWrapper);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SecondaryViewEffect(compositionWrapper, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            EffectsKt.LaunchedEffect(view, (SuspendFunction2) objRememberedValue2, composer, 0);
            // rememberComposableLambda keeps one lambda instance across recompositions under its
            // fixed key and updates the ProvidedContent block it runs.
            CompositionLocalKt.CompositionLocalProvider(InspectionTablesKt.getLocalInspectionTables().provides(set), ComposableLambdaKt.rememberComposableLambda(-1193460702, true, new ProvidedContent(compositionWrapper, this.$content), composer, 54), composer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
