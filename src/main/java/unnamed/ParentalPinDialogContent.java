/*
 * Draws a modal PIN entry screen as a composable body invoked with a composer and change flags. A
 * full-screen box with a translucent black background catches key events and centers a card
 * column. The column holds a lock badge, the title and subtitle, a row of four digit cells,
 * optional error text, the keypad and a cancel button. The pin and errorMessage states are read
 * here and changed by remembered handler objects, so edits made by keys or keypad trigger
 * recomposition. Every node is opened with startReusableNode and closed with endNode in strictly
 * nested order; replace groups must likewise be balanced.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParentalPinDialogContent implements Action2 {
    /**
     * Holds the entered digits as a String; its length decides how many cells are filled, and it
     * is cast to String on read.
     */
    public final MutableState pin;
    /**
     * Holds a String or null; null hides the error line, any other value is shown below the digit
     * cells.
     */
    public final MutableState errorMessage;
    public final String title;
    public final String subtitle;
    public final KeypadFocus keyboardLayout;
    /**
     * Passed unchanged to CancelButton as its action.
     */
    public final Action0 cbPill;

    public ParentalPinDialogContent(MutableState pin, MutableState errorMessage, String title, String subtitle,
            KeypadFocus keyboardLayout, Action0 cbPill) {
        this.pin = pin;
        this.errorMessage = errorMessage;
        this.title = title;
        this.subtitle = subtitle;
        this.keyboardLayout = keyboardLayout;
        this.cbPill = cbPill;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 mean no input changed; if the composer also allows skipping, the
        // whole body is skipped and the previous UI stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace section opened here is closed by traceEventEnd at the end of the else
            // branch, so both checks must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1331200820, changed, -1,
                        "com.prisator.x.client.ui.common.ParentalPinDialog.<anonymous> (ParentalPinDialog.kt:78)");
            }
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier scrimModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                    Colors.withAlpha(0.78F, Colors.BLACK), ShapeModifiers.RECTANGLE);
            // First composition finds the empty sentinel and stores a new key handler; later
            // recompositions get the same instance back, which keeps the state objects it was
            // built with.
            composer.startReplaceGroup(-528931358);
            Object keyHandlerSlot = composer.rememberedValue();
            Object empty = Composer.Companion_2.getEmpty();
            MutableState errorState = this.errorMessage;
            MutableState pinState = this.pin;
            if (keyHandlerSlot == empty) {
                keyHandlerSlot = new PinKeyHandler(pinState, errorState);
                composer.updateRememberedValue(keyHandlerSlot);
            }
            Action1 keyHandler = (Action1) keyHandlerSlot;
            composer.endReplaceGroup();
            // The preview key hook on the root box receives key events before its descendants do.
            UiModifier rootModifier = KeyModifiers.onPreviewKeyEvent(scrimModifier, keyHandler);
            BiasAlign center = Alignments.CENTER;
            LayoutPolicy rootPolicy = BoxLayout.measurePolicy(center, false);
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Nodes can only be emitted into a UI applier; any other applier is reported as
            // invalid before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a fresh node comes from the factory; on recomposition the existing
            // node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = Updater.constructor_impl(composer);
            NodeSetter setPolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set_impl_2(rootUpdater, rootPolicy, setPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set_impl_2(rootUpdater, rootLocals, setLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the stored value,
            // which avoids redundant node updates.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rootKeyHash, rootUpdater, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set_impl_2(rootUpdater, rootMaterialized, setModifier);
            HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The card chain layers a rounded background of radius 16, then a 1-unit border in
            // white at 0.12 alpha with the same shape.
            UiModifier cardWidth = androidx.compose.foundation.layout.d.o(modifierRoot, 340);
            long cardColor = ColorFactory.fromArgb(4279310650L);
            float cardRadius = 16;
            UiModifier cardBackground = androidx.compose.foundation.a.b(cardWidth, cardColor, RoundedShapes.rounded(cardRadius));
            long white = Colors.WHITE;
            UiModifier cardBorder = ShapeModifiers.border(cardBackground, 1, Colors.withAlpha(0.12F, white),
                    RoundedShapes.rounded(cardRadius));
            float cardPadding = 18;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.k(cardBorder, cardPadding, cardPadding);
            // The column lays out children from the top and centers them horizontally; everything
            // up to the first of the final two endNode calls is its content.
            LayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Applies measure policy and locals to the column node in one call, the same two
            // writes the root node does explicitly.
            Composer columnUpdater = NodeUpdates.applyPolicyAndLocals(composer, columnPolicy, setPolicy, columnLocals, setLocals);
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
            }
            Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier);
            UiModifier badgeSize = androidx.compose.foundation.layout.d.l(modifierRoot, 44);
            // Badge fill and border use the same ARGB value at 0.2 and 0.5 alpha; the lock icon
            // below uses it at full opacity.
            long badgeFill = Colors.withAlpha(0.2F, ColorFactory.fromArgb(4293212469L));
            RoundedShape circle = RoundedShapes.CIRCLE;
            UiModifier badgeBackground = androidx.compose.foundation.a.b(badgeSize, badgeFill, circle);
            float borderWidth = 2;
            UiModifier badgeModifier = ShapeModifiers.border(badgeBackground, borderWidth,
                    Colors.withAlpha(0.5F, ColorFactory.fromArgb(4293212469L)), circle);
            LayoutPolicy badgePolicy = BoxLayout.measurePolicy(center, false);
            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer badgeUpdater = NodeUpdates.applyPolicyAndLocals(composer, badgePolicy, setPolicy, badgeLocals, setLocals);
            if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(badgeKeyHash, badgeUpdater, badgeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(badgeUpdater, badgeMaterialized, setModifier);
            VectorIcon lockIcon = AppIcons.lock();
            long iconTint = ColorFactory.fromArgb(4293212469L);
            IconComposables.Icon_ww6aTOc(lockIcon, null, androidx.compose.foundation.layout.d.l(modifierRoot, 20), iconTint,
                    composer, 3504, 0);
            // Closes the badge box so the following spacers and texts become column children
            // again.
            composer.endNode();
            float smallSpacing = 10;
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, smallSpacing), composer, 6);
            long titleSize = TextUnits.sp(16);
            TextWeight boldWeight = TextWeight.BOLD;
            TextComposables.Text__4IGK_g(this.title, null, white, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 131026);
            // The value 2 held by borderWidth doubles here as the gap between title and subtitle.
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, borderWidth), composer, 6);
            long subtitleColor = DialogColors.MUTED_TEXT;
            long subtitleSize = TextUnits.sp(11);
            TextAlignment centerAlign = new TextAlignment(3);
            TextComposables.Text__4IGK_g(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, centerAlign,
                    0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
            float sectionSpacing = 14;
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, sectionSpacing), composer, 6);
            float rowSpacing = 8;
            // Row children are separated by 8 units and centered vertically.
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(rowSpacing), Alignments.CENTER_VERTICALLY,
                    composer, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = NodeUpdates.applyPolicyAndLocals(composer, rowPolicy, setPolicy, rowLocals, setLocals);
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
            // Wraps the loop in one replace group so the four cells occupy a single block of
            // slots.
            composer.startReplaceGroup(447588603);
            // One cell per PIN digit; entered digits show a filled dot
            for (int index = 0; index < 4; index++) {
                int filled;
                // A cell counts as filled when its index is below the PIN length; for pin "12"
                // cells 0 and 1 are filled and 2 and 3 empty, and a PIN longer than four still
                // fills only four cells.
                if (index < ((String) pinState.getValue()).length()) {
                    filled = 1;
                } else {
                    filled = 0;
                }
                UiModifier cellSize = androidx.compose.foundation.layout.d.m(modifierRoot, 42, 48);
                long cellBase;
                float cellAlpha;
                // Filled cells use the accent at 0.22 alpha with a 2-unit accent border; empty
                // cells use white at 0.05 alpha with a 1.5-unit border in white at 0.15 alpha.
                if (filled != 0) {
                    cellBase = DialogColors.ACCENT;
                    cellAlpha = 0.22F;
                } else {
                    cellBase = Colors.WHITE;
                    cellAlpha = 0.05F;
                }
                UiModifier cellModifier = ShapeModifiers.border(androidx.compose.foundation.a.b(cellSize,
                        Colors.withAlpha(cellAlpha, cellBase), RoundedShapes.rounded(smallSpacing)),
                        filled != 0 ? borderWidth : (float) 1.5,
                        filled != 0 ? DialogColors.ACCENT : Colors.withAlpha(0.15F, Colors.WHITE),
                        RoundedShapes.rounded(smallSpacing));
                LayoutPolicy cellPolicy = BoxLayout.measurePolicy(center, false);
                int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                UiModifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                UiNode.COMPANION.getClass();
                NodeFactory cellFactory = UiNodeOps.CONSTRUCTOR;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                Composer cellUpdater = Updater.constructor_impl(composer);
                Updater.set_impl_2(cellUpdater, cellPolicy, UiNodeOps.SET_MEASURE_POLICY);
                Updater.set_impl_2(cellUpdater, cellLocals, UiNodeOps.SET_LOCALS);
                NodeSetter cellSetKeyHash = UiNodeOps.SET_KEY_HASH;
                if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(cellKeyHash, cellUpdater, cellKeyHash, cellSetKeyHash);
                }
                Updater.set_impl_2(cellUpdater, cellMaterialized, UiNodeOps.SET_MODIFIER);
                // The dot of size 11 sits in its own replace group, so adding or removing it when
                // a digit changes does not shift the cell's other slots.
                composer.startReplaceGroup(1116105393);
                if (filled != 0) {
                    BoxLayout.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(modifierRoot, 11),
                            Colors.WHITE, RoundedShapes.CIRCLE), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the row node after the replace group that held the cells.
            composer.endNode();
            composer.startReplaceGroup(-824075799);
            // The error block appears only when a message is set; the value is read again and
            // checked non-null before being passed to Text.
            if ((String) errorState.getValue() != null) {
                SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, rowSpacing), composer, 6);
                String message = (String) errorState.getValue();
                Intrinsics.checkNotNull(message);
                TextComposables.Text__4IGK_g(message, null, ColorFactory.fromArgb(4294937216L), TextUnits.sp(11), null,
                        TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026);
            }
            composer.endReplaceGroup();
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, sectionSpacing), composer, 6);
            // Keypad callbacks are remembered one per group so each is built once; pinRef and
            // errorRef are set in both branches so the later handlers share the same state
            // objects.
            composer.startReplaceGroup(-824057385);
            Object digitSlot = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            MutableState errorRef;
            MutableState pinRef;
            if (digitSlot == companion.getEmpty()) {
                digitSlot = new PinDigitHandler(pinRef = pinState, errorRef = errorState);
                composer.updateRememberedValue(digitSlot);
            } else {
                errorRef = errorState;
                pinRef = pinState;
            }
            FunctionRef digitRef = (FunctionRef) digitSlot;
            composer.endReplaceGroup();
            Action1 onDigit = (Action1) digitRef;
            composer.startReplaceGroup(-824055819);
            Object backspaceSlot = composer.rememberedValue();
            if (backspaceSlot == companion.getEmpty()) {
                backspaceSlot = new PinBackspaceHandler(pinRef);
                composer.updateRememberedValue(backspaceSlot);
            }
            FunctionRef backspaceRef = (FunctionRef) backspaceSlot;
            composer.endReplaceGroup();
            Action0 onBackspace = (Action0) backspaceRef;
            composer.startReplaceGroup(-824054428);
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == companion.getEmpty()) {
                resetSlot = new DualStateAction(pinRef, errorRef, 15);
                composer.updateRememberedValue(resetSlot);
            }
            Action0 onReset = (Action0) resetSlot;
            composer.endReplaceGroup();
            // The keypad reports digits, backspace and reset through the three remembered
            // callbacks and receives the layout field.
            ParentalPinDialogKt.PinKeypad(onDigit, onBackspace, onReset, this.keyboardLayout, composer);
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierRoot, 12), composer, 6);
            UiModifier fullWidth = androidx.compose.foundation.layout.d.e(modifierRoot, 1.0F);
            ParentalPinDialogKt.CancelButton(this.cbPill, fullWidth, composer);
            // The first call closes the card column, the second the root box; reversing or
            // dropping one would unbalance the node tree.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
