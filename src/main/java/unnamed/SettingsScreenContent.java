/*
 * Composable content that lays out a full-size Box holding a logo, a Row of three panes and a back
 * button. The Row shows a section menu, an option list and a weighted detail pane. Two shared
 * MutableStates drive these panes: one holds the current SettingsSection and the other holds an
 * integer font scale. Setters for both states are remembered once per composition slot and handed
 * to the panes, which write the states this lambda reads when it recomposes. Node starts and ends
 * must stay paired: the Box opens first and closes last, with the Row nested inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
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

public final class SettingsScreenContent implements Callback2 {
    public final Callback0 $onNavigateBack;
    public final FocusRequesterHandle $focusRequester;
    public final PortalsViewModel $ui;
    public final Callback0 $onAction;
    public final MutableState $selectedTheme$delegate;
    public final MutableState $fontScale$delegate;

    public SettingsScreenContent(Callback0 onNavigateBack, FocusRequesterHandle focusRequester, PortalsViewModel ui,
            Callback0 onAction, MutableState selectedTheme$delegate, MutableState fontScale$delegate) {
        this.$onNavigateBack = onNavigateBack;
        this.$focusRequester = focusRequester;
        this.$ui = ui;
        this.$onAction = onAction;
        this.$selectedTheme$delegate = selectedTheme$delegate;
        this.$fontScale$delegate = fontScale$delegate;
    }

    /**
     * Bridge for the generic callback. It casts the composer and the change flags, runs the typed
     * body and returns Unit. Arguments of other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart runs only while tracing is active, and it is matched by the
            // traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1885098580, changed, -1,
                        "com.prisator.x.client.ui.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:75)");
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // fillElement is the base modifier for both the Box and the Row.
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            BoxAlignment boxAlignment = AlignmentValues.defaultBoxAlignment;
            LayoutMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they describe the Box's position in the composition.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, fillElement);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeSetters.nodeConstructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates a new node and later ones reuse the existing one. The
            // matching endNode for the Box is the last one in this method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(boxUpdater, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(boxUpdater, boxLocalMap, setCompositionLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update on each recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                InlineHelpers.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updater.set_impl_2(boxUpdater, boxModifier, setModifier);
            // boxScope supplies align for the children that are placed directly in the Box: the
            // logo and the back button.
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The logo's spacing values are 12 in compact layouts and 18 otherwise. isCompact is
            // re-read for each value.
            LogoComponents.LogoBox(true,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.h(boxScope.align(modifier, boxAlignment),
                    0.0F, AdaptiveLayout.isCompact() ? (float) 12 : 18, 1), AdaptiveLayout.isCompact() ? (float) 12 : 18, 0.0F, 0.0F, 0.0F, 14), composer, 6, 0);
            // The Row starts from the full-size modifier, with 80 and 40 passed to the layout
            // helper as its spacing values.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.n(fillElement, 0.0F, 80, 0.0F, 40, 5);
            LayoutMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.defaultHorizontal,
                    AlignmentValues.defaultRowAlignment, composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // initNode sets the Row's measure policy and composition locals in one step, doing
            // what the Box did in separate calls.
            Composer rowUpdater = OutlinedHelpers.initNode(composer, rowPolicy, setMeasurePolicy, rowLocalMap,
                    setCompositionLocalMap);
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                InlineHelpers.applyCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
            // dimensions come from the LocalDimensions composition local and supply menuWidth,
            // optionsWidth and wideOptionsWidth.
            LayoutDimensions dimensions = (LayoutDimensions) composer.consume(AdaptiveLayout.LocalDimensions);
            MutableState selectedTheme = this.$selectedTheme$delegate;
            SettingsSection menuState = (SettingsSection) selectedTheme.getValue();
            // The setter is created only when the slot is empty, so later recompositions pass the
            // same instance to SectionMenu. The replace group keeps this remembered slot separate.
            composer.startReplaceGroup(590584356);
            Object rememberedThemeSetter = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            if (rememberedThemeSetter == companion.getEmpty()) {
                rememberedThemeSetter = new StateSetterLambda(28, selectedTheme);
                composer.updateRememberedValue(rememberedThemeSetter);
            }
            Callback1 onThemeSelected = (Callback1) rememberedThemeSetter;
            composer.endReplaceGroup();
            // SectionMenu receives the current section, the remembered setter and a modifier sized
            // from menuWidth with a factor of 1.0.
            SettingsSections.SectionMenu(menuState, onThemeSelected,
                    androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(modifier, dimensions.menuWidth), 1.0F),
                    composer);
            SettingsSection widthState = (SettingsSection) selectedTheme.getValue();
            float optionsColumnWidth;
            // Only a section whose switch-map entry is 1 gets wideOptionsWidth. Every other
            // section, including any unmapped one that reads 0, gets optionsWidth.
            switch (PortalsStateMappings.$SwitchMap$unnamed$PortalsState[widthState.ordinal()]) {
                case 1:
                    optionsColumnWidth = dimensions.wideOptionsWidth;
                    break;
                default:
                    optionsColumnWidth = dimensions.optionsWidth;
                    break;
            }
            SettingsSection optionsState = (SettingsSection) selectedTheme.getValue();
            MutableState fontScale = this.$fontScale$delegate;
            // The font scale state holds a Number and is read as an int.
            int fontScaleValue = ((Number) fontScale.getValue()).intValue();
            composer.startReplaceGroup(590602472);
            Object rememberedFontScaleSetter = composer.rememberedValue();
            if (rememberedFontScaleSetter == companion.getEmpty()) {
                rememberedFontScaleSetter = new StateSetterLambda(29, fontScale);
                composer.updateRememberedValue(rememberedFontScaleSetter);
            }
            Callback1 onFontScaleChanged = (Callback1) rememberedFontScaleSetter;
            composer.endReplaceGroup();
            UiModifier optionsSized = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(modifier, optionsColumnWidth), 1.0F);
            // The option list gets a spacing of 10. The value is raised to 24 only after that
            // call, and only when not compact, so the new value reaches just the detail pane.
            float spacing = 10;
            UiModifier optionsModifier = androidx.compose.foundation.layout.a.l(optionsSized, 0.0F, spacing, 1);
            FocusRequesterHandle focusRequester = this.$focusRequester;
            SettingsSections.OptionList(optionsState, fontScaleValue, onFontScaleChanged, focusRequester, optionsModifier, composer);
            if (!AdaptiveLayout.isCompact()) {
                spacing = 24;
            }
            // The detail pane's second spacing value is 6 in compact layouts and 20 otherwise.
            float detailSpacing = AdaptiveLayout.isCompact() ? 6 : 20;
            SettingsSection detailState = (SettingsSection) selectedTheme.getValue();
            int detailFontScale = ((Number) fontScale.getValue()).intValue();
            if (!(1.0F > 0.0)) {
                String message = InlineHelpers.concatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill set to true makes the detail pane take the Row width left over
            // after the menu and options columns.
            UiModifier detailModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.b(new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F,
                    Float.MAX_VALUE), true), 1.0F), spacing, detailSpacing);
            // The detail pane re-reads both states and also receives the view model, the action
            // callback and the same focusRequester given to the option list.
            SettingsSections.DetailPane(detailState, detailFontScale, this.$ui, $onAction, focusRequester, detailModifier, composer);
            // Closes the Row. The back button below is therefore added to the Box, not the Row.
            composer.endNode();
            // The back button is placed in the Box at the secondary alignment, after the Row, so
            // it is the Box's last child.
            UiModifier backModifier = boxScope.align(modifier, AlignmentValues.secondaryBoxAlignment);
            SettingsSections.BackButton($onNavigateBack, backModifier, composer);
            // Closes the Box that was opened at the start of this branch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
