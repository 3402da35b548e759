/*
 * Composes the body of a PIN dialog for a named portal. A column holds a header badge, a title and
 * subtitle, a row of four PIN slots, an optional error line and a keypad of four rows with three
 * keys each. The pinDigits state decides how many slots show as filled, and each key gets a
 * remembered KeyedAction built over that same state. Every layout node goes through the same
 * start-node, set-properties, end-node sequence, and the ends nest in reverse order of the starts.
 * When the change mask says unchanged and the composer is skipping, the whole body is skipped.
 */
package unnamed;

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
import kotlin.Unit;

import java.util.List;

/**
 * Acts as a two-argument callable that takes a Composer and a change mask; the fields are the
 * values it reads while composing.
 */
public final class PinDialogContent implements Invocable2 {
    /**
     * Shown inside curly quotes in the subtitle.
     */
    public final String portalName;
    /**
     * Must hold a non-null String, since the slot loop calls length() on it.
     */
    public final MutableState pinDigits;
    /**
     * A non-null String adds the error line under the slots; null hides it.
     */
    public final MutableState errorMessage;

    public PinDialogContent(MutableState pinDigits, MutableState errorMessage, String portalName) {
        this.portalName = portalName;
        this.pinDigits = pinDigits;
        this.errorMessage = errorMessage;
    }

