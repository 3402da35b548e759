/*
 * Draws a settings screen where the user picks a content section and then a display mode for that
 * section. splashStyles holds five ModeSection entries built once in the static initializer, and
 * its list order is the index shared by both screens. ModeSectionCardsColumn draws one card per
 * entry in a scrolling column and passes the tapped index to onSelect. ModePanel takes such an
 * index, falls back to the first section when it is out of range, collects six mode preferences
 * from AppPrefs and draws one ModeOptionButton per option that the section offers on the current
 * device class. Each composable checks its parameters against the composer, skips its body when
 * none changed, and registers a restart lambda so it can be recomposed on its own.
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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.LiveMode;
import com.prisator.x.client.data.session.MobileSeriesDetailMode;
import com.prisator.x.client.data.session.MoviesMode;
import com.prisator.x.client.data.session.SeriesDetailMode;
import com.prisator.x.client.data.session.SeriesMode;
import com.prisator.x.client.data.session.ZappingMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the static composables and the shared section list; it is abstract and has no
 * instance members, so it is only used through its static members.
 */
public abstract class ModePanelKt {

    /**
     * The five sections in index order 0 to 4: Live TV, Movies, TV Series, Zapping and Series
     * Detail. ModePanel's switch and ModeSectionCardsColumn's selection both rely on this order,
     * so reordering the list changes which options each index shows. It is assigned once in the
     * static initializer, and because the list is untyped every read casts its elements to
     * ModeSection.
     */
    public static final List splashStyles;

