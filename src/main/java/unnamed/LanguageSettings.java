/*
 * Builds a language-picker panel with Jetpack Compose, from a region table and a per-language row.
 * A static initializer builds the region list once, in a fixed order. Each region holds a key, a
 * display name, an emoji, a set of language codes and a count of matching AppLanguage values,
 * where an empty code set means every language. LanguagePanel picks a region by index, falling
 * back to the last one, and filters the languages for it. It shows a header with the count and a
 * badge for the language collected from the AppPrefs flow, then hands the list and that state to a
 * two-column lazy grid. LangRow draws one selectable row with an animated colour, a focus callback
 * tied to a bring-into-view requester, and a circular check indicator.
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
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;

import com.prisator.x.client.data.session.AppLanguage;
import com.prisator.x.client.data.session.AppPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class LanguageSettings {

    /**
     * Filled once by the static initializer in the order All, Europe, Middle East, Asia, Americas,
     * Africa; LanguagePanel indexes into it, so index 0 is the all-languages entry.
     */
    public static final ArrayList<ContinentSpec> regions;

    /*
     * Renders a single language selection row.
     *
     * Reaction: Shows language flag, English label,
     * and native name. Highlights the row and shows a
     * check mark when selected.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void LangRow(AppLanguage language, boolean isSelected, Callback onClick, Composer composer, int i) {
        // Opens a restartable group keyed to this call site and closed by endRestartGroup at the
        // end; every start/end and node pair in between must balance, or the composer's slot table
        // falls out of step.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1120503918);
        int i2;
        // Each parameter owns a 3-bit slot in the flags; when the caller left a slot empty the
        // composer is asked, and 4, 32 or 256 marks that parameter changed while 2, 16 or 128
        // marks it unchanged.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(language) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(isSelected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 covers the three unchanged bits plus bit 0; with all three parameters unchanged
        // and no forced run the value is 2|16|128 = 146, so the whole body is skipped if the
        // composer allows it, while any change or bit 0 set makes it differ and redraw.
        if ((i2 & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1120503918, i2, -1, "com.prisator.x.client.ui.settings.LangRow (LanguagePanel.kt:127)");
            }
            // The colour animates toward primary at alpha 0.18 when selected and toward
            // transparent otherwise; its value is read further down when the modifier chain is
            // built, so each animation frame updates the row.
            State<ColorValue> backgroundColor = ColorAnimations.animateColorAsState_euL9pac(isSelected ? ColorValue.withAlpha(0.18F, Palette.primary) : ColorValue.TRANSPARENT, null, "bg", null, composerStartRestartGroup,
                    384, 10);
            // The requester is remembered in its own replace group so one instance survives
            // recompositions; a fresh one each pass would no longer match the one the focus
            // callback was built with.
            composerStartRestartGroup.startReplaceGroup(-841923762);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            BringIntoViewRequester requester = (BringIntoViewRequester) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // A composition-scoped coroutine scope is created once and remembered through its
            // canceller, so work launched from it is tied to this row's time in the composition.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (objRememberedValue2 == companion.getEmpty()
                    ? ScopeHelpers.rememberCanceller(EffectsKt.createCompositionCoroutineScope(EmptyContextHolder.INSTANCE, composerStartRestartGroup), composerStartRestartGroup) : objRememberedValue2))
                    .getCoroutineScope();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            BaseModifier companionModifier = BaseModifier.INSTANCE;
            ModifierChain requesterModifier = RelocationModifiers.bringIntoViewRequester(androidx.compose.foundation.layout.d.e(companionModifier, 1.0F), requester);
            composerStartRestartGroup.startReplaceGroup(-841914723);
            // The focus callback is rebuilt only when the scope or requester instance changes, so
            // the modifier chain stays stable across ordinary recompositions.
            boolean changedInstance = composerStartRestartGroup.changedInstance(coroutineScope) | composerStartRestartGroup.changedInstance(requester);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (changedInstance || objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new AppNavRouteFactory(3, coroutineScope, requester);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function1Lambda focusCallback = (Function1Lambda) objRememberedValue3;
            composerStartRestartGroup.endReplaceGroup();
            // Focus changes invoke the remembered callback, which was built with the same scope
            // and requester attached to this modifier chain.
            ModifierChain focusModifier = FocusModifiers.onFocusChanged(requesterModifier, focusCallback);
            long background = backgroundColor.getValue().value;
            float radius = 10;
            // Order matters: the animated colour with a 10-radius shape goes innermost, then the
            // border, then click handling; the border is 1 wide at half-alpha primary when
            // selected and 0 wide and transparent otherwise, drawn with the same rounded shape.
            ModifierChain rowModifier = ModifierExtras.clickable(ModifierExtras.border(androidx.compose.foundation.a.b(focusModifier, background, RoundedShapes.rounded(radius)), isSelected ? (float) 1 : 0,
                    isSelected ? ColorValue.withAlpha(0.5F, Palette.primary) : ColorValue.TRANSPARENT, RoundedShapes.rounded(radius)), radius, onClick);
            float spacing = 12;
            ModifierChain paddedModifier = androidx.compose.foundation.layout.a.k(rowModifier, spacing, radius);
            // The row node opened below stays open while the flag, spacer, text column and
            // indicator are emitted, and is closed by the last endNode in this branch.
            MeasureRule rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, paddedModifier);
            NodeFactory constructor = NodeOps.constructor;
            // Guards that the composer targets a UI applier before any node is emitted, since the
            // nodes below only make sense in that tree.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only when inserting for the first time; on recomposition the
            // existing node is reused and only the properties set below are refreshed.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The composite key hash is written only for a new node or when the stored value
            // differs, which avoids redundant node updates on every pass.
            if (rowComposer.getInserting() || !ValueEquality.matches(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set_impl_2(rowComposer, rowMaterialized, setModifier);
            TextComposables.Text__4IGK_g(language.getFlag(), null, 0L, TextUnits.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerStartRestartGroup, 3072, 0, 131062);
            Spacers.Spacer(androidx.compose.foundation.layout.d.o(companionModifier, spacing), composerStartRestartGroup, 6);
            if (!(1.0F > 0.0)) {
                String s = ComposeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(s.toString());
            }
            // The text column gets weight 1 with fill on, so it takes the space left over while
            // the flag, spacer and indicator keep their own sizes.
            LayoutWeightElement element = new LayoutWeightElement(RangeMath.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasureRule columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerStartRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, element);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnComposer = ComposeHelpers.createUpdater(composerStartRestartGroup, columnPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (columnComposer.getInserting() || !ValueEquality.matches(columnComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, columnComposer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnMaterialized, setModifier);
            // The column carries two one-line texts: the English name in white at 13 sp, strong
            // when selected, and the native name below in muted colour at 10 sp.
            String english = language.getEnglish();
            long white = ColorValue.WHITE;
            TextComposables.Text__4IGK_g(english, null, white, TextUnits.sp(13), null, isSelected ? FontWeights.strong : FontWeights.normal, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composerStartRestartGroup, 3456, 3072, 122834);
            TextComposables.Text__4IGK_g(language.getNative(), null, Palette.muted, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composerStartRestartGroup, 3456, 3072, 122866);
            // Closes the text column, so the indicator box that follows becomes its sibling inside
            // the row.
            composerStartRestartGroup.endNode();
            ModifierChain indicatorSize = androidx.compose.foundation.layout.d.l(companionModifier, 20);
            // The 20-size circle is filled with accent and ringed in accent when selected;
            // otherwise it stays transparent with a 2-wide white ring at alpha 0.35.
            long indicatorFill = isSelected ? Palette.accent : ColorValue.TRANSPARENT;
            CornerShape circle = RoundedShapes.CIRCLE;
            ModifierChain filledIndicator = androidx.compose.foundation.a.b(indicatorSize, indicatorFill, circle);
            float borderWidth = 2;
            long borderColor;
            if (isSelected) {
                borderColor = Palette.accent;
            } else {
                borderColor = ColorValue.withAlpha(0.35F, white);
            }
            ModifierChain indicatorModifier = ModifierExtras.border(filledIndicator, borderWidth, borderColor, circle);
            MeasureRule boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain boxMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, indicatorModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxComposer = ComposeHelpers.createUpdater(composerStartRestartGroup, boxPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (boxComposer.getInserting() || !ValueEquality.matches(boxComposer.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, boxComposer, currentCompositeKeyHash3, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxMaterialized, setModifier);
            // The check mark lives in its own replace group, so adding or removing it when
            // selection flips does not shift the slots of the content after it.
            composerStartRestartGroup.startReplaceGroup(690294409);
            if (isSelected) {
                IconComposables.Icon_ww6aTOc(IconVectors.checkMark(), null, androidx.compose.foundation.layout.d.l(companionModifier, spacing), white, composerStartRestartGroup, 3504, 0);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The first endNode closes the indicator box and the second closes the outer row.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing in this row was read in a way that needs a restart, so no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the same arguments and incoming flags, so this row can
            // rerun on its own without its parent.
            scopeUpdateScopeEndRestartGroup.updateScope(new RowRestartLambda(language, isSelected, onClick, i, 0));
        }
    }

    /**
     * Sets bit 0 of the flags before calling LangRow, which makes the skip test at its top fail,
     * so the row is always redrawn.
     */
    public static void recomposeLangRow(AppLanguage language, boolean z, Callback callback, Composer composer, int i) {
        LangRow(language, z, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Passes flags with every bit clear, so the composer itself checks each parameter for change.
     */
    public static final void showLangRow(AppLanguage language, boolean z, Callback callback, Composer composer) {
        LangRow(language, z, callback, composer, 0);
    }

    /*
     * Displays a grid of supported languages.
     *
     * Reaction: Shows the selected region's header with the
     * number of available languages, a badge with the current
     * language, and the region's languages in a grid.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LanguagePanel(int i, Composer composer, int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1450546752);
        int i3;
        // The only parameter is the region index; its slot is filled the same way as in LangRow,
        // with 4 for changed and 2 for unchanged.
        if ((i2 & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // (i3 & 3) == 2 holds only for an unchanged index with no forced run; a changed index
        // gives 4, so the test yields 0 and the panel redraws.
        if ((i3 & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450546752, i3, -1, "com.prisator.x.client.ui.settings.LanguagePanel (LanguagePanel.kt:67)");
            }
            // The current language is collected from the preferences flow as state, so the badge
            // and grid content follow any change of the stored language.
            State stateCollectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getLanguageFlow(), null, composerStartRestartGroup, 0, 1);
            ArrayList arrayList = regions;
            // An out-of-range index, negative or past the end, falls back to the last region; with
            // six regions, index 9 shows Africa. The initializer never leaves the list empty, so
            // last has an entry to return.
            ContinentSpec continentSpec = (ContinentSpec) CollectionsKt.getOrNull(arrayList, i);
            if (continentSpec == null) {
                continentSpec = (ContinentSpec) CollectionsKt.last(arrayList);
            }
            String key = continentSpec.key;
            composerStartRestartGroup.startReplaceGroup(2087009685);
            // The filtered list is remembered per region key, so switching language alone does not
            // refilter, while switching region does.
            boolean zChanged = composerStartRestartGroup.changed(key);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                Set codes = continentSpec.codes;
                // An empty code set (the All region) means every AppLanguage. Otherwise languages
                // are kept in enum order when their code is in the set, so two enum values sharing
                // a code would both appear.
                if (codes.isEmpty()) {
                    objRememberedValue = ArraysJvm.asList(AppLanguage.values());
                } else {
                    AppLanguage[] languages = AppLanguage.values();
                    ArrayList filtered = new ArrayList<>();
                    for (AppLanguage language : languages) {
                        if (codes.contains(language.getCode())) {
                            filtered.add(language);
                        }
                    }
                    objRememberedValue = filtered;
                }
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            List list = (List) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // Compact windows get smaller fonts, badge values and gaps throughout the header.
            boolean z = WindowSize.isCompact();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            BaseModifier companionModifier = BaseModifier.INSTANCE;
            ArrangementHolder start = Arrangements.start;
            // The header row holds a weighted title column first and the current-language badge
            // after it.
            MeasureRule rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, companionModifier);
            NodeFactory constructor = NodeOps.constructor;
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (rowComposer.getInserting() || !ValueEquality.matches(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set_impl_2(rowComposer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                String s = ComposeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(s.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(RangeMath.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasureRule columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerStartRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, element);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnComposer = ComposeHelpers.createUpdater(composerStartRestartGroup, columnPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (columnComposer.getInserting() || !ValueEquality.matches(columnComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, columnComposer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnMaterialized, setModifier);
            // The title joins the region name with " Languages", so Europe reads "Europe
            // Languages", at 14 sp when compact and 18 sp otherwise.
            TextComposables.Text__4IGK_g(StringJoins.build(new StringBuilder(), continentSpec.display, " Languages"), null, ColorValue.WHITE, z ? TextUnits.sp(14) : TextUnits.sp(18),
                    null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 196992, 0, 131026);
            // The subtitle uses the filtered list's size, which for any region matches the count
            // stored by the initializer.
            TextComposables.Text__4IGK_g(ComposeHelpers.joinCount(list.size(), " available"), null, Palette.muted, z ? TextUnits.sp(10) : TextUnits.sp(13), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 384, 0, 131058);
            composerStartRestartGroup.endNode();
            // The badge is a pill with radius 20 and a 1-wide accent border at alpha 0.4; the
            // values 8 and 4 when compact, or 12 and 6 otherwise, are passed with it.
            long badgeColor = ColorFactory.fromArgb(860663632);
            float badgeRadius = 20;
            ModifierChain badgeModifier = androidx.compose.foundation.layout.a.k(ModifierExtras.border(androidx.compose.foundation.a.b(companionModifier, badgeColor, RoundedShapes.rounded(badgeRadius)), 1,
                    ColorValue.withAlpha(0.4F, Palette.accent), RoundedShapes.rounded(badgeRadius)), z ? (float) 8 : 12, z ? (float) 4 : 6);
            MeasureRule badgePolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 48);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ModifierChain badgeMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, badgeModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer badgeComposer = ComposeHelpers.createUpdater(composerStartRestartGroup, badgePolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (badgeComposer.getInserting() || !ValueEquality.matches(badgeComposer.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, badgeComposer, currentCompositeKeyHash3, setKeyHash);
            }
            Updater.set_impl_2(badgeComposer, badgeMaterialized, setModifier);
            // Both badge texts read the same collected state, so a language change updates the
            // flag and the English name together.
            TextComposables.Text__4IGK_g(((AppLanguage) stateCollectAsState.getValue()).getFlag(), null, 0L, z ? TextUnits.sp(12) : TextUnits.sp(14), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 0, 131062);
            float gap = 6;
            Spacers.Spacer(androidx.compose.foundation.layout.d.o(companionModifier, gap), composerStartRestartGroup, 6);
            // The English name is drawn at 9 sp when compact and 11 sp otherwise, using medium
            // weight.
            TextComposables.Text__4IGK_g(((AppLanguage) stateCollectAsState.getValue()).getEnglish(), null, ColorFactory.fromLong(4291356361L), TextUnits.sp(z ? 9 : 11),
                    null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 196992, 0, 131026);
            // The first endNode closes the badge row and the second closes the header row.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            // The gap variable is reused: it stays 6 when compact and becomes 10 otherwise before
            // sizing the spacer under the header.
            if (!z) {
                gap = 10;
            }
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(companionModifier, gap), composerStartRestartGroup, 0);
            // The grid uses two fixed columns, with spacing holders of 4 and 10 handed to the grid
            // call as its arrangements.
            FixedColumns columns = new FixedColumns(2);
            ArrangementSpacingHolder rowSpacing = new ArrangementSpacingHolder(4);
            ArrangementSpacingHolder arrangementSpacingHolder2 = new ArrangementSpacingHolder(10);
            ModifierChain gridModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.e(companionModifier, 1.0F), 0.0F, 560,
                    1);
            composerStartRestartGroup.startReplaceGroup(2087069995);
            // The grid content is rebuilt only when the list instance or the state object changes;
            // because the list is remembered per region, a region switch produces a new list and
            // therefore new content.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(list) | composerStartRestartGroup.changed(stateCollectAsState);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new AppNavRouteFactory(2, list, stateCollectAsState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1Lambda gridContent = (Function1Lambda) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // The content factory receives the filtered list and the language state, so the grid
            // can mark the current language without LanguagePanel passing it again.
            AppNavigation.LazyVerticalGrid(columns, gridModifier, null, null, false, rowSpacing, arrangementSpacingHolder2, null, false, gridContent, composerStartRestartGroup, 1769520, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda keeps the index and the original flags, so the panel can rerun by
            // itself when the collected state changes.
            scopeUpdateScopeEndRestartGroup.updateScope(new PanelRestartLambda(i, i2, 0));
        }
    }

    static {
        // All enum values in declaration order, used both to count each region's languages and as
        // the size of the All region.
        List list = ArraysJvm.asList(AppLanguage.values());
        // Each region is a display name, an emoji and a code set, paired with a short key; All
        // gets the empty set, which later stands for every language.
        ValueTriple all = new ValueTriple("All", "🌐", EmptySetValue.INSTANCE);
        KeyedPair allPair = new KeyedPair("all", all);
        // Codes may repeat across regions, such as en, es and pt in Europe and Americas, and ar in
        // Middle East and Africa, so one language can appear under several regions.
        ValueTriple europe = new ValueTriple("Europe", "🌍",
                SetFactory.setOf(new String[]{"en", "nl", "de", "fr", "it", "es", "pt", "el", "sv", "no", "da", "fi", "hu", "cs",
                "sk", "ro", "bg", "sr", "hr", "sq", "pl", "uk", "ru"}));
        KeyedPair europePair = new KeyedPair("europe", europe);
        ValueTriple middleEast = new ValueTriple("Middle East", "🕌", SetFactory.setOf(new String[]{"ar", "fa", "he", "tr", "ku"}));
        KeyedPair middleEastPair = new KeyedPair("me", middleEast);
        ValueTriple asia = new ValueTriple("Asia", "🏯", SetFactory.setOf(new String[]{"hi", "ur", "zh"}));
        KeyedPair asiaPair = new KeyedPair("asia", asia);
        ValueTriple americas = new ValueTriple("Americas", "🗽", SetFactory.setOf(new String[]{"en", "es", "pt"}));
        KeyedPair americasPair = new KeyedPair("americas", americas);
        ValueTriple africa = new ValueTriple("Africa", "🦁", SetFactory.setOf(new String[]{"ar", "fr"}));
        Iterable listListOf = (Iterable) ListFactory.listOf(new KeyedPair[]{allPair, europePair, middleEastPair, asiaPair, americasPair, new KeyedPair("africa", africa)});
        // The capacity comes from the region list's size when it is a collection, with 10 as the
        // fallback otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(listListOf, 10));
        for (KeyedPair pair : (Iterable<KeyedPair>) listListOf) {
            String key = (String) pair.first;
            ValueTriple info = (ValueTriple) pair.second;
            Set codes = (Set) info.third;
            String display = (String) info.first;
            String emoji = (String) info.second;
            // An empty code set stands for all languages
            int count;
            if (codes.isEmpty()) {
                count = list.size();
            } else {
                Iterable languages = (Iterable) list;
                // An empty language list short-circuits to a count of 0 without iterating.
                if (languages instanceof Collection && ((Collection) languages).isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (AppLanguage language : (Iterable<AppLanguage>) languages) {
                        // Counts enum values whose code is in the set; Asia {hi, ur, zh} counts 3
                        // when each code matches one value. If the count wraps negative past
                        // Integer.MAX_VALUE, an overflow error is raised instead of a negative
                        // count being stored.
                        if (codes.contains(language.getCode()) && ++count < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // The stored count matches the size LanguagePanel's filter produces for the same
            // region, since both test the same codes against the same enum values.
            arrayList.add(new ContinentSpec(key, display, emoji, codes, count));
        }
        // Assigned only after the whole list is built, so any reader of regions sees all six
        // regions.
        regions = arrayList;
    }
}