    /**
     * Unboxes the change mask, runs the typed composable and always returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Composes unless the low two bits of changed equal 2 while the composer is skipping; in
        // that case skipToGroupEnd keeps the previous output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace markers run only when tracing is active, and the matching end call sits at the
            // bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2035041356, changed, -1,
                        "com.prisator.x.client.ui.common.PortalUnlockPinDialog.<anonymous> (PortalUnlockDialog.kt:54)");
            }
            HorizontalAlignment centerHorizontally = AlignmentDefaults.centerHorizontally;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier dialogWidth = androidx.compose.foundation.layout.d.o(modifier, 360);
            long dialogBackground = AccentRoles.background;
            float dialogCorner = 18;
            UiModifier withBackground = androidx.compose.foundation.a.b(dialogWidth, dialogBackground, CornerRadii.rounded(dialogCorner));
            long foreground = ColorValue.foreground;
            // The same 18 radius shapes both the background and the border, so the outline follows
            // the fill. The border uses the foreground color at 10% alpha.
            UiModifier dialogModifier = androidx.compose.foundation.layout.a.j(Borders.border(withBackground, 1, ColorValue.withAlpha(0.1F, foreground), CornerRadii.rounded(dialogCorner)), 20);
            // Children are stacked from the top and centered horizontally.
            LayoutPolicy dialogPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int dialogKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap dialogLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier dialogMaterialized = ModifierMaterializer.materialize(composer, dialogModifier);
            NodeFactory factory = UiNodeOps.constructor;
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called before the node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created from factory only while inserting; on recomposition the
            // existing node is reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer dialogComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set_impl_2(dialogComposer, dialogPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setCompositionLocals;
            Updater.set_impl_2(dialogComposer, dialogLocalMap, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node is not updated again.
            if (dialogComposer.getInserting() || !Equality.areEqual(dialogComposer.rememberedValue(), dialogKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(dialogKeyHash, dialogComposer, dialogKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set_impl_2(dialogComposer, dialogMaterialized, setModifier);

            // Header badge with gradient background and icon
            UiModifier headerSize = androidx.compose.foundation.layout.d.l(modifier, 54);
            // The two ARGB values form a gradient brush for the badge, which is passed together
            // with a rounded shape of radius 14.
            long gradientStart = ColorFactory.fromArgb(4294951175L);
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientEnd = ColorFactory.fromArgb(4294930176L);
            List gradientColors = ListFactory.listOf(new ColorValue[]{startColor, new ColorValue(gradientEnd)});
            UiModifier headerModifier = androidx.compose.foundation.a.a(headerSize, new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0), CornerRadii.rounded(14), 4);
            Alignment2D center = AlignmentDefaults.center;
            LayoutPolicy headerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer headerComposer = NodeUpdaters.setPolicyAndLocals(composer, headerPolicy, setMeasurePolicy, headerLocalMap, setLocals);
            if (headerComposer.getInserting() || !Equality.areEqual(headerComposer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(headerKeyHash, headerComposer, headerKeyHash, setKeyHash);
            }
            Updater.set_impl_2(headerComposer, headerMaterialized, setModifier);
            // The icon is tinted with the foreground color and has no content description.
            IconComposables.Icon_ww6aTOc(AppIcons.dialogIcon(), null, androidx.compose.foundation.layout.d.l(modifier, 26), foreground, composer, 3504, 0);
            // Closes the badge box, so the spacer and texts that follow are children of the column
            // again.
            composer.endNode();
            float gap = 12;
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(modifier, gap), composer, 6);
            Texts.Text__4IGK_g("Enter Parental PIN", null, foreground, Units.sp(16), null, FontWeights.title, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200070, 0, 131026);
            Texts.Text__4IGK_g(StringJoins.appendAndBuild(new StringBuilder("to unlock \u201c"), portalName, "\u201d"), null, AccentRoles.secondaryText, Units.sp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            float sectionGap = 16;
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(modifier, sectionGap), composer, 6);

            // Row of four PIN slots
            float slotCorner;
            // The gap of 12 doubles as the spacing of the slot row and, through slotCorner, as
            // each slot's corner radius.
            ArrangementSpacingHolder slotSpacing = new ArrangementSpacingHolder(slotCorner = gap);
            VerticalAlignment top = AlignmentDefaults.top;
            LayoutPolicy slotRowPolicy = RowMeasurePolicies.rowMeasurePolicy(slotSpacing, top, composer, 6);
            int slotRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap slotRowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier slotRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer slotRowComposer = NodeUpdaters.setPolicyAndLocals(composer, slotRowPolicy, setMeasurePolicy, slotRowLocalMap, setLocals);
            if (slotRowComposer.getInserting() || !Equality.areEqual(slotRowComposer.rememberedValue(), slotRowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(slotRowKeyHash, slotRowComposer, slotRowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(slotRowComposer, slotRowMaterialized, setModifier);
            // Replace groups with fixed keys bracket the loop and each conditional part. This lets
            // the composer match their contents across recompositions when the number of filled
            // slots changes.
            composer.startReplaceGroup(1936615065);
            int index = 0;
            State pinState;
            while (true) {
                pinState = this.pinDigits;
                // Exactly four slots are drawn whatever the PIN length, so a longer string still
                // shows four filled slots.
                if (index >= 4) {
                    break;
                }
                int filled;
                // A slot is filled when its index is below the PIN length. Example: pinDigits "12"
                // fills slots 0 and 1 and leaves slots 2 and 3 empty, while an empty string leaves
                // all four empty.
                if (index < ((String) pinState.getValue()).length()) {
                    filled = 1;
                } else {
                    filled = 0;
                }
                UiModifier slotSize = androidx.compose.foundation.layout.d.m(modifier, 52, 60);
                long slotColor;
                float slotAlpha;
                // A filled slot uses the accent color at 22% alpha with a 2-unit accent border. An
                // empty slot uses the foreground color at 4% alpha with a 1.5-unit border at 15%
                // alpha.
                if (filled != 0) {
                    slotColor = AccentRoles.accent;
                    slotAlpha = 0.22F;
                } else {
                    slotColor = ColorValue.foreground;
                    slotAlpha = 0.04F;
                }
                UiModifier slotModifier = Borders.border(androidx.compose.foundation.a.b(slotSize, ColorValue.withAlpha(slotAlpha, slotColor), CornerRadii.rounded(slotCorner)),
                        filled != 0 ? (float) 2 : (float) 1.5, filled != 0 ? AccentRoles.accent : ColorValue.withAlpha(0.15F, ColorValue.foreground), CornerRadii.rounded(slotCorner));
                LayoutPolicy slotPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int slotKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap slotLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier);
                NodeFactory slotFactory = UiNodeOps.constructor;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(slotFactory);
                } else {
                    composer.useNode();
                }
                Composer slotComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(slotComposer, slotPolicy, UiNodeOps.setMeasurePolicy);
                Updater.set_impl_2(slotComposer, slotLocalMap, UiNodeOps.setCompositionLocals);
                NodeSetter slotSetKeyHash = UiNodeOps.setCompositeKeyHash;
                if (slotComposer.getInserting() || !Equality.areEqual(slotComposer.rememberedValue(), slotKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(slotKeyHash, slotComposer, slotKeyHash, slotSetKeyHash);
                }
                Updater.set_impl_2(slotComposer, slotMaterialized, UiNodeOps.setModifier);
                composer.startReplaceGroup(788598423);
                // Only a filled slot holds an inner box, drawn in the foreground color with the
                // fully rounded shape.
                if (filled != 0) {
                    BoxLayouts.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(modifier, 13), ColorValue.foreground, CornerRadii.FULL),
                            composer, 0);
                }
                composer.endReplaceGroup();
                // Each slot's endNode closes it before the next iteration starts a sibling in the
                // same row.
                composer.endNode();
                index++;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The error state is read once per composition. When it changes to or from null, the
            // spacer and colored text inside their own replace group are added or removed.
            String error = (String) this.errorMessage.getValue();
            composer.startReplaceGroup(2099091226);
            if (error != null) {
                Spacers.Spacer(androidx.compose.foundation.layout.d.g(modifier, 10), composer, 6);
                Texts.Text__4IGK_g(error, null, ColorFactory.fromArgb(4294937216L), Units.sp(12), null, FontWeights.label, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026);
            }
            composer.endReplaceGroup();
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(modifier, sectionGap), composer, 6);

            // Keypad
            List keyRows = ListFactory.listOf(new List[]{ListFactory.listOf(new String[]{"1", "2", "3"}), ListFactory.listOf(new String[]{"4", "5", "6"}),
                    ListFactory.listOf(new String[]{"7", "8", "9"}), ListFactory.listOf(new String[]{"\u232b", "0", "C"})});
            HorizontalArrangement keypadStart = Arrangements.start;
            float keySpacing = 8;
            ArrangementSpacingHolder keypadSpacing = new ArrangementSpacingHolder(keySpacing);
            // Rows are spaced 8 apart in the keypad column, and keys are spaced 8 apart within
            // each row.
            UiModifier keypadWidth = androidx.compose.foundation.layout.d.e(modifier, 0.85F);
            LayoutPolicy keypadPolicy = ColumnMeasurePolicies.columnMeasurePolicy(keypadSpacing, AlignmentDefaults.start, composer, 6);
            int keypadKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap keypadLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier keypadMaterialized = ModifierMaterializer.materialize(composer, keypadWidth);
            NodeFactory keypadFactory = UiNodeOps.constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(keypadFactory);
            } else {
                composer.useNode();
            }
            Composer keypadComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(keypadComposer, keypadPolicy, UiNodeOps.setMeasurePolicy);
            Updater.set_impl_2(keypadComposer, keypadLocalMap, UiNodeOps.setCompositionLocals);
            NodeSetter keypadSetKeyHash = UiNodeOps.setCompositeKeyHash;
            if (keypadComposer.getInserting() || !Equality.areEqual(keypadComposer.rememberedValue(), keypadKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keypadKeyHash, keypadComposer, keypadKeyHash, keypadSetKeyHash);
            }
            Updater.set_impl_2(keypadComposer, keypadMaterialized, UiNodeOps.setModifier);
            composer.startReplaceGroup(1936664985);
            // Each row becomes its own node inside the keypad column and is closed by endNode
            // before the next row starts.
            for (List row : (List<List>) keyRows) {
                HorizontalArrangement rowStart = Arrangements.start;
                LayoutPolicy rowPolicy = SpacedRows.measurePolicy(keySpacing, top, composer, 6);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory rowFactory = UiNodeOps.constructor;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(rowComposer, rowPolicy, UiNodeOps.setMeasurePolicy);
                Updater.set_impl_2(rowComposer, rowLocalMap, UiNodeOps.setCompositionLocals);
                NodeSetter rowSetKeyHash = UiNodeOps.setCompositeKeyHash;
                if (rowComposer.getInserting() || !Equality.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, rowSetKeyHash);
                }
                Updater.set_impl_2(rowComposer, rowMaterialized, UiNodeOps.setModifier);
                composer.startReplaceGroup(788625620);
                for (String key : (List<String>) row) {
                    if (!(1.0F > 0.0)) {
                        String message = ComposeHelpers.joinWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight of 1 with fill enabled gives each key in a row an equal share of
                    // the row's width.
                    LayoutWeightElement element = new LayoutWeightElement(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    composer.startReplaceGroup(-2142373004);
                    // The click action is remembered per key position and rebuilt only when the
                    // key label changes or nothing has been stored yet; otherwise the stored
                    // action is reused. Each new KeyedAction captures 5, the label and the
                    // pinDigits state.
                    boolean keyChanged = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    State state;
                    if (!keyChanged && remembered != Composer.Companion_2.getEmpty()) {
                        state = pinState;
                    } else {
                        remembered = new KeyedAction(5, key, state = pinState);
                        composer.updateRememberedValue(remembered);
                    }
                    Invocable0 onKey = (Invocable0) remembered;
                    composer.endReplaceGroup();
                    PinDialogs.pinButton(key, element, onKey, composer);
                    // pinState keeps the same state object through the loop; this assignment
                    // carries it over from whichever branch ran.
                    pinState = state;
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the keypad column, and the next call closes the dialog column opened at the
            // start; these ends must mirror the earlier starts.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when skipping, this keeps the previous output of the whole group.
        composer.skipToGroupEnd();
    }
}