    /**
     * One selectable option row: a title and subtitle in a weighted column, a 14-unit spacer, then
     * an AnimatedSwitch bound to the same selected and onClick values. Focus on the row scales it
     * up slightly and changes the border, and a selected row gets a faded gradient fill built from
     * colors. $changed packs a 3-bit state per parameter above a lowest force bit, and the method
     * completes it into dirty before deciding whether to skip.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void ModeOptionButton(final String title, final String subtitle, final long accent, final List<ColorValue> colors, final boolean selected, final ClickAction onClick, Composer $composer, final int $changed) {
        // The group key must stay the same across compositions so that the slot table lines up
        // with what was stored for this call site.
        Composer composer = $composer.startRestartGroup(-1153694779);
        int i1;
        // Slot for title, bits 1 to 3: 4 marks it as different and 2 marks it as the same. The
        // composer is asked only when the caller left the slot undecided, that is when both bits
        // under mask 6 are zero.
        if (($changed & 6) == 0) {
            i1 = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            i1 = $changed;
        }
        // The next slots follow the same scheme, shifted by 3 bits per parameter: subtitle uses
        // 0x30, accent 0x180, colors 0xc00, selected 0x6000 and onClick 0x30000.
        if (($changed & 0x30) == 0) {
            i1 |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            i1 |= composer.changed(accent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // colors is compared with changedInstance, so a new list instance with equal contents
            // still counts as a change.
            i1 |= composer.changedInstance(colors) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            i1 |= composer.changed(selected) ? 16384 : 8192;
        }
        int dirty = (0x30000 & $changed) == 0 ? i1 | (composer.changedInstance(onClick) ? 131072 : 65536) : i1;
        // Mask 0x12493 takes the force bit plus the lowest bit of each of the six slots, and
        // 0x12492 requires all six to be the same or static with force unset. For example, if only
        // title changed, its slot holds 4, bit 0x2 is missing, the test fails and the body runs
        // again.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1153694779, dirty, -1, "com.prisator.x.client.ui.settings.ModeOptionButton (ModePanel.kt:380)");
            }
            composer.startReplaceGroup(-615876012);
            // The interaction source is created on the first composition and reused after that. It
            // is the single object that both the click and focus wiring below and
            // collectIsFocusedAsState receive, which is how focus on this row reaches isFocused.
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposerHelper.createInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            State<Boolean> isFocused = FocusInteractions.collectIsFocusedAsState(interactionSource, composer, 6);
            // A focused row targets a scale of 1.015 and an unfocused row 1.0, animated with a
            // spring. The resulting value feeds the alpha modifier below on every frame of the
            // animation.
            State<Float> scale = StateKeys.animateFloatAsState(isFocused.getValue().booleanValue() ? 1.015F : 1.0F,
                    AnimationKt.spring(0.5F, 0.0F, null, 6), 0.0F, "optScale", null, composer, 3120, 20);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier background;
            // A selected row gets a gradient made from the given colors, each at 70% alpha; for
            // example, a two-color list gives a two-stop gradient with the same hues, faded. An
            // unselected row gets one solid fill. Both use the same 16-unit rounded shape.
            if (selected) {
                Iterable<ColorValue> iterable = colors;
                // The list is sized up front from the source collection, or to 10 when the size is
                // not known, so adding the faded colors does not resize it.
                ArrayList<ColorValue> fadedColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ColorValue color : iterable) {
                    long faded = ColorValue.withAlpha(0.7F, color.value);
                    fadedColors.add(new ColorValue(faded));
                }
                background = androidx.compose.foundation.a.a(companion, new GradientBrush(fadedColors, null, 0L, 9187343241974906880L, 0), CornerShapes.rounded(16), 4);
            } else {
                background = androidx.compose.foundation.a.b(companion, ResultKt.color(4280167503L), CornerShapes.rounded(16));
            }
            // Focus wins over selection: a focused row always uses ColorValue.Unspecified, a
            // selected row uses accent, and any other row uses Unspecified at 10% alpha.
            long borderColor = isFocused.getValue().booleanValue() ? ColorValue.Unspecified : selected ? accent : ColorValue.withAlpha(0.1F, ColorValue.Unspecified);
            VerticalAlignment centerVertical = CompositeAlignmentSpec.CenterVertical;
            // The alpha call receives the animated scale value, so this line is read again on
            // every recomposition during the scale animation.
            Modifier scaled = AlphaModifierFactory.alpha(androidx.compose.foundation.layout.d.e(companion, 1.0F), ((Number) scale.getValue()).floatValue());
            // 16 is used both as the corner size and as the second padding value in the modifier
            // chain below.
            float m = 16;
            // The row is clipped to the rounded shape before the background and border are added,
            // so both follow the corners. The border is 1 wide only when the row is neither
            // focused nor selected, otherwise 2. The same interactionSource and onClick are passed
            // into the wrapping calls.
            Modifier c = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(AnimationKt.border(CornerRadius.clip(scaled,
                    CornerShapes.rounded(m)).then(background), !isFocused.getValue().booleanValue() && !selected ? (float) 1 : 2, borderColor, CornerShapes.rounded(m)), interactionSource,
                    false, onClick, 28), false, interactionSource, 1), 18, m);
            // The row places its children from the start edge and centers them vertically, so the
            // text column, spacer and switch line up on one axis.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertical, composer, 48);
            // The composite key hash and the current locals are read before the node starts, so
            // they describe this call site and not the child.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composer, c);
            NodeConstructor constructor = LayoutNodeSetters.Constructor;
            // The layout node can only be emitted under a UI applier; any other applier is
            // reported through invalidApplier before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting, on the first composition at this position;
            // later passes reuse the existing node and only refresh the values set on it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters that follow apply the measure policy, the composition locals, the key
            // hash and the modifier to the current node, in that order.
            Composer rowComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = LayoutNodeSetters.SetCompositionLocals;
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setCompositionLocals);
            NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
            // The key hash is written only when the node is new or its remembered hash differs,
            // which avoids a redundant write on each recomposition.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = LayoutNodeSetters.SetModifier;
            Updater.set_impl_2(rowComposer, materialized, setModifier);
            // The weight must be greater than zero or an IllegalArgumentException is thrown; the
            // literal 1.0 meets that rule here.
            if (!(1.0F > 0.0)) {
                String message = NodeHelpers.formatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is limited to at most Float.MAX_VALUE and fill is set to true, so the
            // text column takes all the width that the spacer and switch leave and the switch
            // stays at the end.
            LayoutWeightElement modifierWeight = new LayoutWeightElement(CornerRadius.coerceAtLeast(1.0F, Float.MAX_VALUE), true);
            // The text column stacks title over subtitle at the start edge with no spacing between
            // them.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.Top, CompositeAlignmentSpec.Start, composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierHelper.materialize(composer, modifierWeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The column node gets the same policy, locals, key hash and modifier setup as the
            // row, with the policy and locals set through the helper.
            Composer columnComposer = ComposerHelper.setPolicyAndLocals(composer, column, setMeasurePolicy, columnLocalMap, setCompositionLocals);
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            long j = ColorValue.Unspecified;
            // Title text at 17sp in medium weight. dirty & 0xe passes title's own change slot on,
            // so Text can skip when the title is unchanged.
            TextComposables.Text__4IGK_g(title, null, j, Offset.sp(17), null, FontWeights.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30d80, 0, 131026);
            // The subtitle is dimmer when unselected (55% alpha) than when selected (85%). dirty
            // >> 3 & 0xe moves subtitle's slot, bits 4 to 6, into the first-parameter position,
            // bits 1 to 3.
            TextComposables.Text__4IGK_g(subtitle, null, ColorValue.withAlpha(selected ? 0.85F : 0.55F, j), Offset.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xc00, 0, 131058);
            // Closes the text column; the spacer and switch after it become children of the row.
            composer.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(companion, 14), composer, 6);
            // dirty >> 12 & 0x7e moves selected (bits 13 to 15) and onClick (bits 16 to 18) into
            // bits 1 to 6, the slots of the switch's first two parameters. A tap on the switch
            // therefore runs the same action as a tap on the row.
            AnimatedSwitchKt.AnimatedSwitch_jA1GFJw(selected, onClick, null, 0L, 0L, composer, dirty >> 12 & 0x7e, 28);
            // Closes the row node opened at the start of the body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope is null when nothing read during this body can trigger recomposition;
        // otherwise the lambda keeps every argument so the button can be redrawn alone with the
        // same inputs.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ModeOptionButtonUpdate(title, subtitle, accent, colors, selected, onClick, $changed));
        }
    }

    /**
     * Re-entry point with every argument passed through. Bit 0 is set before updateChangedFlags,
     * so a restarted call is forced to run its body instead of skipping.
     */
    public static void ModeOptionButtonWithFlags(String str, String str2, long j, List list, boolean z, ClickAction clickAction, Composer composer, int i) {
        ModeOptionButton(str, str2, j, list, z, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Shows the modes for one section: a "<title> Mode" header, a "Select <title> Mode" line, a
     * 12-unit spacer, then a column of ModeOptionButton rows 12 units apart. Each row is selected
     * when its option equals the value currently collected from the matching AppPrefs flow.
     * splashStyle indexes splashStyles, and only 0 to 4 produce rows.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ModePanel(final int splashStyle, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(-1529317088);
        int dirty;
        // Only splashStyle is tracked. The body is skipped when its slot is the same (bit 0x2) and
        // the force bit is clear, which is what (dirty & 3) == 2 tests.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(splashStyle) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1529317088, dirty, -1, "com.prisator.x.client.ui.settings.ModePanel (ModePanel.kt:268)");
            }
            List sections = ModePanelKt.splashStyles;
            // Out-of-range indices fall back to the first section for the header. For example,
            // splashStyle 7 shows "Live TV Mode", but the switch below reaches its default branch
            // and draws no options.
            ModeSection found = (ModeSection) CollectionsKt.getOrNull(sections, splashStyle);
            ModeSection mode = found == null ? (ModeSection) sections.get(0) : found;
            AppPrefs prefs = AppPrefs.INSTANCE;
            // All six flows are collected on every composition, whichever section is shown. Each
            // returned State recomposes this panel when its flow emits, so the marked option
            // follows the stored preference.
            State liveMode = SnapshotStateKt.collectAsState(prefs.getLiveModeFlow(), null, composer, 0, 1);
            State moviesMode = SnapshotStateKt.collectAsState(prefs.getMoviesModeFlow(), null, composer, 0, 1);
            State seriesMode = SnapshotStateKt.collectAsState(prefs.getSeriesModeFlow(), null, composer, 0, 1);
            State seriesDetailMode = SnapshotStateKt.collectAsState(prefs.getSeriesDetailModeFlow(), null, composer, 0, 1);
            State mobileSeriesDetailMode = SnapshotStateKt.collectAsState(prefs.getMobileSeriesDetailModeFlow(), null, composer, 0, 1);
            State zappingMode = SnapshotStateKt.collectAsState(prefs.getZappingModeFlow(), null, composer, 0, 1);
            // Header built from the section title, such as "Movies Mode", at 18sp in medium
            // weight.
            TextComposables.Text__4IGK_g(Strings.concat(mode.title, " Mode"), null, ColorValue.Unspecified, Offset.sp(18), null, FontWeights.Medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 131026);
            // The secondary line uses the three-part concat, such as "Select Movies Mode", at 13sp
            // in the secondary text color.
            TextComposables.Text__4IGK_g(ComposerHelper.concatParts("Select ", mode.title, " Mode"), null, ModePanelColors.secondaryText, Offset.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            float spacing = 12;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), composer, 6);
            // Devices other than TV only get a reduced set of options
            boolean notTv = DeviceProfile.deviceClass != DeviceType.TV;
            // On a non-TV device Live TV offers only CLASSIC, Movies and Series offer only CINEMA
            // and LIST, and the series-detail list is empty. On TV each list holds every value of
            // its enum.
            List liveModeOptions = notTv ? Bounds.listOf(LiveMode.CLASSIC) : EnumHelper.toList(LiveMode.values());
            List moviesModeOptions = notTv ? ArrayLists.listOf(new MoviesMode[]{MoviesMode.CINEMA, MoviesMode.LIST})
                    : EnumHelper.toList(MoviesMode.values());
            List seriesModeOptions = notTv ? ArrayLists.listOf(new SeriesMode[]{SeriesMode.CINEMA, SeriesMode.LIST})
                    : EnumHelper.toList(SeriesMode.values());
            // The empty list for non-TV devices is never iterated, because case 4 switches to
            // MobileSeriesDetailMode on those devices.
            List seriesDetailModeOptions = notTv ? EmptyList.INSTANCE : EnumHelper.toList(SeriesDetailMode.values());
            // 12-unit spacing between option rows, the same value as the spacer under the header.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new VerticalArrangement(spacing), CompositeAlignmentSpec.Start, composer, 6);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composer, modifierCompanion);
            NodeConstructor constructor = LayoutNodeSetters.Constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(columnComposer, columnMeasurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, LayoutNodeSetters.SetCompositionLocals);
            NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), iCurrentCompositeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(iCurrentCompositeKeyHash, columnComposer, iCurrentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnComposer, materialized, LayoutNodeSetters.SetModifier);
            // The cases follow the order of splashStyles. Each branch opens its own replace group
            // with a distinct key, so moving to another section replaces the previous rows in the
            // slot table instead of matching them by position.
            switch (splashStyle) {
                case 0:
                    composer.startReplaceGroup(1972726489);
                    for (LiveMode option : (List<LiveMode>) liveModeOptions) {
                        String displayName = option.getDisplayName();
                        String description = option.getDescription();
                        long accent = mode.accent;
                        List gradient = mode.gradientColors;
                        // The option is compared by reference with the collected preference value,
                        // so exactly the stored constant is shown as selected.
                        boolean selected = option == (LiveMode) liveMode.getValue();
                        composer.startReplaceGroup(-1587207785);
                        // The click action is remembered per row and rebuilt only when the option
                        // at this position changes. This keeps onClick the same instance across
                        // recompositions, so ModeOptionButton can skip.
                        boolean changed = composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The action is built from the option and a numeric tag; every branch
                            // passes a different tag.
                            remembered = new WaveColorSelector(option, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endReplaceGroup();
                        // Passing 0 for $changed leaves every slot undecided, so ModeOptionButton
                        // compares each argument itself.
                        ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                    }
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1973119445);
                    for (MoviesMode option : (List<MoviesMode>) moviesModeOptions) {
                        String displayName = option.getDisplayName();
                        String description = option.getDescription();
                        long accent = mode.accent;
                        List gradient = mode.gradientColors;
                        boolean selected = option == (MoviesMode) moviesMode.getValue();
                        composer.startReplaceGroup(-1587195047);
                        boolean changed = composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new WaveColorSelector(option, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endReplaceGroup();
                        ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                    }
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(1973516245);
                    for (SeriesMode option : (List<SeriesMode>) seriesModeOptions) {
                        String displayName = option.getDisplayName();
                        String description = option.getDescription();
                        long accent = mode.accent;
                        List gradient = mode.gradientColors;
                        boolean selected = option == (SeriesMode) seriesMode.getValue();
                        composer.startReplaceGroup(-1587182247);
                        boolean changed = composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new WaveColorSelector(option, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endReplaceGroup();
                        ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                    }
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(1973920051);
                    // Zapping has no device filter: every ZappingMode value is listed on every
                    // device class.
                    for (ZappingMode option : ZappingMode.values()) {
                        String displayName = option.getDisplayName();
                        String description = option.getDescription();
                        long accent = mode.accent;
                        List gradient = mode.gradientColors;
                        boolean selected = option == (ZappingMode) zappingMode.getValue();
                        composer.startReplaceGroup(-1587169190);
                        boolean changed = composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new WaveColorSelector(option, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endReplaceGroup();
                        ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                    }
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(1974328817);
                    // Section 4 lists all MobileSeriesDetailMode values on non-TV devices and the
                    // SeriesDetailMode list on TV. Each choice has its own preference, its own
                    // group keys and its own tag.
                    if (notTv) {
                        composer.startReplaceGroup(1974348843);
                        for (MobileSeriesDetailMode option : MobileSeriesDetailMode.values()) {
                            String displayName = option.getDisplayName();
                            String description = option.getDescription();
                            long accent = mode.accent;
                            List gradient = mode.gradientColors;
                            boolean selected = option == (MobileSeriesDetailMode) mobileSeriesDetailMode.getValue();
                            composer.startReplaceGroup(-1587150587);
                            boolean changed = composer.changed(option);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = new WaveColorSelector(option, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            ClickAction onClick = (ClickAction) remembered;
                            composer.endReplaceGroup();
                            ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1974918437);
                        for (SeriesDetailMode option : (List<SeriesDetailMode>) seriesDetailModeOptions) {
                            String displayName = option.getDisplayName();
                            String description = option.getDescription();
                            long accent = mode.accent;
                            List gradient = mode.gradientColors;
                            boolean selected = option == (SeriesDetailMode) seriesDetailMode.getValue();
                            composer.startReplaceGroup(-1587133825);
                            boolean changed = composer.changed(option);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = new WaveColorSelector(option, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            ClickAction onClick = (ClickAction) remembered;
                            composer.endReplaceGroup();
                            ModeOptionButton(displayName, description, accent, gradient, selected, onClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                // Indices outside 0 to 4 open and close an empty group, so the column stays empty
                // under the fallback header.
                default:
                    composer.startReplaceGroup(1975434277);
                    composer.endReplaceGroup();
                    break;
            }
            // Closes the options column opened before the switch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda keeps splashStyle and the original $changed, so a state change
            // inside redraws only this panel.
            scopeUpdateScopeEndRestartGroup.updateScope(new ModePanelUpdate(splashStyle, $changed, 1));
        }
    }

    /**
     * One section card: a rounded, clickable box that scales and recolors its border on focus. A
     * large faint watermark icon sits at its end, and in front of it a row holds a gradient icon
     * badge, the upper-cased title over the subtitle, and a radio ring with a dot when selected.
     * The last parameter, i, is a bitmask of parameters left at their default values.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void ModeSectionCard(final ModeSection mode, final boolean selected, final ClickAction onClick, Modifier modifier, Composer $composer, final int $changed, final int i) {
        Composer composer = $composer.startRestartGroup(-1889453432);
        int dirty;
        // A set bit in i means the parameter was omitted. Its slot is then marked static (6, 0x30,
        // 0x180, 0xc00), so the composer does not compare it.
        if ((i & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(mode) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((i & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // onClick is compared with changedInstance, so a new lambda instance counts as a change
        // even when it behaves the same.
        if ((i & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The default modifier is only flagged here; Modifier.Companion replaces it further down,
        // and only when the body actually runs.
        int modifierDefault = i & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // Four slots are checked: 0x493 takes the force bit and each slot's lowest bit, and 0x492
        // means all four are the same or static with force unset.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1889453432, dirty, -1, "com.prisator.x.client.ui.settings.ModeSectionCard (ModePanel.kt:143)");
            }
            composer.startReplaceGroup(-1347494506);
            Object objRememberedValue = composer.rememberedValue();
            // The interaction source is remembered for the card's lifetime and shared by the
            // focus-state collector and the click and focus wiring, so focus on the card drives
            // scale, border color and border width.
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (objRememberedValue == Composer.Companion.getEmpty() ? ComposerHelper.createInteractionSource(composer) : objRememberedValue);
            composer.endReplaceGroup();
            State<Boolean> isFocused = FocusInteractions.collectIsFocusedAsState(mutableInteractionSource, composer, 6);
            // A focused card grows to 1.02 scale with a spring, a little more than the 1.015 of
            // option rows.
            State<Float> scale = StateKeys.animateFloatAsState(isFocused.getValue().booleanValue() ? 1.02F : 1.0F,
                    AnimationKt.spring(0.5F, 0.0F, null, 6), 0.0F, "modeScale", null, composer, 3120, 20);
            // The border color animates between three targets: Unspecified when focused, the
            // section accent when selected, otherwise Unspecified at 10% alpha. Focus takes
            // priority over selection.
            State<ColorValue> borderColor = ColorAnimator.animateColorAsState_euL9pac(isFocused.getValue().booleanValue() ? ColorValue.Unspecified
                    : selected ? mode.accent : ColorValue.withAlpha(0.1F, ColorValue.Unspecified), null, "modeBorder", null, composer, 384, 10);
            // Border width is chosen in the same priority order but switches at once: 2 when
            // focused, 1.5 when selected, otherwise 1.
            float borderWidth = isFocused.getValue().booleanValue() ? 2 : selected ? (float) 1.5 : 1;
            CornerShapeHolder cornerShapeHolderRounded = CornerShapes.rounded(16);
            GradientBrush gradientBrush;
            // A selected card gets a two-stop gradient from the accent at 14% alpha to Unspecified
            // at 2%. An unselected card goes from Unspecified at 4% to 1%, which keeps unselected
            // cards nearly flat.
            if (selected) {
                Float startStop = 0.0F;
                long startColor = ColorValue.withAlpha(0.14F, mode.accent);
                Pair start = new Pair(startStop, new ColorValue(startColor));
                Float endStop = 1.0F;
                long endColor = ColorValue.withAlpha(0.02F, ColorValue.Unspecified);
                gradientBrush = BrushFactory.fromColorStops(new Pair[]{start, new Pair(endStop, new ColorValue(endColor))}, 0L, 9187343241974906880L, 0);
            } else {
                Float startStop = 0.0F;
                long base = ColorValue.Unspecified;
                long startColor = ColorValue.withAlpha(0.04F, base);
                Pair start = new Pair(startStop, new ColorValue(startColor));
                Float endStop = 1.0F;
                long endColor = ColorValue.withAlpha(0.01F, base);
                gradientBrush = BrushFactory.fromColorStops(new Pair[]{start, new Pair(endStop, new ColorValue(endColor))}, 0L, 9187343241974906880L, 0);
            }
            // The chain starts from the caller's modifier: alpha with the animated scale, a clip
            // to the 16-unit rounded shape, the gradient background, then the border with the
            // animated color and chosen width. The shared interaction source and onClick are
            // passed into the outer calls.
            Modifier modifierC = androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(AnimationKt.border(androidx.compose.foundation.a.a(CornerRadius.clip(AlphaModifierFactory.alpha(modifier2,
                    ((Number) scale.getValue()).floatValue()), cornerShapeHolderRounded), gradientBrush, null, 6), borderWidth, borderColor.getValue().value, cornerShapeHolderRounded), mutableInteractionSource,
                    false, onClick, 28), false, mutableInteractionSource, 1);
            // The outer box stacks its children at top-start, so the watermark box and the content
            // row drawn after it overlap, with the row in front.
            MeasurePolicy cardPolicy = BoxComposables.combinedBoxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ModifierHelper.materialize(composer, modifierC);
            NodeConstructor constructor = LayoutNodeSetters.Constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer cardComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(cardComposer, cardPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = LayoutNodeSetters.SetCompositionLocals;
            Updater.set_impl_2(cardComposer, currentCompositionLocalMap, setCompositionLocals);
            NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
            if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), currentCompositeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, cardComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = LayoutNodeSetters.SetModifier;
            Updater.set_impl_2(cardComposer, cardModifier, setModifier);
            // The watermark box is aligned to the center-end of the card.
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.a.align(androidx.compose.foundation.layout.d.b(modifierCompanion,
                    1.0F), CompositeAlignmentSpec.CenterEnd), 18, 0.0F, 2);
            BoxAlignment center = CompositeAlignmentSpec.Center;
            MeasurePolicy watermarkPolicy = BoxComposables.combinedBoxMeasurePolicy(center, false);
            int watermarkKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap watermarkLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier watermarkModifier = ModifierHelper.materialize(composer, modifierH);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer watermarkComposer = ComposerHelper.setPolicyAndLocals(composer, watermarkPolicy, setMeasurePolicy, watermarkLocalMap, setCompositionLocals);
            if (watermarkComposer.getInserting() || !Intrinsics.areEqual(watermarkComposer.rememberedValue(), watermarkKeyHash)) {
                NodeHelpers.setCompositeKeyHash(watermarkKeyHash, watermarkComposer, watermarkKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(watermarkComposer, watermarkModifier, setModifier);
            ImageVector imageVector = mode.icon;
            // The watermark is the section icon tinted with the accent, at 22% alpha when selected
            // and 10% otherwise, so it stays behind the text visually.
            float watermarkAlpha = selected ? 0.22F : 0.1F;
            long accent = mode.accent;
            long watermarkColor = ColorValue.withAlpha(watermarkAlpha, accent);
            IconKt.Icon_ww6aTOc(imageVector, null, androidx.compose.foundation.layout.d.l(modifierCompanion, 80), watermarkColor, composer, 432, 0);
            // Closes the watermark box so the row that follows is a sibling drawn over it, not a
            // child of it.
            composer.endNode();
            VerticalAlignment centerVertical = CompositeAlignmentSpec.CenterVertical;
            FillElement fillWidth = androidx.compose.foundation.layout.d.c;
            float rowPadding = 14;
            // 14 is used both as the row padding and as the gap between the badge and the texts.
            Modifier modifierL = androidx.compose.foundation.layout.a.l(fillWidth, rowPadding, 0.0F, 2);
            // Row children start at the leading edge and are centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertical, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierHelper.materialize(composer, modifierL);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = ComposerHelper.setPolicyAndLocals(composer, rowMeasurePolicy, setMeasurePolicy, rowLocalMap, setCompositionLocals);
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.setCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            // The badge is clipped to a 12-unit rounded shape and filled with the section's
            // full-strength gradient colors; the icon inside is tinted ColorValue.Unspecified.
            Modifier badge = androidx.compose.foundation.a.a(CornerRadius.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, 46), CornerShapes.rounded(12)),
                    new GradientBrush(mode.gradientColors, null, 0L, 9187343241974906880L, 0), null, 6);
            MeasurePolicy boxMeasurePolicy = BoxComposables.combinedBoxMeasurePolicy(center, false);
            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = ModifierHelper.materialize(composer, badge);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer badgeComposer = ComposerHelper.setPolicyAndLocals(composer, boxMeasurePolicy, setMeasurePolicy, badgeLocalMap, setCompositionLocals);
            if (badgeComposer.getInserting() || !Intrinsics.areEqual(badgeComposer.rememberedValue(), badgeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(badgeKeyHash, badgeComposer, badgeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(badgeComposer, badgeModifier, setModifier);
            long j2 = ColorValue.Unspecified;
            Modifier iconSize = androidx.compose.foundation.layout.d.l(modifierCompanion, 22);
            IconKt.Icon_ww6aTOc(mode.icon, null, iconSize, j2, composer, 3504, 0);
            // Closes the badge box and adds the gap before the texts
            ComposerHelper.endNodeAndWidthSpacer(composer, modifierCompanion, rowPadding, composer, 6);
            // The weight must be greater than zero or an IllegalArgumentException is thrown; the
            // literal 1.0 meets that rule.
            if (!(1.0F > 0.0)) {
                String message = NodeHelpers.formatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill lets the text column take the width between the badge and the
            // radio ring, which keeps the ring at the end.
            LayoutWeightElement modifierWeight = new LayoutWeightElement(CornerRadius.coerceAtLeast(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, CompositeAlignmentSpec.Start, composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierHelper.materialize(composer, modifierWeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnComposer = ComposerHelper.setPolicyAndLocals(composer, measurePolicyColumnMeasurePolicy, setMeasurePolicy, columnLocalMap, setCompositionLocals);
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example, "TV
            // Series" always becomes "TV SERIES".
            Locale locale = Locale.ROOT;
            String upperTitle = mode.title.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            // The title is 14sp and semi-bold with 0.8em letter spacing.
            TextComposables.Text__4IGK_g(upperTitle, null, j2, Offset.sp(14), null, FontWeights.SemiBold, null, Offset.em(0.8), null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 12782976, 3072, 122706);
            // A 3-unit gap separates the title from the subtitle.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 3), composer, 6);
            // The subtitle is 10sp in normal weight at 45% alpha with 0.3em letter spacing, so it
            // reads as secondary to the title.
            long subtitleColor = ColorValue.withAlpha(0.45F, j2);
            long subtitleSize = Offset.sp(10);
            FontWeight normal = FontWeights.Normal;
            long letterSpacing = Offset.em(0.3);
            TextComposables.Text__4IGK_g(mode.subtitle, null, subtitleColor, subtitleSize, null, normal, null, letterSpacing, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 12782976, 3072, 122706);
            // Closes the text column; the spacer and radio ring that follow are children of the
            // row.
            composer.endNode();
            // 10 is used both as the spacer before the ring and as the size of the inner dot.
            float radioGap = 10;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, radioGap), composer, 6);
            Modifier radioSize = androidx.compose.foundation.layout.d.l(modifierCompanion, 20);
            CornerShapeHolder circle = CornerShapes.Default;
            // The ring has a 2-unit border in the accent when selected, otherwise Unspecified at
            // 22% alpha, and it is clipped to the same shape as its border.
            Modifier radio = AnimationKt.border(CornerRadius.clip(radioSize, circle), 2, selected ? accent : ColorValue.withAlpha(0.22F, j2), circle);
            MeasurePolicy radioPolicy = BoxComposables.combinedBoxMeasurePolicy(center, false);
            int radioKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap radioLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier radioModifier = ModifierHelper.materialize(composer, radio);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer radioComposer = ComposerHelper.setPolicyAndLocals(composer, radioPolicy, setMeasurePolicy, radioLocalMap, setCompositionLocals);
            if (radioComposer.getInserting() || !Intrinsics.areEqual(radioComposer.rememberedValue(), radioKeyHash)) {
                NodeHelpers.setCompositeKeyHash(radioKeyHash, radioComposer, radioKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(radioComposer, radioModifier, setModifier);
            // The dot sits in its own replace group, so selecting or deselecting the card inserts
            // or removes it without shifting the slots of later content.
            composer.startReplaceGroup(2131459445);
            if (selected) {
                BoxComposables.Box(androidx.compose.foundation.a.b(CornerRadius.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, radioGap), circle), accent,
                        AnimationKt.rectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            // Three closes in order: the radio box, the content row, then the outer card box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda keeps the resolved modifier and the original default mask, so a
            // restart redraws the card with the same inputs.
            scopeUpdateScopeEndRestartGroup.updateScope(new ModeSectionCardUpdate(mode, selected, onClick, modifier2, $changed, i, 3));
        }
    }

    /**
     * Lists every entry of splashStyles as a card in a column that scrolls vertically, with 10
     * units between cards. The card whose index equals selectedIndex is shown as selected, and a
     * tap on any card runs an action built from its index and onSelect. An out-of-range
     * selectedIndex leaves every card unselected.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ModeSectionCardsColumn(final int selectedIndex, final Function1Lambda onSelect, Modifier modifier, Composer $composer, final int $changed, final int i) {
        // A null onSelect fails here, before any composition work starts.
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer composer = $composer.startRestartGroup(1494163120);
        int dirty;
        // Default handling follows ModeSectionCard: omitted parameters are marked static, and the
        // modifier default is replaced only inside the body.
        if ((i & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(selectedIndex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((i & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        int modifierDefault = i & 4;
        Modifier modifier3;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier3 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier3 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier3 = modifier;
        }
        // Three slots are checked: 0x93 takes the force bit and the lowest bit of each slot, and
        // 0x92 means all three are the same or static with force unset.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier3 = modifierCompanion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1494163120, dirty, -1, "com.prisator.x.client.ui.settings.ModeSectionCardsColumn (ModePanel.kt:113)");
            }
            // The scroll state starts at offset 0 and is remembered across recompositions, so the
            // scroll position survives when the selection changes.
            ScrollState scrollState = ScrollModifierKt.rememberScrollState(0, composer, 0, 1);
            VerticalArrangement spacedBy = new VerticalArrangement(10);
            Modifier scrollable = ScrollModifierKt.verticalScroll(androidx.compose.foundation.layout.a.k(modifier3, 2, 4), scrollState);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, CompositeAlignmentSpec.Start, composer, 6);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composer, scrollable);
            NodeConstructor constructor = LayoutNodeSetters.Constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(columnComposer, measurePolicyColumnMeasurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, LayoutNodeSetters.SetCompositionLocals);
            NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), iCurrentCompositeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(iCurrentCompositeKeyHash, columnComposer, iCurrentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnComposer, materialized, LayoutNodeSetters.SetModifier);
            composer.startReplaceGroup(-956235345);
            // The index is counted by hand alongside the iteration. It can only become negative
            // after int wrap-around, and then the helper throws.
            int index = 0;
            for (Object item : splashStyles) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ArrayLists.throwIndexOverflow();
                    throw null;
                }
                ModeSection section = (ModeSection) item;
                boolean selected = index == selectedIndex;
                composer.startReplaceGroup(957520265);
                // The action is rebuilt when onSelect's slot is marked different (the value 32
                // under mask 0x70) or the index at this position changed. Otherwise the remembered
                // instance is reused, so the card can skip.
                boolean changed = (dirty & 0x70) == 32 | composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The action captures the card's index and the onSelect callback.
                    remembered = new IndexSelectAction(index, 0, onSelect);
                    composer.updateRememberedValue(remembered);
                }
                ClickAction onClick = (ClickAction) remembered;
                composer.endReplaceGroup();
                // Each card gets a fixed height of 64 inside the modifier chain. The value 3072
                // (0xc00) marks the card's modifier slot as static, so the card does not compare
                // that modifier.
                ModeSectionCard(section, selected, onClick,
                        androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 64),
                        composer, 3072, 0);
                index = nextIndex;
            }
            // The helper ends the column, and when it returns true the trace event started above
            // is closed.
            if (NodeHelpers.endColumnAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda keeps the resolved modifier together with the original flags and
            // default mask.
            scopeUpdateScopeEndRestartGroup.updateScope(new ModeCardsColumnRestart(selectedIndex, onSelect, modifier3, $changed, i));
        }
    }

    /**
     * Re-entry point for the card: bit 0 forces the restarted call to run its body, and the
     * default mask is passed on unchanged.
     */
    public static void ModeSectionCardWithFlags(ModeSection modeSection, boolean z, ClickAction clickAction, Modifier modifier, Composer composer, int i, int i2) {
        ModeSectionCard(modeSection, z, clickAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    }

    static {
        // Each section is built in the same way: an icon, a two-color gradient whose first color
        // equals the accent, the accent itself, and a further light color. The sixth constructor
        // value is not read by any composable in this class.
        ImageVector liveTv = LiveTvIcons.liveTv();
        long liveStart = ResultKt.color(4294929259L);
        ColorValue liveStartColor = new ColorValue(liveStart);
        long liveEnd = ResultKt.color(4290190364L);
        List liveGradient = ArrayLists.listOf(new ColorValue[]{liveStartColor, new ColorValue(liveEnd)});
        long liveAccent = ResultKt.color(4294929259L);
        long liveLight = ResultKt.color(4294947763L);
        // Argument order is title, subtitle, icon, gradient, accent, then the light color; the
        // composables read title, subtitle, icon, gradientColors and accent from it.
        ModeSection liveTvSection = new ModeSection("Live TV", "Channels \u00b7 EPG \u00b7 zapping", liveTv, liveGradient, liveAccent, liveLight);
        ImageVector movies = AnimationKt.movies();
        long moviesStart = ResultKt.color(4283417591L);
        ColorValue moviesStartColor = new ColorValue(moviesStart);
        long moviesEnd = ResultKt.color(4278351805L);
        List moviesGradient = ArrayLists.listOf(new ColorValue[]{moviesStartColor, new ColorValue(moviesEnd)});
        long moviesAccent = ResultKt.color(4283417591L);
        long moviesLight = ResultKt.color(4289978367L);
        ModeSection moviesSection = new ModeSection("Movies", "VOD library \u00b7 genres \u00b7 posters", movies, moviesGradient, moviesAccent, moviesLight);
        ImageVector series = SeriesIcons.series();
        long seriesStart = ResultKt.color(4294948685L);
        ColorValue seriesStartColor = new ColorValue(seriesStart);
        long seriesEnd = ResultKt.color(4293284096L);
        List seriesGradient = ArrayLists.listOf(new ColorValue[]{seriesStartColor, new ColorValue(seriesEnd)});
        long seriesAccent = ResultKt.color(4294948685L);
        long seriesLight = ResultKt.color(4294956976L);
        ModeSection seriesSection = new ModeSection("TV Series", "Seasons \u00b7 episodes \u00b7 TMDB", series, seriesGradient, seriesAccent, seriesLight);
        ImageVector zapping = ZappingIcons.zapping();
        long zappingStart = ResultKt.color(4290406600L);
        ColorValue zappingStartColor = new ColorValue(zappingStart);
        long zappingEnd = ResultKt.color(4285143962L);
        List zappingGradient = ArrayLists.listOf(new ColorValue[]{zappingStartColor, new ColorValue(zappingEnd)});
        long zappingAccent = ResultKt.color(4290406600L);
        long zappingLight = ResultKt.color(4293314549L);
        ModeSection zappingSection = new ModeSection("Zapping", "Quick channel switching", zapping, zappingGradient, zappingAccent, zappingLight);
        ImageVector seriesDetail = ResultKt.seriesDetail();
        long detailStart = ResultKt.color(4283289825L);
        ColorValue detailStartColor = new ColorValue(detailStart);
        long detailEnd = ResultKt.color(4278223759L);
        List detailGradient = ArrayLists.listOf(new ColorValue[]{detailStartColor, new ColorValue(detailEnd)});
        long detailAccent = ResultKt.color(4283289825L);
        long detailLight = ResultKt.color(4289915890L);
        // The fifth section is built inline. The list order fixes the indices 0 to 4 that
        // ModePanel's switch expects: Live TV, Movies, TV Series, Zapping, Series Detail.
        splashStyles = ArrayLists.listOf(new ModeSection[]{liveTvSection, moviesSection, seriesSection, zappingSection,
                new ModeSection("Series Detail", "Episode page layout style", seriesDetail, detailGradient, detailAccent, detailLight)});
    }
}
