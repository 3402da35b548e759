/*
 * Draws a full-screen overlay holding a bounded, rounded card. The card holds a SYNOPSIS label,
 * the $synopsis text, a scrollable box with the $subtitle text and a CLOSE button aligned to the
 * end. Clicking the backdrop or the button runs $onClick. The card has its own remembered click
 * handler, so a click inside it goes there instead of to the backdrop. Four layout nodes are
 * emitted by hand: backdrop box, card column, scroll box and button box. Each is started, created
 * or reused, configured through setters, and closed with endNode in reverse order. The button
 * takes $focusRequester and draws a white border only while focused.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SpotlightPlotDialog implements Function2 {
    /**
     * Text for the scrolling body, drawn at 15 sp with a 24 sp line height.
     */
    public final String $subtitle;
    /**
     * Attached only to the CLOSE button, so requesting focus through it lands on that button.
     */
    public final QD $focusRequester;
    /**
     * Run by both the backdrop and the CLOSE button.
     */
    public final lG $onClick;
    /**
     * Text drawn at 22 sp right under the SYNOPSIS label.
     */
    public final String $synopsis;

    public SpotlightPlotDialog(lG callback, String str, QD focusRequester, String str2) {
        this.$onClick = callback;
        this.$synopsis = str;
        this.$focusRequester = focusRequester;
        this.$subtitle = str2;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer allows skipping, the previous output is
        // kept. For example, changed 2 skips while changed 3 recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1522829769, changed, -1, "com.prisator.x.client.ui.series.SpotlightPlotDialog.<anonymous> (SeriesDetailScreen.kt:1440)");
            }
            Alignment center = CompositeAlignmentSpec.Center;
            Modifier modifierCompanion = Modifier.Companion;
            FillElement fillElement = d.c;
            long backdropColor = ZZ.c(3422881809L);
            Shape backgroundShape = ShapeModifiers.rectangleShape;
            // The backdrop fills the whole available space and is painted with a fixed packed
            // color over the shared rectangle shape.
            Modifier modifierB = androidx.compose.foundation.a.b(fillElement, backdropColor, backgroundShape);
            composer.startReplaceGroup(-1370758284);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Reuses the stored interaction source, or takes one from ApiFactory when the slot is
            // still empty.
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (rememberedValue == companion.getEmpty() ? ApiFactory.rememberInteractionSource(composer) : rememberedValue);
            composer.endReplaceGroup();
            // Makes the backdrop clickable with $onClick, so a click outside the card runs it.
            Modifier modifierE = androidx.compose.foundation.a.e(modifierB, mutableInteractionSource, false, this.$onClick, 28);
            MeasurePolicy measurePolicyD = BoxComposables.boxMeasurePolicy(center, false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts and are applied to it by the setters below.
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierLayoutHelper.materialize(composer, modifierE);
            um.g.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
            // A node may only be emitted when the composer's applier is an Applier; otherwise
            // invalidApplier reports the error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            ViewFactoryFunction setVar = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(nodeComposer, measurePolicyD, setVar);
            ViewFactoryFunction setVar2 = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(nodeComposer, compositionLocalMap, setVar2);
            ViewFactoryFunction setVar3 = ComposeNodeFactories.setKey;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which spares an update on each recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(hash))) {
                ComposeUtils.updateAndApply(hash, nodeComposer, hash, setVar3);
            }
            ViewFactoryFunction setVar4 = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(nodeComposer, modifier, setVar4);
            Modifier modifierBorderSided = d.i(d.o(modifierCompanion, 880), 0.0f, 600, 1);
            float f = 18;
            // The card is clipped to an 18 rounded shape before its background is drawn. It is
            // then given a 1-wide border with the same rounding, so the fill and the outline share
            // corners.
            Modifier modifierD = ShapeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierBorderSided, RoundedShapes.rounded(f)), ZZ.c(4279310121L), backgroundShape), 1, ZZ.b(872415231), RoundedShapes.rounded(f));
            composer.startReplaceGroup(-1470405741);
            Object rememberedValue2 = composer.rememberedValue();
            MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) (rememberedValue2 == companion.getEmpty() ? ApiFactory.rememberInteractionSource(composer) : rememberedValue2);
            // The card's click handler is built once as DependencyFactory(4) and remembered, so it
            // is not rebuilt on recomposition.
            Object loadFunctionGroup = ComposeUtils.replaceGroupValue(composer, -1470402002);
            if (loadFunctionGroup == companion.getEmpty()) {
                loadFunctionGroup = new DependencyFactory(4);
                composer.updateRememberedValue(loadFunctionGroup);
            }
            lG callback = (lG) loadFunctionGroup;
            composer.endReplaceGroup();
            // Making the card clickable with that handler keeps clicks inside it from reaching the
            // backdrop's $onClick.
            Modifier modifierJ = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(modifierD, mutableInteractionSource2, false, callback, 28), 28);
            // The card column stacks its children from the top, aligned to the start.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, composer, 0);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierLayoutHelper.materialize(composer, modifierJ);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // ApiFactory.initNode applies the measure policy and the locals in one call, in place
            // of the two set_impl_2 calls used for the backdrop.
            Composer columnComposer = ApiFactory.initNode(composer, measurePolicyColumnMeasurePolicy, setVar, compositionLocalMap2, setVar2);
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(hash2))) {
                ComposeUtils.updateAndApply(hash2, columnComposer, hash2, setVar3);
            }
            Updater.set_impl_2(columnComposer, modifier2, setVar4);
            long accentColor = SeriesDetailScreenKt.ColorPrimaryText;
            long sectionSize = TextUnits.sp(10);
            NE textStyle = NE.q;
            // The label uses accentColor, which later also becomes the first color of the button's
            // background brush.
            TextComposables.Text__4IGK_g("◆ SYNOPSIS", null, accentColor, sectionSize, null, textStyle, null, TextUnits.sp(5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            SpacerComposables.Spacer(d.g(modifierCompanion, 8), composer, 6);
            long textColor = SeriesDetailScreenKt.primaryTextColor;
            long fontSize = TextUnits.sp(22);
            TextComposables.Text__4IGK_g(this.$synopsis, null, textColor, fontSize, null, textStyle, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
            SpacerComposables.Spacer(d.g(modifierCompanion, 16), composer, 6);
            // The weight must be positive; with the constant 1.0 this check always passes.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 makes the scroll box take the column height left after the fixed items. Its
            // content scrolls vertically from offset 0 when the body is taller than that height.
            Modifier modifierA = ScrollModifiers.verticalScroll(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), false), ScrollModifiers.rememberScrollState(0, composer, 0, 1));
            MeasurePolicy measurePolicyD2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierLayoutHelper.materialize(composer, modifierA);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer scrollComposer = ApiFactory.initNode(composer, measurePolicyD2, setVar, compositionLocalMap3, setVar2);
            if (scrollComposer.getInserting() || !Intrinsics.areEqual(scrollComposer.rememberedValue(), Integer.valueOf(hash3))) {
                ComposeUtils.updateAndApply(hash3, scrollComposer, hash3, setVar3);
            }
            Updater.set_impl_2(scrollComposer, modifier3, setVar4);
            // The body uses textColor at 0.88 alpha, so it reads dimmer than the text above.
            long bodyColor = ColorValue.withAlpha(0.88f, textColor);
            long fontSize2 = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(24);
            TextComposables.Text__4IGK_g(this.$subtitle, null, bodyColor, fontSize2, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
            // Closes the scroll box, so the spacer and button that follow are children of the card
            // column again.
            composer.endNode();
            SpacerComposables.Spacer(d.g(modifierCompanion, 20), composer, 6);
            composer.startReplaceGroup(-95779022);
            Object rememberedValue3 = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue3 == companion.getEmpty() ? ApiFactory.rememberInteractionSource(composer) : rememberedValue3);
            composer.endReplaceGroup();
            // Focus state comes from the same interaction source that the button's click and focus
            // modifiers use, so it flips as the button gains or loses focus.
            State<Boolean> mutableStateCollectIsFocusedAsState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            Dd end = Xe.x;
            // HorizontalAlignElement puts the button at the end of the card column instead of the
            // column's start alignment.
            Modifier modifierO = d.o(new HorizontalAlignElement(end), 140);
            Modifier modifierPaddingElement = d.g(modifierO, 44);
            float f2 = 22;
            Modifier modifierG = ClipModifiers.clip(modifierPaddingElement, RoundedShapes.rounded(f2));
            Xj colorValue = new Xj(accentColor);
            long ringColor = SeriesDetailScreenKt.ColorFocusRing;
            // The button background is a brush built from accentColor and ColorFocusRing, clipped
            // to a 22 rounded shape.
            Modifier modifierA2 = androidx.compose.foundation.a.a(modifierG, M9.z(CollectionsKt.listOf(new Xj[]{colorValue, new Xj(ringColor)})), null, 6);
            long borderColor = ColorValue.transparent;
            // The border is transparent unless the button is focused, then white. Reading the
            // state here makes this scope recompose when focus changes.
            if (mutableStateCollectIsFocusedAsState.getValue().booleanValue()) {
                borderColor = ColorValue.white;
            }
            // The focus requester is attached after the border, then the $onClick handler and a
            // further modifier that shares interactionSource.
            Modifier modifierB2 = androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(FocusModifiers.focusRequester(ShapeModifiers.border(modifierA2, 2, borderColor, RoundedShapes.rounded(f2)), this.$focusRequester), interactionSource, false, this.$onClick, 28), false, interactionSource, 1);
            MeasurePolicy measurePolicyD3 = BoxComposables.boxMeasurePolicy(center, false);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ModifierLayoutHelper.materialize(composer, modifierB2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Same node setup as the column and scroll box, this time for the button's centered
            // box.
            Composer buttonComposer = ApiFactory.initNode(composer, measurePolicyD3, setVar, compositionLocalMap4, setVar2);
            if (buttonComposer.getInserting() || !Intrinsics.areEqual(buttonComposer.rememberedValue(), Integer.valueOf(hash4))) {
                ComposeUtils.updateAndApply(hash4, buttonComposer, hash4, setVar3);
            }
            Updater.set_impl_2(buttonComposer, modifier4, setVar4);
            // The CLOSE label is the button's only child, centered by the box policy.
            TextComposables.Text__4IGK_g("CLOSE", null, SeriesDetailScreenKt.ColorIconTint, TextUnits.sp(12), null, textStyle, null, TextUnits.sp(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            // The three endNode calls close the button box, the card column and the backdrop box,
            // in that order, matching the three nodes still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic entry point for Function2; it unboxes the change flags and forwards.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
