/*
 * Builds the body of a synopsis card: a column holding a header row, an 8-unit gap and a box with
 * the plot text or a placeholder. When a plot exists and the card is focused or expanded, a Read
 * More / Read Less toggle follows. The expanded state drives the box's scrolling, the line limit
 * and the toggle label, and the toggle's click action is built from it. focused only decides
 * whether the toggle shows and is passed with expanded to the text-layout callback. Every layout
 * node goes through the same steps: start, create or reuse, set its properties, then endNode.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.prisator.x.client.data.model.SeriesDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SynopsisCardContent implements Function2 {
    public final SeriesDetails seriesDetails;
    /**
     * Read on each composition for the scroll modifier, the line limit, the toggle label and
     * whether the toggle shows.
     */
    public final MutableState expanded;
    /**
     * Affects only the placeholder text when there is no plot.
     */
    public final boolean loading;
    public final MutableState focused;

    public SynopsisCardContent(SeriesDetails seriesDetails, MutableState mutableState, boolean z, MutableState mutableState2) {
        this.seriesDetails = seriesDetails;
        this.expanded = mutableState;
        this.loading = z;
        this.focused = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and forwards them to the composable invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int dirty) {
        // Bits 0 and 1 of dirty equal to 2 mean nothing asks for recomposition, so with a skipping
        // composer the card keeps its previous output. A value of 3 or 0 runs the body.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1970719796, dirty, -1, "com.prisator.x.client.ui.series.SynopsisCard.<anonymous> (SeriesDetailScreen.kt:586)");
        }
        Modifier companion = Modifier.Companion;
        Modifier modifierK = androidx.compose.foundation.layout.a.k(companion, 16, 14).then(androidx.compose.foundation.layout.d.c);
        // Column children stack from the top and align to the start edge.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierL = ModifierLayoutHelper.materialize(composer, modifierK);
        um.g.getClass();
        NodeFactory constructor = ComposeNodeFactories.nodeConstructor;
        // This guard comes before the node emission, and the same check comes before each of the
        // three nodes.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A fresh composition creates the node, while a recomposition reuses the node already in
        // this slot, so the setters below must run in both cases.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
        ViewFactoryFunction setCompositionLocalMap = ComposeNodeFactories.setLocals;
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, setCompositionLocalMap);
        ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash, which avoids a redundant update on recomposition.
        if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
        Updater.set_impl_2(composerConstructor_impl, modifierL, setModifier);
        Alignment.Vertical verticalAlignment = CompositeAlignmentSpec.CenterVertical;
        // In the header row, children are centred vertically and laid out from the start.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier modifierL2 = ModifierLayoutHelper.materialize(composer, companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl2 = ApiFactory.initNode(composer, measurePolicyRowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
        if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set_impl_2(composerConstructor_impl2, modifierL2, setModifier);
        TextComposables.Text__4IGK_g("SYNOPSIS", null, AppColors.muted, TextUnits.sp(9), null, NE.p, null, TextUnits.sp(3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
        // The weight is the constant 1.0, so this check always passes. A weight of zero or less
        // would throw IllegalArgumentException here.
        if (!(1.0F > 0.0)) {
            String message = ComposeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        // A spacer with weight 1 and fill takes the row's spare width, pushing the second label to
        // the row's end. coerceAtMost caps the weight at Float.MAX_VALUE.
        SpacerComposables.Spacer(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
        long accent = AppColors.accent;
        TextComposables.Text__4IGK_g("TMDB", null, accent, TextUnits.sp(9), null, null, null, TextUnits.sp(2.5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12586374, 0, 130930);
        // Closes the row, so later children are emitted into the column.
        composer.endNode();
        // The same 8 is used for the gap spacer and later for the toggle's corner radius.
        float gap = 8;
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, gap), composer, 6);
        SeriesDetails seriesDetails = this.seriesDetails;
        // Missing series details and a plot rejected by StringsKt.isBlank are treated the same, as no plot.
        String plot = seriesDetails != null ? seriesDetails.getPlot() : null;
        if (plot != null && StringsKt.isBlank(plot)) {
            plot = null;
        }
        MutableState mutableState = this.expanded;
        composer.startReplaceGroup(-1129362161);
        // When expanded, the box gets a vertical scroll whose state starts at 0; when collapsed,
        // it has none. The replace group keeps the slots of rememberScrollState, which runs in one
        // branch only, apart from the rest.
        Modifier modifierE = ((Boolean) mutableState.getValue()).booleanValue() ? ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.e(ApiFactory.withFraction(companion, 1.0F), 1.0F), ScrollModifiers.rememberScrollState(0, composer, 0, 1)) : androidx.compose.foundation.layout.d.e(companion, 1.0F);
        composer.endReplaceGroup();
        MeasurePolicy measurePolicyD = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier modifierL3 = ModifierLayoutHelper.materialize(composer, modifierE);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl3 = ApiFactory.initNode(composer, measurePolicyD, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
        if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
            ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash3, composerConstructor_impl3, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        Updater.set_impl_2(composerConstructor_impl3, modifierL3, setModifier);
        // A plot is shown as it is. With no plot, loading shows "Loading details…" and otherwise a
        // dash, so null details while loading show the loading text.
        String str = plot == null ? this.loading ? "Loading details…" : "—" : plot;
        // Real plot text uses the primary text colour at 0.86 alpha, and placeholders use the
        // muted colour.
        long jColorWithAlpha = plot != null ? ColorValue.withAlpha(0.86F, AppColors.textPrimary) : AppColors.muted;
        long jK = TextUnits.sp(12);
        long jK2 = TextUnits.sp(18);
        NE pVar = NE.e;
        boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        // Collapsed text stops at 4 lines. Expanded text uses Integer.MAX_VALUE, which in practice
        // removes the limit.
        int i2 = Integer.MAX_VALUE;
        if (!zBooleanValue) {
            i2 = 4;
        }
        composer.startReplaceGroup(859125017);
        Object objRememberedValue = composer.rememberedValue();
        // Remembered with no keys, so the callback is built once and keeps the expanded and
        // focused objects of the first composition. Later calls must pass the same MutableState
        // instances.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new StatePairLambda(mutableState, this.focused, 5);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 onTextLayout = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        TextComposables.Text__4IGK_g(str, null, jColorWithAlpha, jK, null, pVar, null, 0L, null, null, jK2, 2, false, i2, 0, onTextLayout, null, composer, 199680, 196662, 86994);
        // Closes the box, so the toggle that follows is a direct child of the column.
        composer.endNode();
        composer.startReplaceGroup(-1129333887);
        // A missing or blank plot gets no toggle. With a plot, the toggle shows while focused or
        // expanded: collapsed and unfocused hides it, and expanded keeps it visible after focus
        // leaves.
        if (plot != null && ((Boolean) this.focused.getValue() || (Boolean) mutableState.getValue())) {
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, 6), composer, 6);
            composer.startReplaceGroup(-1129330848);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = ApiFactory.createInteractionSource(composer);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue2;
            composer.endReplaceGroup();
            // The toggle has its own interaction source, so its colours follow its own focus. Text
            // is ColorValue.white when focused and accent otherwise. Fill alpha is 0.6 vs 0.12, border alpha
            // 0.9 vs 0.4, and both shapes use RoundedShapes.rounded(8).
            State<Boolean> stateCollectIsFocusedAsState = FocusInteractionKt.collectIsFocusedAsState(mutableInteractionSource, composer, 6);
            // The label reflects the expanded value read in this composition.
            String str2 = ((Boolean) mutableState.getValue()).booleanValue() ? "Read Less" : "Read More";
            long jM = stateCollectIsFocusedAsState.getValue().booleanValue() ? ColorValue.white : accent;
            long jK3 = TextUnits.sp(11);
            NE pVar2 = NE.q;
            long jK4 = TextUnits.sp(1);
            float f = stateCollectIsFocusedAsState.getValue().booleanValue() ? 0.6F : 0.12F;
            Modifier borderModifier = ShapeModifiers.border(androidx.compose.foundation.a.b(companion, ColorValue.withAlpha(f, accent), RoundedShapes.rounded(gap)), 1, ColorValue.withAlpha(stateCollectIsFocusedAsState.getValue().booleanValue() ? 0.9F : 0.4F, accent), RoundedShapes.rounded(gap));
            composer.startReplaceGroup(-1129303863);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                // The click action is built once from the expanded state and is not rebuilt, like
                // the text-layout callback.
                objRememberedValue3 = new StateSetterAction2(12, mutableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            lG onToggle = (lG) objRememberedValue3;
            composer.endReplaceGroup();
            // The toggle's modifier chain starts from the filled, bordered shape and passes the
            // same interaction source to both wrapping calls. That source is the one
            // collectIsFocusedAsState observes above.
            TextComposables.Text__4IGK_g(str2, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(borderModifier, mutableInteractionSource, false, onToggle, 28), false, mutableInteractionSource, 1), 10, 4), jM, jK3, null, pVar2, null, jK4, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130896);
        }
        // Tracing is closed only when ComposeUtils.endGroupsTraceActive returns true.
        if (ComposeUtils.endGroupsTraceActive(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
