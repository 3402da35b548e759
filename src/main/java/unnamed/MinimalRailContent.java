/*
 * Composes a scrollable vertical navigation rail: a column node with background, thin border and
 * scrolling, holding a logo box, eight category icons, a divider, and settings and exit icons. The
 * icon whose category equals $selectedCategory is drawn selected and receives $selectedIconColor;
 * the others get null. Nodes are opened and closed by hand, so each startReusableNode must pair
 * with an endNode in order: the logo box closes before the icons, the column at the end. A
 * multi-screen vector icon is built on first need and kept in a shared static field.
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

import com.prisator.x.client.R;

public final class MinimalRailContent implements SuspendFunction2 {
    public final Modifier $modifier;
    public final CategoryType $selectedCategory;
    public final ColorValue $background;
    public final FocusRequester $selectedIconColor;
    public final Callback $onLiveClick;
    public final Callback $onMoviesClick;
    public final Callback $onSeriesClick;
    public final Callback $onRadioClick;
    public final Callback $onCatchupClick;
    public final Callback $onMultiScreenClick;
    public final Callback $onRecordingsClick;
    public final Callback $onDownloadsClick;
    public final Callback $onSettingsClick;
    public final Callback $onExitClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits equal 2 and the composer allows skipping; any other
        // value recomposes the whole rail.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1316145516, i, -1, "com.prisator.x.client.ui.common.MinimalRail.<anonymous> (MinimalRail.kt:73)");
            }
            HorizontalAlignment lookupMeasurePolicy = CompositeAlignmentSpec.CenterHorizontal;
            // Caller-supplied $modifier starts the chain, so its settings come before the rail's
            // background, border and scroll.
            Modifier $this$height$iv = androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.d.b(this.$modifier, 1.0f), 64);
            ColorValue background = this.$background;
            // A null $background falls back to a fixed colour; the 1-unit border uses the base
            // colour at 6% alpha with zero corner radius.
            Modifier railModifier = SizeModifiers.border(androidx.compose.foundation.a.b($this$height$iv,
                    background != null ? background.value : ResultKt.colorOf(4010413860L), SizeModifiers.defaultShape),
                    1, ColorValue.withAlpha(0.06f, ColorValue.baseColor), CornerRadii.uniform(0));
            // The scroll state is remembered in the composition starting at 0, so scroll position
            // survives recomposition.
            Modifier railModifier2 = androidx.compose.foundation.layout.a.l(
                    ScrollModifierKt.verticalScroll(railModifier, ScrollModifierKt.rememberScrollState(0, composer, 0, 1)), 0.0f, 12, 1);
            // Children stack from the top and are centred horizontally.
            RowColumnMetrics columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, lookupMeasurePolicy, composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierLayoutHelper.materialize(composer, railModifier2);
            NodeConstructor factory = ComposeNodeFactories.nodeFactory;
            // Emitting a node needs a UI applier; any other applier is reported through
            // invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocals);
            NodeSetter functor2 = ComposeNodeFactories.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, avoiding redundant updates.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, functor2);
            }
            NodeSetter functor = ComposeNodeFactories.setModifier;
            // The materialized modifier is set last, after measure policy, locals and key hash.
            Updater.set_impl_2(columnComposer, materialize, functor);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier $this$size$iv = androidx.compose.foundation.layout.d.l(modifierCompanion, 44);
            // The logo box, sized 44, centres its single child.
            RowColumnMetrics lookupMeasurePolicy2 = BoxComposables.measurePolicy(CompositeAlignmentSpec.Center, false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierLayoutHelper.materialize(composer, $this$size$iv);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // This helper receives the box's measure policy and locals with their setters, in
            // place of the two explicit set calls used for the column.
            Composer composer2 = ApiFactory.createComposer(composer, lookupMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocals);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, functor2);
            }
            Updater.set_impl_2(composer2, materialize2, functor);
            // The logo uses the launcher foreground image with a fixed content description.
            ImageComposables.Image(PainterResources.painterResource(R.mipmap.ic_launcher_foreground, composer, 0), "AppCore X",
                    androidx.compose.foundation.layout.d.c, null, null, 0.0f, null, composer, 432, 120);
            // Closes the logo box so the following children go into the column.
            composer.endNode();
            float spacing = 14;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), composer, 6);
            // For each category icon, selection and the focus requester come from the same
            // comparison against $selectedCategory, so at most one of the eight category icons is
            // selected.
            MinimalRailUi.railIconUnchecked(SetFactory.liveIcon(), "Live TV", this.$selectedCategory == CategoryType.LIVE, 0L, this.$selectedCategory == CategoryType.LIVE ? this.$selectedIconColor : null, this.$onLiveClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(SizeModifiers.moviesIcon(), "Movies", this.$selectedCategory == CategoryType.MOVIES, 0L, this.$selectedCategory == CategoryType.MOVIES ? this.$selectedIconColor : null, this.$onMoviesClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(SeriesIcons.seriesIcon(), "Series", this.$selectedCategory == CategoryType.SERIES, 0L, this.$selectedCategory == CategoryType.SERIES ? this.$selectedIconColor : null, this.$onSeriesClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(Builders.radioIcon(), "Radio", this.$selectedCategory == CategoryType.RADIO, 0L, this.$selectedCategory == CategoryType.RADIO ? this.$selectedIconColor : null, this.$onRadioClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(KeyCodeMapper.catchupIcon(), "Catchup", this.$selectedCategory == CategoryType.CATCHUP, 0L, this.$selectedCategory == CategoryType.CATCHUP ? this.$selectedIconColor : null, this.$onCatchupClick, composer, 48, 8);
            // The grid icon is built once and cached for later compositions
            VectorIcon multiScreenIcon = Bounds.multiScreenIcon;
            if (multiScreenIcon == null) {
                // The builder is given 24 for each of its four size arguments.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.defaultIconColor);
                PathCommands path = new PathCommands(3, (byte) 0);
                // The path draws four 8-unit squares with corners at (3,3), (13,3), (3,13) and
                // (13,13); each is followed by a 4-unit square two units inside it, from (5,5) to
                // (9,9) for the first.
                path.moveTo(3.0f, 3.0f);
                path.relativeVerticalLine(8.0f);
                path.relativeHorizontalLine(8.0f);
                path.lineTo(11.0f, 3.0f);
                path.lineTo(3.0f, 3.0f);
                path.close();
                path.moveTo(9.0f, 9.0f);
                path.lineTo(5.0f, 9.0f);
                path.lineTo(5.0f, 5.0f);
                path.relativeHorizontalLine(4.0f);
                path.relativeVerticalLine(4.0f);
                path.close();
                path.moveTo(3.0f, 13.0f);
                path.relativeVerticalLine(8.0f);
                path.relativeHorizontalLine(8.0f);
                path.relativeVerticalLine(-8.0f);
                path.lineTo(3.0f, 13.0f);
                path.close();
                path.moveTo(9.0f, 19.0f);
                path.lineTo(5.0f, 19.0f);
                path.relativeVerticalLine(-4.0f);
                path.relativeHorizontalLine(4.0f);
                path.relativeVerticalLine(4.0f);
                path.close();
                path.moveTo(13.0f, 3.0f);
                path.relativeVerticalLine(8.0f);
                path.relativeHorizontalLine(8.0f);
                path.lineTo(21.0f, 3.0f);
                path.relativeHorizontalLine(-8.0f);
                path.close();
                path.moveTo(19.0f, 9.0f);
                path.relativeHorizontalLine(-4.0f);
                path.lineTo(15.0f, 5.0f);
                path.relativeHorizontalLine(4.0f);
                path.relativeVerticalLine(4.0f);
                path.close();
                path.moveTo(13.0f, 13.0f);
                path.relativeVerticalLine(8.0f);
                path.relativeHorizontalLine(8.0f);
                path.relativeVerticalLine(-8.0f);
                path.relativeHorizontalLine(-8.0f);
                path.close();
                // The last inner square begins through a helper that combines the move with
                // relative steps, then closes like the others.
                ComposeUtils.moveThenRelative(path, 19.0f, 19.0f, -4.0f, -4.0f);
                path.relativeHorizontalLine(4.0f);
                path.relativeVerticalLine(4.0f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 1, fill);
                multiScreenIcon = builder.build();
                // Caching in a static field means every rail shares this icon after the first
                // build; it is not rebuilt while the field is non-null.
                Bounds.multiScreenIcon = multiScreenIcon;
            }
            CategoryType categoryType2 = this.$selectedCategory;
            MinimalRailUi.railIconUnchecked(multiScreenIcon, "Multi Screen", categoryType2 == CategoryType.MULTI, 0L, categoryType2 == CategoryType.MULTI ? this.$selectedIconColor : null, this.$onMultiScreenClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(Intrinsics.recordingsIcon(), "Recordings", this.$selectedCategory == CategoryType.REC, 0L, this.$selectedCategory == CategoryType.REC ? this.$selectedIconColor : null, this.$onRecordingsClick, composer, 48, 8);
            MinimalRailUi.railIconUnchecked(DownloadIcons.downloadsIcon(), "Downloads", this.$selectedCategory == CategoryType.DOWNLOADS, 0L, this.$selectedCategory == CategoryType.DOWNLOADS ? this.$selectedIconColor : null, this.$onDownloadsClick, composer, 48, 8);
            // Spacers and a divider separate the category icons from settings and exit.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), composer, 6);
            MinimalRailUi.dividerPreview(composer);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), composer, 6);
            // Settings and Exit never show as selected and get no focus requester; Exit alone
            // passes a fixed tint colour instead of 0.
            MinimalRailUi.railIconUnchecked(FrameUtils.settingsIcon(), "Settings", false, 0L, null, this.$onSettingsClick, composer, 432, 24);
            MinimalRailUi.railIconUnchecked(DownloadIcons.exitIcon(), "Exit", false, ResultKt.colorOf(4294945681L), null, this.$onExitClick, composer, 3504, 16);
            // Closes the column opened before the logo box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted rail as it was.
            composer.skipToGroupEnd();
        }
    }

    /**
     * The parameter order differs from the field order: $background comes second and
     * $selectedIconColor last.
     */
    public MinimalRailContent(Modifier $modifier, ColorValue $background, CategoryType $selectedCategory, Callback $onLiveClick, Callback $onMoviesClick, Callback $onSeriesClick, Callback $onRadioClick, Callback $onCatchupClick, Callback $onMultiScreenClick, Callback $onRecordingsClick, Callback $onDownloadsClick, Callback $onSettingsClick, Callback $onExitClick, FocusRequester $selectedIconColor) {
        this.$modifier = $modifier;
        this.$background = $background;
        this.$selectedCategory = $selectedCategory;
        this.$onLiveClick = $onLiveClick;
        this.$onMoviesClick = $onMoviesClick;
        this.$onSeriesClick = $onSeriesClick;
        this.$onRadioClick = $onRadioClick;
        this.$onCatchupClick = $onCatchupClick;
        this.$onMultiScreenClick = $onMultiScreenClick;
        this.$onRecordingsClick = $onRecordingsClick;
        this.$onDownloadsClick = $onDownloadsClick;
        this.$onSettingsClick = $onSettingsClick;
        this.$onExitClick = $onExitClick;
        this.$selectedIconColor = $selectedIconColor;
    }
}
