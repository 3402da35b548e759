/*
 * Draws the body of a cancel-download confirmation as a Compose lambda. The body is a 380-wide
 * rounded panel with a header row, a warning message and a button row. The header holds a 44 icon
 * box and a title column that names the file. The button row holds Keep Downloading and Cancel
 * buttons. Each layout node is emitted by the same steps: build its measure policy, read the key
 * hash, locals and materialized modifier, start the node, create or reuse it, write the four
 * properties, emit its children, then end it.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CancelConfirmDialogContent implements Function2 {
    /**
     * Shown only as the subtitle under the title, limited to one line.
     */
    public final String fileName;
    /**
     * Passed to the Keep Downloading button and never called by this class itself.
     */
    public final lG onKeepDownload;
    /**
     * Passed to the Cancel button and never called by this class itself.
     */
    public final lG onCancel;

    public CancelConfirmDialogContent(String fileName, lG onKeepDownload, lG onCancel) {
        this.fileName = fileName;
        this.onKeepDownload = onKeepDownload;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Generic entry point: unboxes the changed flags, delegates to the typed overload, and
        // returns Unit.INSTANCE as the unit result.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The low two bits of changed equal to 2 mean the caller passed nothing new. When the
        // composer also allows skipping, the whole group is reused and nothing below runs, tracing
        // included.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are only emitted while a composition trace is being recorded. This start
        // is paired with the traceEventEnd check at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779244949, changed, -1, "com.prisator.x.client.ui.common.CancelConfirmDialog.<anonymous> (DownloadButton.kt:281)");
        }
        Modifier modifierCompanion = Modifier.Companion;
        // Width is fixed at 380. The background and the border both use RoundedShapes.rounded(18), so the border
        // follows the gradient's rounded edge.
        Modifier modifierWidth = androidx.compose.foundation.layout.d.o(modifierCompanion, 380);
        // The two colour values go through ZZ.c and are wrapped as Xj stops. M9.F turns that list
        // into the fill that foundation.a.a paints behind the rounded shape.
        long colorLong = ZZ.c(4279897902L);
        Xj startColor = new Xj(colorLong);
        long colorLong2 = ZZ.c(4278913048L);
        RS gradient = M9.F(CollectionsKt.listOf(new Xj[]{startColor, new Xj(colorLong2)}));
        float cornerRadius = 18;
        Modifier modifierBackground = androidx.compose.foundation.a.a(modifierWidth, gradient, RoundedShapes.rounded(cornerRadius), 4);
        // White is reused for the icon tint and the title. At alpha 0.7 and 0.75 it colours the
        // subtitle and the message, and at alpha 0.1 the border.
        long contentColor = ColorValue.white;
        Modifier modifierBorder = ShapeModifiers.border(modifierBackground, 1, ColorValue.withAlpha(0.1F, contentColor), RoundedShapes.rounded(cornerRadius));
        float padding = 22;
        // Padding is applied after the background and border, so content sits inside the border.
        // From the 380 width this leaves 380 - 2 × 22 = 336 for the children.
        Modifier modifierPadded = androidx.compose.foundation.layout.a.j(modifierBorder, padding);
        M9 verticalArrangement = Arrangements.top;
        Dd horizontalAlignment = CompositeAlignmentSpec.Start;
        // Children stack from the top and align to the start. The same arrangement and alignment
        // are reused for the text column inside the header.
        MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierLayoutHelper.materialize(composer, modifierPadded);
        NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a fresh layout node is created with nodeFactory. On recomposition
        // the existing node is reused and only changed properties are written below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = Updater.constructor_impl(composer);
        ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        // Updater.set writes a value only when inserting or when it differs from the remembered
        // one, so an unchanged policy or locals map costs no node update.
        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
        ViewFactoryFunction setLocalMap = ComposeNodeFactories.setLocals;
        Updater.set_impl_2(columnUpdater, localMap, setLocalMap);
        ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
        // The compositional key hash is written only on insert or when the remembered hash
        // differs, so unchanged nodes are left alone.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), keyHash)) {
            ComposeUtils.updateAndApply(keyHash, columnUpdater, keyHash, setKeyHash);
        }
        ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
        Updater.set_impl_2(columnUpdater, materialized, setModifier);

        // Header row: icon box and title column
        Alignment.Vertical verticalAlignment = CompositeAlignmentSpec.CenterVertical;
        MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ModifierLayoutHelper.materialize(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // createNodeComposer takes the same policy/setter and locals/setter pairs that the outer
        // column applied one call at a time.
        Composer rowUpdater = ApiFactory.createNodeComposer(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            ComposeUtils.updateAndApply(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
        }
        Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
        RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
        // The box is sized with d.l at 44, and the icon inside it with d.l at 22. With Center
        // alignment the icon sits in the middle of the box.
        Modifier iconBoxSize = androidx.compose.foundation.layout.d.l(modifierCompanion, 44);
        long colorLong3 = ZZ.c(4293874512L);
        Xj iconStartColor = new Xj(colorLong3);
        long colorLong4 = ZZ.c(4290190364L);
        RS iconGradient = M9.C(CollectionsKt.listOf(new Xj[]{iconStartColor, new Xj(colorLong4)}));
        float iconCornerRadius = 12;
        Modifier iconBoxModifier = androidx.compose.foundation.a.a(iconBoxSize, iconGradient, RoundedShapes.rounded(iconCornerRadius), 4);
        // The box centres its single child, the icon; false is passed for propagating minimum
        // constraints to it.
        MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ModifierLayoutHelper.materialize(composer, iconBoxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = ApiFactory.createNodeComposer(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap);
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            ComposeUtils.updateAndApply(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash);
        }
        Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
        // The icon has a null content description and is tinted white.
        IconComposables.Icon_ww6aTOc(f4.y(), null, androidx.compose.foundation.layout.d.l(modifierCompanion, padding), contentColor, composer, 3504, 0);
        Oh.w(composer, modifierCompanion, iconCornerRadius, composer, 6);
        // Weight 1 with fill true gives the text column all the width the row has left after the
        // icon box and whatever Oh.w adds.
        Modifier textColumnModifier = rowScope.weight(1.0F, true);
        MeasurePolicy textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier textMaterialized = ModifierLayoutHelper.materialize(composer, textColumnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer textUpdater = ApiFactory.createNodeComposer(composer, textColumnPolicy, setMeasurePolicy, textLocalMap, setLocalMap);
        if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textKeyHash)) {
            ComposeUtils.updateAndApply(textKeyHash, textUpdater, textKeyHash, setKeyHash);
        }
        Updater.set_impl_2(textUpdater, textMaterialized, setModifier);
        // Title in white at 15sp.
        TextComposables.Text__4IGK_g("Cancel download?", null, contentColor, TextUnits.sp(15), null, NE.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        long subtitleColor = ColorValue.withAlpha(0.7F, contentColor);
        long subtitleSize = TextUnits.sp(11);
        // The 1 in the maxLines slot keeps the file name to a single line, drawn at 11sp and 70%
        // opacity.
        TextComposables.Text__4IGK_g(fileName, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
        composer.endNode();
        composer.endNode();
        // Spacers of 14 and 16 separate the header from the message and the message from the
        // buttons.
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 14), composer, 6);
        // Message text at 12sp with a 17sp line height, so wrapped lines keep even spacing.
        TextComposables.Text__4IGK_g("Progress will be lost and the file removed from your library.", null, ColorValue.withAlpha(0.75F, contentColor), TextUnits.sp(12), null, null, null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 16), composer, 6);

        // Button row
        MeasurePolicy buttonRowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedByArrangement(10), CompositeAlignmentSpec.Top, composer, 6);
        int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier buttonMaterialized = ModifierLayoutHelper.materialize(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer buttonUpdater = ApiFactory.createNodeComposer(composer, buttonRowPolicy, setMeasurePolicy, buttonLocalMap, setLocalMap);
        if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonKeyHash)) {
            ComposeUtils.updateAndApply(buttonKeyHash, buttonUpdater, buttonKeyHash, setKeyHash);
        }
        Updater.set_impl_2(buttonUpdater, buttonMaterialized, setModifier);
        // The weights split the row's width 1.3 : 1 after the 10 gap. From 336 that leaves 326,
        // giving about 184 for Keep Downloading and 142 for Cancel.
        DownloadButtonKt.showDlButtonDefault("Keep Downloading", false, rowScope.weight(1.3F, true), this.onKeepDownload, composer);
        DownloadButtonKt.showDlButtonDefault("Cancel", true, rowScope.weight(1.0F, true), this.onCancel, composer);
        // Every startReusableNode must be matched by an endNode in reverse order; these close the
        // innermost nodes still open.
        composer.endNode();
        composer.endNode();
        // Closes the trace section opened at the top, and only while tracing is still active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
