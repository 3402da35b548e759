/*
 * Composable that draws a horizontal row with a "KEY" caption, a nested row of four character
 * cells and a "PIN" caption after a spacer, all tinted by $dotColor. Each layout node is emitted
 * by hand in the same order: compute its measure policy, key hash, composition locals and
 * materialized modifier, then start a reusable node, create or reuse it, and set those values on
 * it. Only after that are its children emitted and endNode called. The nodes nest three levels
 * deep, as outer row, digits row and one box per cell, so every startReusableNode must be matched
 * by an endNode at the same level.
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
import kotlin.text.StringsKt;

public final class PinKeyRowContent
        implements SuspendFunction2 {
    public final long $dotColor;
    public final String $label;

    public PinKeyRowContent(long l, String string) {
        this.$dotColor = l;
        this.$label = string;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int n) {
        // Skips the whole body only when the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1006356044, n, -1, "com.prisator.x.client.ui.portals.KeyRow.<anonymous> (AddViaWebPanel.kt:303)");
            }
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48);
            int n2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierLayoutHelper.materialize(composer, modifier);
            ComposeNodeHolder.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeFactories.Constructor;
            // Emitting a node needs an applier of the expected type, so any other applier is
            // reported before the node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting, as on the first
            // composition. Afterwards the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(rowComposer, measurePolicy, ComposeNodeFactories.SetMeasurePolicy);
            Updater.set_impl_2(rowComposer, compositionLocalMap, ComposeNodeFactories.SetCompositionLocals);
            CompositeKeyHashSetter keyHashSetter = ComposeNodeFactories.SetCompositeKeyHash;
            // The composite key hash is written on insertion or when the stored value differs from
            // n2, so an unchanged hash causes no update.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), n2)) {
                ComposeNodeUpdates.applyCompositeKeyHash(n2, rowComposer, n2, keyHashSetter);
            }
            Updater.set_impl_2(rowComposer, modifier2, ComposeNodeFactories.SetModifier);
            long l = TextUnits.getSp(10);
            FontWeights fontWeight = FontWeights.Header;
            Modifier keyModifier = androidx.compose.foundation.layout.d.o(modifier, 32);
            long l2 = this.$dotColor;
            // The KEY caption uses the dot colour at full strength, 10 sp and header weight.
            TextComposables.Text("KEY", keyModifier, l2, l, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            // Keep only digits and dashes, then show the last four, padded with middle dots.
            StringBuilder stringBuilder = new StringBuilder();
            String label = this.$label;
            int length = label.length();
            for (int i = 0; i < length; i++) {
                char c = label.charAt(i);
                // Any other character, including letters, spaces and other punctuation, is
                // dropped. For example, "ab12c345" becomes "12345".
                if (Character.isDigit(c) || c == '\u2014') {
                    stringBuilder.append(c);
                }
            }
            String digits = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            // Blank input is replaced by a single placeholder character before padding. Because
            // the text is padded to at least four characters and then cut to the last four,
            // "12345" shows as "2345" and "7" shows as three pad characters followed by 7.
            String shownDigits = StringUtils.takeLast(4, StringUtils.padStart(StringsKt.isBlank(digits) ? "\u2014" : digits, 4, '\u00b7'));
            HorizontalArrangement start = Arrangements.Start;
            float f = 4;
            // The digit cells sit in their own row spaced by f (4) and centred vertically.
            MeasurePolicy digitsPolicy = RowMeasurePolicies.rowMeasurePolicy(new ArrangementSpacingHolder(f), Alignments.VerticalCenter, composer, 6);
            int n3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierLayoutHelper.materialize(composer, modifier);
            ComposeNodeHolder.INSTANCE.getClass();
            NodeFactory constructor2 = ComposeNodeFactories.Constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer digitsComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(digitsComposer, digitsPolicy, ComposeNodeFactories.SetMeasurePolicy);
            Updater.set_impl_2(digitsComposer, compositionLocalMap2, ComposeNodeFactories.SetCompositionLocals);
            CompositeKeyHashSetter keyHashSetter2 = ComposeNodeFactories.SetCompositeKeyHash;
            if (digitsComposer.getInserting() || !Intrinsics.areEqual(digitsComposer.rememberedValue(), n3)) {
                ComposeNodeUpdates.applyCompositeKeyHash(n3, digitsComposer, n3, keyHashSetter2);
            }
            Updater.set_impl_2(digitsComposer, modifier3, ComposeNodeFactories.SetModifier);
            // A replace group brackets the cell loop so the emitted cells form one group that can
            // be replaced as a unit.
            composer.startReplaceGroup(1809801758);
            for (int i = 0; i < shownDigits.length(); i++) {
                char c = shownDigits.charAt(i);
                // Each cell is filled with the dot colour at 0.14 alpha and outlined by a 1-wide
                // border at 0.55 alpha, both using corners of radius f (4).
                Modifier cellModifier = BorderModifiers.border(
                        androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(modifier, 18, 22),
                                ColorValue.copyWithAlpha(0.14F, l2), CornerRadii.roundedCorners(f)),
                        1, ColorValue.copyWithAlpha(0.55F, l2), CornerRadii.roundedCorners(f));
                MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(Alignments.Center, false);
                int n4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ModifierLayoutHelper.materialize(composer, cellModifier);
                ComposeNodeHolder.INSTANCE.getClass();
                NodeFactory constructor3 = ComposeNodeFactories.Constructor;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                Composer cellComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(cellComposer, boxPolicy, ComposeNodeFactories.SetMeasurePolicy);
                Updater.set_impl_2(cellComposer, compositionLocalMap3, ComposeNodeFactories.SetCompositionLocals);
                CompositeKeyHashSetter keyHashSetter3 = ComposeNodeFactories.SetCompositeKeyHash;
                if (cellComposer.getInserting() || !Intrinsics.areEqual(cellComposer.rememberedValue(), n4)) {
                    ComposeNodeUpdates.applyCompositeKeyHash(n4, cellComposer, n4, keyHashSetter3);
                }
                Updater.set_impl_2(cellComposer, modifier4, ComposeNodeFactories.SetModifier);
                // Each cell shows one character of shownDigits, centred by the box policy, at 12
                // sp in the Digits font family.
                TextComposables.Text(String.valueOf(c), null, l2, TextUnits.getSp(12), null, FontWeights.Body, FontFamilies.Digits, TextUnits.getEm(0.5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130834);
                // Closes the current cell box before the next iteration starts another one.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the digits row. The outer row stays open until after the PIN caption.
            composer.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifier, 6), composer, 6);
            // The PIN caption uses the dot colour at half alpha with wider letter spacing than the
            // cells.
            TextComposables.Text("PIN", null, ColorValue.copyWithAlpha(0.5F, l2), TextUnits.getSp(8), null, FontWeights.Header, null, TextUnits.getEm(1.2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
