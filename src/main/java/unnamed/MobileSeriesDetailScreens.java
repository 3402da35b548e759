/*
 * Draws the detail page for one series in two mobile Compose layouts. Both layouts read the same
 * SeriesDetailViewModel flows and the series record cached in SeriesCache.seriesById. Each screen
 * collects details, loading, favorite-exists and continue-watching as State and starts a
 * LaunchedEffect keyed on seriesId. It then stacks a backdrop image, a gradient box and a scrim
 * box under a column that holds the top bar, title area, play/restart/favorite controls, season
 * tabs and an episode list or rail. The private composables share one change-flag layout: bit 0
 * forces a rerun and each parameter owns three bits from bit 1, and the recompose* helpers
 * re-enter them with bit 0 set. cleanSeriesTitle and findEpisodeCode are plain string helpers that
 * feed the visible title and the RESUME label, and every startReusableNode or startReplaceGroup
 * must be closed in the same nesting order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.compose.SingletonAsyncImageKt;

import com.prisator.x.client.data.model.Episode;
import com.prisator.x.client.data.model.Season;
import com.prisator.x.client.data.model.Series;
import com.prisator.x.client.data.model.SeriesDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Series detail screens for mobile layouts.
 *
 * Screen A: MobileSplitClassicSeriesDetail — poster column beside a vertical episode list
 * Screen B: MobileStageRailSeriesDetail — backdrop stage with a horizontal episode rail
 */
public abstract class MobileSeriesDetailScreens {

    // Common colors
    public static final long surfaceColor = ColorUtil.fromArgb(4278519828L);
    /**
     * Fallback color for components whose accent argument is marked omitted in $default: bit 4 for
     * SeasonTabsRow, PosterWithRating and MobileTopBar, bit 1 for PrettyBackButton. The
     * Split-Classic screen depends on this by passing 0L together with that bit. The same color
     * also fills the primary PLAY/RESUME button in SplitCtaRow.
     */
    public static final long defaultContentColor = ColorUtil.fromArgb(4278630100L);
    /**
     * Accent of the Stage-Rail layout. It is passed explicitly to that screen's top bar, poster,
     * tabs and rail. StageEyebrow, the StageStatsRow separators and every part of StageCtaRow read
     * it directly as this class field, so changing it restyles them all at once.
     */
    public static final long accentColor = ColorUtil.fromArgb(4289170426L);
    /**
     * Color of the cleaned series title in both layouts and of the labels in SecondaryButton and
     * the Stage RESTART pill.
     */
    public static final long titleColor = ColorUtil.fromArgb(4293257195L);
    /**
     * Secondary text color, used for "Series not found", "No episodes", the meta line under the
     * title, and the year and genre in the stats row.
     */
    public static final long subtitleColor = ColorUtil.fromArgb(4287931320L);
    /**
     * Color of the star and rating number, both in the poster's rating pill and in the Stage stats
     * row.
     */
    public static final long ratingColor = ColorUtil.fromArgb(4294688548L);
    public static final long dividerColor = ColorUtil.fromArgbInt(184549375);
    public static final long overlayColor = ColorUtil.fromArgbInt(352321535);

    // ─── Screen A: Split-Classic ───

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MobileSplitClassicSeriesDetail(
            String seriesId,
            Callback onBack,
            TriFunction onPlayEpisode,
            SeriesDetailViewModel vm,
            Composer $composer, int $changed
    ) {
        // Split-Classic entry point. All four arguments are null-checked before startRestartGroup
        // runs, so a null argument throws before any group is opened. seriesId is both the cache
        // key and the id handed to onPlayEpisode through the remembered callbacks below.
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onPlayEpisode, "onPlayEpisode");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Composer composer = $composer.startRestartGroup(-159264558);
        int i5 = $changed;
        // Fills in the change state for each slot the caller left undetermined. seriesId sits in
        // bits 1-3 (4 means changed, 2 means same), onBack in bits 4-6, onPlayEpisode in bits 7-9
        // and vm in bits 10-12. Lambdas and the view model are compared by instance, so a freshly
        // allocated lambda with the same behavior still counts as changed.
        if ((i5 & 6) == 0) {
            i5 |= composer.changed(seriesId) ? 4 : 2;
        }
        if ((i5 & 48) == 0) {
            i5 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            i5 |= composer.changedInstance(onPlayEpisode) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            i5 |= composer.changedInstance(vm) ? 2048 : 1024;
        }
        // Skip test. 1171 masks force bit 0 plus the low "same" bit of each of the four slots, and
        // 1170 = 2 + 16 + 128 + 1024 is the value when every slot reports same and force is clear.
        // Only in that case, and only if the composer is in skipping mode, is the body replaced by
        // skipToGroupEnd.
        if ((i5 & 1171) != 1170 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-159264558, i5, -1, "com.prisator.x.client.ui.series.MobileSplitClassicSeriesDetail (MobileSeriesDetailScreens.kt:62)");
            }

            // The series record comes only from SeriesCache.seriesById. When it is absent, the
            // screen shows only the not-found text even if the view model already holds details
            // for this id.
            Series series = (Series) SeriesCache.seriesById.get(seriesId);
            // Each flow becomes State, so any new emission recomposes this function. details,
            // loading and progress use the overload without an initial value. The exists flow is
            // seeded with FALSE, so the favorite control shows its unselected form until the flow
            // delivers a value.
            final State details = SnapshotStateKt.collectAsState(vm.seriesFlow, null, composer, 0, 1);
            final State loading = SnapshotStateKt.collectAsState(vm.loadingFlow, null, composer, 0, 1);
            final State exists = SnapshotStateKt.collectAsState(vm.observeSeriesExists(), Boolean.FALSE, null, composer, 48, 2);
            final State progress = SnapshotStateKt.collectAsState(vm.continueWatching, null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The loader handed to LaunchedEffect is remembered and rebuilt only when vm changes
            // by instance or seriesId's slot reads changed (seriesIdFlags equal to 4).
            // LaunchedEffect restarts only when its key seriesId changes. A new vm with the same
            // id therefore replaces the remembered block without relaunching it.
            composer.startReplaceGroup(-784943930);
            int seriesIdFlags = i5 & 14;
            boolean effectChanged = composer.changedInstance(vm) | seriesIdFlags == 4;
            Object rememberedValue = composer.rememberedValue();
            if (effectChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SeriesLaunchedEffect(vm, seriesId, null);
                composer.updateRememberedValue(rememberedValue);
            }
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(seriesId, suspendFunction2, composer, seriesIdFlags);
            int backFlags = i5 & 112;
            // backFlags keeps only onBack's slot (bits 4-6), which lines up with the handler's
            // second parameter. The handler therefore sees the same changed/same verdict this
            // screen computed for onBack.
            BackHandlerHelper.BackHandler(false, onBack, composer, backFlags, 1);

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            final FillElement fillMax = androidx.compose.foundation.layout.d.c;
            RectShape rectangleShape = SizeModifiers.rectangleShape;
            // Root box. The background modifier and a topStart box policy are prepared first. The
            // node is then created on first composition or reused on later ones, and its measure
            // policy, composition locals, key hash and modifier are written in that order.
            UiModifier bgMod = androidx.compose.foundation.a.b(fillMax, surfaceColor, rectangleShape);
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifierMaterialize = ModifierLayoutHelper.materialize(composer, bgMod);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            // Checks that the composer drives a UI applier, and invalidApplier throws if it does
            // not. The same check precedes every node this file emits.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(composer);

            ViewFactoryFunction measurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(insertedComposer, boxMeasurePolicy, measurePolicy);
            ViewFactoryFunction locals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(insertedComposer, compositionLocalMap, locals);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // ordinary recomposition does not touch the node for it.
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), hashCode)) {
                ComposeUtils.updateAndApply(hashCode, insertedComposer, hashCode, keyHash);
            }
            ViewFactoryFunction modifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(insertedComposer, modifierMaterialize, modifier);

            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Opens two replace groups. The not-found branch closes both right after its text. The
            // other branch closes the inner group at once and keeps the outer one open until all
            // of its content has been emitted.
            composer.startReplaceGroup(1874033500);
            composer.startReplaceGroup(1723016551);
            BoxAlignment center = CompositeAlignmentSpec.center;
            // With no cached series, only the centered message goes into the root box: no image,
            // buttons or lists are built, and the root node is still closed after the branch.
            if (series == null) {
                TextComposables.Text__4IGK_g("Series not found", boxScope.align(modifierCompanion, center), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                // Backdrop fallback chain: details backdrop, then details posterHigh, then the
                // cached series poster, with a blank string treated like null at each step.
                // Example: backdrop "" and posterHigh null with poster "p.jpg" gives "p.jpg". If
                // all three are blank or null the result is null and no image is requested.
                SeriesDetails detailsValue = (SeriesDetails) details.getValue();
                String backdropUrl = detailsValue != null ? detailsValue.getBackdrop() : null;
                if ((backdropUrl == null || StringsKt.isBlank(backdropUrl))) {
                    SeriesDetails detailsValue1 = (SeriesDetails) details.getValue();
                    backdropUrl = detailsValue1 != null ? detailsValue1.getPosterHigh() : null;
                    if (backdropUrl == null || StringsKt.isBlank(backdropUrl)) {
                        backdropUrl = series.getPoster();
                        if (backdropUrl == null || StringsKt.isBlank(backdropUrl)) {
                            backdropUrl = null;
                        }
                    }
                }

                // The image sits in its own replace group, so its appearing or disappearing as the
                // URL turns null or non-null leaves the groups of the following boxes in place.
                composer.startReplaceGroup(1723032493);
                if (backdropUrl != null) {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            backdropUrl,
                            null,
                            fillMax,
                            null,
                            null,
                            null,
                            ImageDefaults.contentScale,
                            0.0f,
                            null,
                            0,
                            false,
                            null,
                            composer,
                            1573296,
                            0,
                            4024
                    );
                }
                composer.endReplaceGroup();

                // Three-stop vertical gradient (top, middle, bottom) painted over the image. A box
                // tinted with ColorValue.scrimBase at half alpha follows it. Boxes are drawn in
                // emission order, so reordering these three layers changes what ends up on top.
                Pair[] gradientPairs = new Pair[]{
                        new Pair(Float.valueOf(0.0f), new ColorValue(ColorUtil.fromArgb(3942975508L))),
                        new Pair(Float.valueOf(0.5f), new ColorValue(ColorUtil.fromArgb(3003451412L))),
                        new Pair(Float.valueOf(1.0f), new ColorValue(ColorUtil.fromArgb(3640985620L)))
                };
                UiModifier gradientMod = androidx.compose.foundation.a.a(fillMax, BrushFactory.verticalGradientStops(gradientPairs, 0.0f, 14), null, 6);
                BoxComposables.Box(gradientMod, composer, 6);

                UiModifier darkMod = androidx.compose.foundation.a.b(fillMax, ColorValue.withAlpha(0.5f, ColorValue.scrimBase), rectangleShape);
                BoxComposables.Box(darkMod, composer, 6);

                // Content column over the layers. Each nested layout below repeats the same
                // applier check and createNode/useNode choice. ApiFactory.insertNodeWithPolicy
                // takes the place of the separate measure-policy and locals writes used for the
                // root.
                BrushFactory vertArrangement = Arrangements.top;
                HorizontalAlign startAlign = CompositeAlignmentSpec.start;
                LayoutMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(vertArrangement, startAlign, composer, 0);
                int hashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                UiModifier modifierMat2 = ModifierLayoutHelper.materialize(composer, fillMax);

                Composer comp2 = composer;
                if (!(comp2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                comp2.startReusableNode();
                if (comp2.getInserting()) {
                    comp2.createNode(factory);
                } else {
                    comp2.useNode();
                }
                Composer insertedComposer2 = ApiFactory.insertNodeWithPolicy(comp2, columnMeasurePolicy, measurePolicy, locals2, locals);
                if (insertedComposer2.getInserting() || !Intrinsics.areEqual(insertedComposer2.rememberedValue(), hashCode2)) {
                    ComposeUtils.updateAndApply(hashCode2, insertedComposer2, hashCode2, keyHash);
                }
                Updater.set_impl_2(insertedComposer2, modifierMat2, modifier);

                // The top bar is called with $default 4, so its accent falls back to
                // defaultContentColor and the 0L passed here is ignored. backFlags forwards
                // onBack's slot, which is also the bar's second parameter.
                MobileTopBar(series.getName(), onBack, 0L, comp2, backFlags, 4);

                // gap (6) is used here for the body row's modifier and again as the right column's
                // spacing. ArrangementSpacingHolder(10) separates the poster column from the right
                // column inside the row.
                float gap = 6;
                UiModifier bodyMod = androidx.compose.foundation.layout.a.k(fillMax, 12, gap);
                LayoutMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(new ArrangementSpacingHolder(10), CompositeAlignmentSpec.top, comp2, 6);
                int hashCode3 = ComposablesKt.getCurrentCompositeKeyHash(comp2, 0);
                CompositionLocalMap locals3 = comp2.getCurrentCompositionLocalMap();
                UiModifier modifierMat3 = ModifierLayoutHelper.materialize(comp2, bodyMod);

                if (!(comp2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                comp2.startReusableNode();
                if (comp2.getInserting()) {
                    comp2.createNode(factory);
                } else {
                    comp2.useNode();
                }
                Composer insertedComposer3 = ApiFactory.insertNodeWithPolicy(comp2, rowMeasurePolicy, measurePolicy, locals3, locals);
                if (insertedComposer3.getInserting() || !Intrinsics.areEqual(insertedComposer3.rememberedValue(), hashCode3)) {
                    ComposeUtils.updateAndApply(hashCode3, insertedComposer3, hashCode3, keyHash);
                }
                Updater.set_impl_2(insertedComposer3, modifierMat3, modifier);

                // Poster column: spacer, poster, spacer, then the CTA stack. It is closed by the
                // first endNode after SplitCtaRow, which must come before the right column opens
                // as its sibling.
                UiModifier posterWeightMod = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(modifierCompanion, 200), 1.0f);
                LayoutMeasurePolicy posterColMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(vertArrangement, startAlign, comp2, 0);
                int hashCode4 = ComposablesKt.getCurrentCompositeKeyHash(comp2, 0);
                CompositionLocalMap locals4 = comp2.getCurrentCompositionLocalMap();
                UiModifier modifierMat4 = ModifierLayoutHelper.materialize(comp2, posterWeightMod);

                if (!(comp2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                comp2.startReusableNode();
                if (comp2.getInserting()) {
                    comp2.createNode(factory);
                } else {
                    comp2.useNode();
                }
                Composer insertedComposer4 = ApiFactory.insertNodeWithPolicy(comp2, posterColMeasurePolicy, measurePolicy, locals4, locals);
                if (insertedComposer4.getInserting() || !Intrinsics.areEqual(insertedComposer4.rememberedValue(), hashCode4)) {
                    ComposeUtils.updateAndApply(hashCode4, insertedComposer4, hashCode4, keyHash);
                }
                Updater.set_impl_2(insertedComposer4, modifierMat4, modifier);

                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 14), comp2, 6);
                // $default 4 makes the poster's accent default to defaultContentColor. The cached
                // series poster is passed as the fallback for when details or its posterHigh is
                // null.
                PosterWithRating((SeriesDetails) details.getValue(), series.getPoster(), 0L, comp2, SeriesDetails.$stable, 4);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), comp2, 6);

                // Resume label: progress holds an episode id, and findEpisodeCode resolves it
                // against the loaded seasons, or the shared empty list when details or seasons are
                // null. Before details arrive the list is empty, so the code is null while
                // hasProgressRaw can already be true, and the button then reads just RESUME.
                SeriesDetails detailsValue2 = (SeriesDetails) details.getValue();
                List<Season> seasons = detailsValue2 != null ? detailsValue2.getSeasons() : null;
                List emptyList = EmptyListHolder.INSTANCE;
                List seasonsOrEmpty = seasons == null ? emptyList : seasons;
                final String playBtnLabel = findEpisodeCode((String) progress.getValue(), seasonsOrEmpty);

                boolean hasProgressRaw = (String) progress.getValue() != null;
                // The exists State starts from FALSE, so before the flow emits this yields false
                // and the favorite button shows the outlined heart.
                boolean seriesExists = (Boolean) exists.getValue();

                // onPlay is rebuilt when the progress or details State objects change identity,
                // when onPlayEpisode's slot equals 256 (changed), or when seriesId's slot equals
                // 4. Otherwise the same SeasonEpisodeFinder instance is kept, which lets
                // SplitCtaRow pass its instance comparison and skip.
                composer.startReplaceGroup(-519988552);
                boolean playCallbackChange = comp2.changed(progress) | comp2.changed(details) | ((i5 & 896) == 256) | ((i5 & 14) == 4);
                Object onPlayLambda = comp2.rememberedValue();
                if (playCallbackChange || onPlayLambda == Composer.Companion.getEmpty()) {
                    onPlayLambda = new SeasonEpisodeFinder(progress, details, onPlayEpisode, seriesId, 1);
                    comp2.updateRememberedValue(onPlayLambda);
                }
                Callback onPlay = (Callback) onPlayLambda;
                composer.endReplaceGroup();

                // onRestart is keyed like onPlay except that progress is not a key, since only
                // details, onPlayEpisode and seriesId are captured.
                composer.startReplaceGroup(-519972801);
                boolean restartChange = comp2.changed(details) | ((i5 & 896) == 256) | ((i5 & 14) == 4);
                Object onRestartLambda = comp2.rememberedValue();
                if (restartChange || onRestartLambda == Composer.Companion.getEmpty()) {
                    onRestartLambda = new PlayEpisodeCallback(onPlayEpisode, seriesId, details, 0);
                    comp2.updateRememberedValue(onRestartLambda);
                }
                Callback onRestart = (Callback) onRestartLambda;
                composer.endReplaceGroup();

                // onFavorite captures only vm, so it is rebuilt only when the view model instance
                // changes.
                composer.startReplaceGroup(-519962204);
                boolean favChange = comp2.changedInstance(vm);
                Object onFavoriteLambda = comp2.rememberedValue();
                if (favChange || onFavoriteLambda == Composer.Companion.getEmpty()) {
                    onFavoriteLambda = new FavoriteToggleCallback(vm, 0);
                    comp2.updateRememberedValue(onFavoriteLambda);
                }
                Callback onFavorite = (Callback) onFavoriteLambda;
                composer.endReplaceGroup();

                // All six arguments take part in SplitCtaRow's own skip test, so stable remembered
                // callbacks and unchanged labels let the whole row skip.
                SplitCtaRow(hasProgressRaw, playBtnLabel, seriesExists, onPlay, onRestart, onFavorite, comp2, 0);

                // Closes the poster column. The right column opened next is its sibling inside the
                // same body row.
                comp2.endNode();
                // Right column: title block, then either the empty-state box or the season tabs
                // and episode list, spaced by gap.
                LayoutMeasurePolicy rightCol = ColumnMeasurePolicies.columnMeasurePolicy(new ArrangementSpacingHolder(gap), startAlign, comp2, 6);
                int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(comp2, 0);
                CompositionLocalMap locals5 = comp2.getCurrentCompositionLocalMap();
                UiModifier modifierMat5 = ModifierLayoutHelper.materialize(comp2, fillMax);

                if (!(comp2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                comp2.startReusableNode();
                if (comp2.getInserting()) {
                    comp2.createNode(factory);
                } else {
                    comp2.useNode();
                }
                Composer insertedComposer5 = ApiFactory.insertNodeWithPolicy(comp2, rightCol, measurePolicy, locals5, locals);
                if (insertedComposer5.getInserting() || !Intrinsics.areEqual(insertedComposer5.rememberedValue(), keyHash5)) {
                    ComposeUtils.updateAndApply(keyHash5, insertedComposer5, keyHash5, keyHash);
                }
                Updater.set_impl_2(insertedComposer5, modifierMat5, modifier);

                // SeriesDetails.$stable << 3 moves the stability bits from the first slot into the
                // second, which is where details sits in SeriesTitleBlock.
                SeriesTitleBlock(series.getName(), (SeriesDetails) details.getValue(), comp2, SeriesDetails.$stable << 3);

                SeriesDetails detailsValue3 = (SeriesDetails) details.getValue();
                List seasonsList = detailsValue3 != null ? detailsValue3.getSeasons() : null;
                if (seasonsList == null) seasonsList = emptyList;

                // No seasons: a centered box shows a loading bar while loading is true and "No
                // episodes" once it is false. Each child has its own replace group, so switching
                // between them swaps the content rather than trying to reuse one for the other.
                if (seasonsList.isEmpty()) {
                    composer.startReplaceGroup(1061449442);
                    LayoutMeasurePolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(center, false);
                    int hashCode5 = ComposablesKt.getCurrentCompositeKeyHash(comp2, 0);
                    CompositionLocalMap locals6 = comp2.getCurrentCompositionLocalMap();
                    UiModifier modifierMat6 = ModifierLayoutHelper.materialize(comp2, fillMax);

                    if (!(comp2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    comp2.startReusableNode();
                    if (comp2.getInserting()) {
                        comp2.createNode(factory);
                    } else {
                        comp2.useNode();
                    }
                    Composer insertedComposer6 = ApiFactory.insertNodeWithPolicy(comp2, boxMeasurePolicy2, measurePolicy, locals6, locals);
                    if (insertedComposer6.getInserting() || !Intrinsics.areEqual(insertedComposer6.rememberedValue(), hashCode5)) {
                        ComposeUtils.updateAndApply(hashCode5, insertedComposer6, hashCode5, keyHash);
                    }
                    Updater.set_impl_2(insertedComposer6, modifierMat6, modifier);

                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(1837241417);
                        LoadingIndicators.LoadingBar(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 16), null, comp2, 6, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1837244448);
                        long episodeEmptyTextSize = TextUnits.spUnits(11);
                        TextComposables.Text__4IGK_g("No episodes", null, subtitleColor, episodeEmptyTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 3462, 0, 131058);
                        composer.endReplaceGroup();
                    }
                    comp2.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Seasons exist: the selected index lives in a MutableState that is recreated
                    // at 0 whenever the season count changes. Example: with three seasons and
                    // index 2 selected, a reload that yields two seasons resets the selection to
                    // the first tab.
                    composer.startReplaceGroup(1061861091);
                    int seasonCount = seasonsList.size();
                    composer.startReplaceGroup(-519934855);
                    boolean seasonCountChange = comp2.changed(seasonCount);
                    Object selectedSeasonIndexBox = comp2.rememberedValue();
                    if (seasonCountChange || selectedSeasonIndexBox == Composer.Companion.getEmpty()) {
                        selectedSeasonIndexBox = SvgUtils.rememberMutableState(0, null, 2, null, comp2);
                    }
                    final MutableState selectedSeasonIndexState = (MutableState) selectedSeasonIndexBox;
                    composer.endReplaceGroup();

                    // getOrNull with a fallback to first handles an index that is out of range.
                    // first cannot fail here, because this branch runs only for a non-empty list.
                    Season activeSeason = (Season) CollectionsKt.getOrNull(seasonsList, ((Number) selectedSeasonIndexState.getValue()).intValue());
                    if (activeSeason == null) activeSeason = (Season) CollectionsKt.first(seasonsList);

                    int activeSeasonNum = ((Number) selectedSeasonIndexState.getValue()).intValue();
                    // The tab setter is rebuilt only when the MutableState object itself is
                    // replaced, which happens when the season count changes.
                    composer.startReplaceGroup(-519928703);
                    boolean seasonSelectChange = comp2.changed(selectedSeasonIndexState);
                    Object seasonSelectLambda = comp2.rememberedValue();
                    if (seasonSelectChange || seasonSelectLambda == Composer.Companion.getEmpty()) {
                        seasonSelectLambda = new StateSetterLambda(17, selectedSeasonIndexState);
                        comp2.updateRememberedValue(seasonSelectLambda);
                    }
                    Function1Lambda onSeasonSelect = (Function1Lambda) seasonSelectLambda;
                    composer.endReplaceGroup();

                    // $default 4 makes the tab accent default to defaultContentColor, so the 0L
                    // passed is ignored.
                    SeasonTabsRow(seasonsList, activeSeasonNum, 0L, onSeasonSelect, comp2, 0, 4);

                    int selectedIndexNum = ((Number) selectedSeasonIndexState.getValue()).intValue();
                    composer.startReplaceGroup(-519920665);
                    // Episode clicks are bound to the currently resolved season. The callback is
                    // therefore rebuilt whenever activeSeason changes instance, as well as when
                    // onPlayEpisode or seriesId change.
                    boolean epChange = ((i5 & 896) == 256) | ((i5 & 14) == 4) | comp2.changedInstance(activeSeason);
                    Object onEpisodeLambda = comp2.rememberedValue();
                    if (epChange || onEpisodeLambda == Composer.Companion.getEmpty()) {
                        onEpisodeLambda = new EpisodeSelectCallback(onPlayEpisode, seriesId, activeSeason, 0);
                        comp2.updateRememberedValue(onEpisodeLambda);
                    }
                    Function1Lambda onEpisodeClick = (Function1Lambda) onEpisodeLambda;
                    composer.endReplaceGroup();

                    // (i5 << 6) & 896 moves seriesId's slot from bits 1-3 to bits 7-9, which is
                    // the list's third parameter. Season.$stable supplies the season slot.
                    VerticalEpisodeList(activeSeason, selectedIndexNum, seriesId, onEpisodeClick, comp2, Season.$stable | ((i5 << 6) & 896));
                    composer.endReplaceGroup();
                }
                // Nesting order for closing: right column, body row, then content column. The
                // outer replace group closes next, and the root box closes after the branch.
                comp2.endNode();
                comp2.endNode();
                comp2.endNode();
                composer.endReplaceGroup();
            }
            // Closes the root box on both branches, so the not-found text and the full layout both
            // end here before tracing stops.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When the runtime returns a scope, MobileScreenUpdate is registered to rerun this screen
        // alone with the same arguments and the original $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MobileScreenUpdate(seriesId, onBack, onPlayEpisode, vm, $changed, 0));
        }
    }

    // ─── Screen B: Stage-Rail ───

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MobileStageRailSeriesDetail(
            String seriesId,
            Callback onBack,
            TriFunction onPlayEpisode,
            SeriesDetailViewModel vm,
            Composer $composer, int $changed
    ) {
        // Stage-Rail entry point. It uses the same cache lookup, flows, effect keys and callbacks
        // as the Split-Classic screen. The layout differs: a four-stop linear gradient, an
        // accent-colored top bar, a row with a bordered poster beside a weighted title column, and
        // a horizontal episode rail under the tabs.
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onPlayEpisode, "onPlayEpisode");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Composer composer = $composer.startRestartGroup(-70627814);
        int i5 = $changed;
        if ((i5 & 6) == 0) {
            i5 |= composer.changed(seriesId) ? 4 : 2;
        }
        if ((i5 & 48) == 0) {
            i5 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            i5 |= composer.changedInstance(onPlayEpisode) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            i5 |= composer.changedInstance(vm) ? 2048 : 1024;
        }
        // Same four-slot skip test as the other screen: 1171 masks force bit 0 and each slot's
        // "same" bit, and 1170 means all four report same.
        if ((i5 & 1171) != 1170 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-70627814, i5, -1, "com.prisator.x.client.ui.series.MobileStageRailSeriesDetail (MobileSeriesDetailScreens.kt:175)");
            }

            // Same cache lookup and flow collection as the Split-Classic screen, with the exists
            // State again seeded with FALSE.
            Series series = (Series) SeriesCache.seriesById.get(seriesId);
            final State details = SnapshotStateKt.collectAsState(vm.seriesFlow, null, composer, 0, 1);
            final State loading = SnapshotStateKt.collectAsState(vm.loadingFlow, null, composer, 0, 1);
            final State exists = SnapshotStateKt.collectAsState(vm.observeSeriesExists(), Boolean.FALSE, null, composer, 48, 2);
            final State progress = SnapshotStateKt.collectAsState(vm.continueWatching, null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // StageRailLaunchedEffect is remembered under the same keys (vm instance or a changed
            // seriesId slot), and the effect relaunches only when seriesId changes.
            composer.startReplaceGroup(1276611708);
            boolean effectChange = composer.changedInstance(vm);
            int effectChangedFlag = i5 & 14;
            boolean doReload = effectChange | (effectChangedFlag == 4);
            Object effectRememberedValue = composer.rememberedValue();
            if (doReload || effectRememberedValue == Composer.Companion.getEmpty()) {
                effectRememberedValue = new StageRailLaunchedEffect(vm, seriesId, null);
                composer.updateRememberedValue(effectRememberedValue);
            }
            SuspendFunction2 reloadEffect = (SuspendFunction2) effectRememberedValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(seriesId, reloadEffect, composer, effectChangedFlag);

            int backFlags2 = i5 & 112;
            // onBack's slot is forwarded unchanged, because it lines up with the handler's second
            // parameter.
            BackHandlerHelper.BackHandler(false, onBack, composer, backFlags2, 1);

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMax = androidx.compose.foundation.layout.d.c;
            RectShape rectangleShape = SizeModifiers.rectangleShape;
            UiModifier bg = androidx.compose.foundation.a.b(fillMax, surfaceColor, rectangleShape);
            BoxAlignment topStart = CompositeAlignmentSpec.topStart;
            LayoutMeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(topStart, false);
            int key1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compLocal = composer.getCurrentCompositionLocalMap();
            // Root box with the surface background and topStart policy, built with the same node
            // sequence as the other screen.
            UiModifier modifierMaterialized = ModifierLayoutHelper.materialize(composer, bg);

            ComposeNodeHolder.instance.getClass();
            NodeFactory constructor = ComposeNodeFactories.constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer m1 = Updater.constructor_impl(composer);
            ViewFactoryFunction setFactory = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(m1, boxPolicy, setFactory);
            ViewFactoryFunction setComposeLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(m1, compLocal, setComposeLocals);
            ViewFactoryFunction setKey = ComposeNodeFactories.setCompositeKeyHash;
            if (m1.getInserting() || !Intrinsics.areEqual(m1.rememberedValue(), key1)) {
                ComposeUtils.updateAndApply(key1, m1, key1, setKey);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(m1, modifierMaterialized, setModifier);

            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Two replace groups are opened here. The not-found branch closes both, while the main
            // branch closes the inner one at once and the outer one after all of its content.
            composer.startReplaceGroup(-1547773761);
            composer.startReplaceGroup(2028276765);
            BoxAlignment center = CompositeAlignmentSpec.center;
            if (series == null) {
                TextComposables.Text__4IGK_g("Series not found", boxScope.align(modifierCompanion, center), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                // Same backdrop chain as the Split-Classic screen: backdrop, then posterHigh, then
                // the cached poster, each skipped when null or blank, and no image when all fail.
                SeriesDetails detailsValue = (SeriesDetails) details.getValue();
                String bgUrl = detailsValue != null ? detailsValue.getBackdrop() : null;
                if ((bgUrl == null || StringsKt.isBlank(bgUrl))) {
                    SeriesDetails detailsValue1 = (SeriesDetails) details.getValue();
                    bgUrl = detailsValue1 != null ? detailsValue1.getPosterHigh() : null;
                    if (bgUrl == null || StringsKt.isBlank(bgUrl)) {
                        bgUrl = series.getPoster();
                        if (bgUrl == null || StringsKt.isBlank(bgUrl)) bgUrl = null;
                    }
                }

                composer.startReplaceGroup(2028296515);
                if (bgUrl != null) {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            bgUrl,
                            null,
                            fillMax,
                            null,
                            null,
                            null,
                            ImageDefaults.contentScale,
                            0.0f,
                            null,
                            0,
                            false,
                            null,
                            composer,
                            1573296,
                            0,
                            4024
                    );
                }
                composer.endReplaceGroup();

                // Stops at 0, 0.4, 0.8 and 1.0, where the first and last share one color value.
                // The gradient is drawn over the image, and the half-alpha scrim box drawn after
                // it sits on top.
                Pair[] posterGradient = new Pair[]{
                        new Pair(Float.valueOf(0.0f), new ColorValue(ColorUtil.fromArgb(3422881812L))),
                        new Pair(Float.valueOf(0.4f), new ColorValue(ColorUtil.fromArgb(2147813396L))),
                        new Pair(Float.valueOf(0.8f), new ColorValue(ColorUtil.fromArgb(2155625197L))),
                        new Pair(Float.valueOf(1.0f), new ColorValue(ColorUtil.fromArgb(3422881812L)))
                };
                UiModifier posterBg = androidx.compose.foundation.a.a(fillMax, BrushFactory.linearGradientStops(posterGradient, 0L, 9187343241974906880L, 0), null, 6);
                BoxComposables.Box(posterBg, composer, 6);

                UiModifier posterOverlay = androidx.compose.foundation.a.b(fillMax, ColorValue.withAlpha(0.5f, ColorValue.scrimBase), rectangleShape);
                BoxComposables.Box(posterOverlay, composer, 6);

                BrushFactory vertArrangement = Arrangements.top;
                HorizontalAlign startAlign = CompositeAlignmentSpec.start;
                LayoutMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(vertArrangement, startAlign, composer, 0);
                int key2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compLocal2 = composer.getCurrentCompositionLocalMap();
                UiModifier modConst2 = ModifierLayoutHelper.materialize(composer, fillMax);

                Composer m3 = composer;
                if (!(m3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m3.startReusableNode();
                if (m3.getInserting()) {
                    m3.createNode(constructor);
                } else {
                    m3.useNode();
                }
                Composer columnComposer = ApiFactory.insertNodeWithPolicy(m3, columnPolicy, setFactory, compLocal2, setComposeLocals);
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), key2)) {
                    ComposeUtils.updateAndApply(key2, columnComposer, key2, setKey);
                }
                Updater.set_impl_2(columnComposer, modConst2, setModifier);

                // The top bar receives accentColor explicitly. 384 sets bits 7-9 to the static
                // state because the value is the class constant, and $default 0 keeps the accent
                // instead of falling back.
                MobileTopBar(series.getName(), onBack, accentColor, m3, backFlags2 | 384, 0);

                float gap = 6;
                // Main column, with 8 spacing between the content row, the tabs and the rail.
                UiModifier mainMod2 = androidx.compose.foundation.layout.a.k(fillMax, 14, gap);
                LayoutMeasurePolicy spacedColumnPolicy = SpacedColumnPolicies.spacedColumnMeasurePolicy(8, startAlign, m3, 6);
                int key3 = ComposablesKt.getCurrentCompositeKeyHash(m3, 0);
                CompositionLocalMap compLocal3 = m3.getCurrentCompositionLocalMap();
                UiModifier modConst3 = ModifierLayoutHelper.materialize(m3, mainMod2);
                if (!(m3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m3.startReusableNode();
                if (m3.getInserting()) {
                    m3.createNode(constructor);
                } else {
                    m3.useNode();
                }
                Composer mainColumnComposer = ApiFactory.insertNodeWithPolicy(m3, spacedColumnPolicy, setFactory, compLocal3, setComposeLocals);
                if (mainColumnComposer.getInserting() || !Intrinsics.areEqual(mainColumnComposer.rememberedValue(), key3)) {
                    ComposeUtils.updateAndApply(key3, mainColumnComposer, key3, setKey);
                }
                Updater.set_impl_2(mainColumnComposer, modConst3, setModifier);

                // Content row: the poster box and the weighted title column, centered vertically
                // with 12 spacing between them.
                UiModifier contentRowMod = ApiFactory.fractionModifier(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 1.0f);
                LayoutMeasurePolicy innerRowPolicy = RowMeasurePolicies.rowMeasurePolicy(new ArrangementSpacingHolder(12), CompositeAlignmentSpec.centerVertically, m3, 54);
                int key4 = ComposablesKt.getCurrentCompositeKeyHash(m3, 0);
                CompositionLocalMap modConst4 = m3.getCurrentCompositionLocalMap();
                UiModifier modConst5 = ModifierLayoutHelper.materialize(m3, contentRowMod);
                if (!(m3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m3.startReusableNode();
                if (m3.getInserting()) {
                    m3.createNode(constructor);
                } else {
                    m3.useNode();
                }
                Composer rowComposer2 = ApiFactory.insertNodeWithPolicy(m3, innerRowPolicy, setFactory, modConst4, setComposeLocals);
                if (rowComposer2.getInserting() || !Intrinsics.areEqual(rowComposer2.rememberedValue(), key4)) {
                    ComposeUtils.updateAndApply(key4, rowComposer2, key4, setKey);
                }
                Updater.set_impl_2(rowComposer2, modConst5, setModifier);

                UiModifier posterMod = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.o(modifierCompanion, 80), 0.6666667f);
                // The poster box gets a 1-wide border at 30% accent alpha with corner radius 10,
                // drawn around the PosterWithRating content placed inside.
                UiModifier posterBorder = SizeModifiers.border(posterMod, 1, ColorValue.withAlpha(0.3f, accentColor), CornerRadii.rounded(10));

                LayoutMeasurePolicy posterBoxPolicy = BoxComposables.boxMeasurePolicy(topStart, false);
                int key5 = ComposablesKt.getCurrentCompositeKeyHash(m3, 0);
                CompositionLocalMap compLocal4 = m3.getCurrentCompositionLocalMap();
                UiModifier modConst6 = ModifierLayoutHelper.materialize(m3, posterBorder);

                if (!(m3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m3.startReusableNode();
                if (m3.getInserting()) {
                    m3.createNode(constructor);
                } else {
                    m3.useNode();
                }
                Composer posterBoxComposer = ApiFactory.insertNodeWithPolicy(m3, posterBoxPolicy, setFactory, compLocal4, setComposeLocals);
                if (posterBoxComposer.getInserting() || !Intrinsics.areEqual(posterBoxComposer.rememberedValue(), key5)) {
                    ComposeUtils.updateAndApply(key5, posterBoxComposer, key5, setKey);
                }
                Updater.set_impl_2(posterBoxComposer, modConst6, setModifier);

                SeriesDetails detailsVal = (SeriesDetails) details.getValue();
                String posterUrl = series.getPoster();
                // $stable | 384 carries details' stability and marks the accent slot as static.
                // $default 0 means the accent passed is used as given.
                PosterWithRating(detailsVal, posterUrl, accentColor, m3, SeriesDetails.$stable | 384, 0);
                // Closes the poster box, so the title column opened next is its sibling in the row
                // rather than its child.
                m3.endNode();

                if (!(1.0f > 0.0)) {
                    String weightMessage = ComposeUtils.buildWeightMessage("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(weightMessage.toString());
                }
                // LayoutWeightElement with weight 1 and fill true gives the title column the row
                // width left after the poster. coerceAtMost keeps the weight at or below
                // Float.MAX_VALUE.
                LayoutWeightElement titleWeightMod = new LayoutWeightElement(MathUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);

                LayoutMeasurePolicy titleColMeasure = ColumnMeasurePolicies.columnMeasurePolicy(vertArrangement, startAlign, m3, 0);
                int key6 = ComposablesKt.getCurrentCompositeKeyHash(m3, 0);
                CompositionLocalMap compLocal5 = m3.getCurrentCompositionLocalMap();
                UiModifier modConst7 = ModifierLayoutHelper.materialize(m3, titleWeightMod);

                if (!(m3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m3.startReusableNode();
                if (m3.getInserting()) {
                    m3.createNode(constructor);
                } else {
                    m3.useNode();
                }
                Composer titleColComposer = ApiFactory.insertNodeWithPolicy(m3, titleColMeasure, setFactory, compLocal5, setComposeLocals);
                if (titleColComposer.getInserting() || !Intrinsics.areEqual(titleColComposer.rememberedValue(), key6)) {
                    ComposeUtils.updateAndApply(key6, titleColComposer, key6, setKey);
                }
                Updater.set_impl_2(titleColComposer, modConst7, setModifier);

                // Eyebrow pill, cleaned title, stats line, spacer and CTA row stack in this order
                // inside the title column.
                StageEyebrow((SeriesDetails) details.getValue(), m3, SeriesDetails.$stable);

                // The displayed title loses a trailing parenthesized four-digit group and a short
                // code prefix. The Split-Classic screen applies the same cleaning inside
                // SeriesTitleBlock.
                String nameCleaned = cleanSeriesTitle(series.getName());
                long titleTextSize = TextUnits.spUnits(18);
                TextStyleHolder boldStyle = TextStyleHolder.boldWeight;
                TextComposables.Text__4IGK_g(nameCleaned, null, titleColor, titleTextSize, null, boldStyle, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, m3, 200064, 3120, 120786);

                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 3), m3, 6);

                StageStatsRow((SeriesDetails) details.getValue(), m3, SeriesDetails.$stable);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, gap), m3, 6);

                // Same resume logic as the other screen. hasProgress follows the raw progress
                // value, while episodeCode stays null until the id is found among the loaded
                // seasons.
                boolean hasProgress = (String) progress.getValue() != null;
                SeriesDetails detailsValue2 = (SeriesDetails) details.getValue();
                List<Season> seasonList = detailsValue2 != null ? detailsValue2.getSeasons() : null;
                List emptyList = EmptyListHolder.INSTANCE;
                List seasonsOrEmpty = seasonList == null ? emptyList : seasonList;
                final String episodeCode = findEpisodeCode((String) progress.getValue(), seasonsOrEmpty);
                boolean exist = (Boolean) exists.getValue();

                // onPlay is keyed on the progress and details State objects, the onPlayEpisode
                // slot (256) and the seriesId slot (4).
                composer.startReplaceGroup(1430724205);
                boolean onPlayChange = m3.changed(progress) | m3.changed(details) | ((i5 & 896) == 256) | ((i5 & 14) == 4);
                Object onPlayRemembered1 = m3.rememberedValue();
                if (onPlayChange || onPlayRemembered1 == Composer.Companion.getEmpty()) {
                    onPlayRemembered1 = new SeasonEpisodeFinder(progress, details, onPlayEpisode, seriesId, 0);
                    m3.updateRememberedValue(onPlayRemembered1);
                }
                Callback onPlay = (Callback) onPlayRemembered1;
                composer.endReplaceGroup();

                // onRestart is keyed on details, onPlayEpisode and seriesId; progress is not a key
                // because it is not captured.
                composer.startReplaceGroup(1430741096);
                boolean onRestartChange = m3.changed(details) | ((i5 & 896) == 256) | ((i5 & 14) == 4);
                Object onRestartRemembered = m3.rememberedValue();
                if (onRestartChange || onRestartRemembered == Composer.Companion.getEmpty()) {
                    onRestartRemembered = new PlayEpisodeCallback(onPlayEpisode, seriesId, details, 1);
                    m3.updateRememberedValue(onRestartRemembered);
                }
                Callback onRestart = (Callback) onRestartRemembered;
                composer.endReplaceGroup();

                // The favorite toggle depends only on the vm instance.
                composer.startReplaceGroup(1430752441);
                boolean onFavChange = m3.changedInstance(vm);
                Object onFavRemembered = m3.rememberedValue();
                if (onFavChange || onFavRemembered == Composer.Companion.getEmpty()) {
                    onFavRemembered = new FavoriteToggleCallback(vm, 1);
                    m3.updateRememberedValue(onFavRemembered);
                }
                Callback onFavorite = (Callback) onFavRemembered;
                composer.endReplaceGroup();

                StageCtaRow(hasProgress, episodeCode, exist, onPlay, onRestart, onFavorite, m3, 0);
                // The first endNode closes the title column and the second closes the content row,
                // so the tabs and rail below become children of the main column.
                m3.endNode();
                m3.endNode();

                SeriesDetails detailsValue3 = (SeriesDetails) details.getValue();
                List seasons2 = detailsValue3 != null ? detailsValue3.getSeasons() : null;
                if (seasons2 == null) seasons2 = emptyList;

                // Three outcomes. Seasons present gives tabs and a rail. No seasons while loading
                // gives a padded centered box with a loading bar. No seasons after loading emits
                // only an empty replace group, so nothing is shown in that case.
                if (!((Collection) seasons2).isEmpty()) {
                    composer.startReplaceGroup(-1384996311);
                    // The selected season index is recreated at 0 whenever the season count
                    // changes, so a reload that shrinks the list cannot keep a stale tab.
                    int sc2 = seasons2.size();
                    composer.startReplaceGroup(1479344176);
                    boolean sc2Change = m3.changed(sc2);
                    Object seasonIndexBox2 = m3.rememberedValue();
                    if (sc2Change || seasonIndexBox2 == Composer.Companion.getEmpty()) {
                        seasonIndexBox2 = SvgUtils.rememberMutableState(0, null, 2, null, m3);
                    }
                    final MutableState seasonIndexState = (MutableState) seasonIndexBox2;
                    composer.endReplaceGroup();

                    // Falls back to the first season when the stored index is out of range. first
                    // cannot fail, because this branch runs only for a non-empty list.
                    Season activeSeason = (Season) CollectionsKt.getOrNull(seasons2, ((Number) seasonIndexState.getValue()).intValue());
                    if (activeSeason == null) activeSeason = (Season) CollectionsKt.first(seasons2);

                    int seasonNum = ((Number) seasonIndexState.getValue()).intValue();
                    composer.startReplaceGroup(1479350808);
                    // The setter is rebuilt only when the MutableState object is replaced.
                    boolean sc3 = m3.changed(seasonIndexState);
                    Object sc3Remembered = m3.rememberedValue();
                    if (sc3 || sc3Remembered == Composer.Companion.getEmpty()) {
                        sc3Remembered = new StateSetterLambda(18, seasonIndexState);
                        m3.updateRememberedValue(sc3Remembered);
                    }
                    Function1Lambda onSeasonTabSelect = (Function1Lambda) sc3Remembered;
                    composer.endReplaceGroup();

                    // The tabs get accentColor, with 384 marking that slot static and no defaults.
                    SeasonTabsRow(seasons2, seasonNum, accentColor, onSeasonTabSelect, m3, 384, 0);

                    composer.startReplaceGroup(1479356798);
                    // Keys: onPlayEpisode slot changed, seriesId slot changed, or a new
                    // activeSeason instance, so clicks always target the season currently shown.
                    boolean seasonIndexChange = ((i5 & 896) == 256)
                            | ((i5 & 14) == 4)
                            | m3.changedInstance(activeSeason);
                    Object onEpisodeRemembered = m3.rememberedValue();
                    if (seasonIndexChange || onEpisodeRemembered == Composer.Companion.getEmpty()) {
                        onEpisodeRemembered = new EpisodeSelectCallback(onPlayEpisode, seriesId, activeSeason, 1);
                        m3.updateRememberedValue(onEpisodeRemembered);
                    }
                    Function1Lambda onEpisodeClick = (Function1Lambda) onEpisodeRemembered;
                    composer.endReplaceGroup();

                    // Season.$stable | 48 sets the accent slot (bits 4-6) to the static state, and
                    // the rail reads the season and click handler from the other slots.
                    HorizontalEpisodeRail(activeSeason, accentColor, onEpisodeClick, m3, Season.$stable | 48);
                    composer.endReplaceGroup();
                } else if ((Boolean) loading.getValue()) {
                    composer.startReplaceGroup(-1384458337);
                    UiModifier loadingMod = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 20);
                    LayoutMeasurePolicy loadingBoxPolicy = BoxComposables.boxMeasurePolicy(center, false);
                    int key7 = ComposablesKt.getCurrentCompositeKeyHash(m3, 0);
                    CompositionLocalMap compLocal6 = m3.getCurrentCompositionLocalMap();
                    UiModifier modConst8 = ModifierLayoutHelper.materialize(m3, loadingMod);

                    if (!(m3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    m3.startReusableNode();
                    if (m3.getInserting()) {
                        m3.createNode(constructor);
                    } else {
                        m3.useNode();
                    }
                    Composer loadingBoxComposer = ApiFactory.insertNodeWithPolicy(m3, loadingBoxPolicy, setFactory, compLocal6, setComposeLocals);
                    if (loadingBoxComposer.getInserting() || !Intrinsics.areEqual(loadingBoxComposer.rememberedValue(), key7)) {
                        ComposeUtils.updateAndApply(key7, loadingBoxComposer, key7, setKey);
                    }
                    Updater.set_impl_2(loadingBoxComposer, modConst8, setModifier);
                    // Emits the loading bar and closes the box node and its group
                    ComposeUtils.loadingBarAndEnd(null, null, m3, 0, 3);
                } else {
                    // An empty group for the loaded-but-empty case, so that moving from loading to
                    // this state removes the loading box instead of reusing it.
                    composer.startReplaceGroup(-1384244034);
                    composer.endReplaceGroup();
                }

                // Closes the main column and then the content column. The outer replace group and
                // the root box close after them, in that order.
                m3.endNode();
                m3.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Registers a rerun of this screen with the original $changed, using MobileScreenUpdate
        // with final argument 1 instead of the 0 used by the other screen.
        ScopeUpdateScope updateScope2 = composer.endRestartGroup();
        if (updateScope2 != null) {
            updateScope2.updateScope(new MobileScreenUpdate(seriesId, onBack, onPlayEpisode, vm, $changed, 1));
        }
    }

    // ─── Components ───

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SeriesTitleBlock(String title, SeriesDetails details, Composer $composer, int $changed) {
        // Title and meta line for the Split-Classic right column. It shows the cleaned title and,
        // when any part is known, one line joining year, season count, episode total and rating
        // with "  ·  ". Example: year null, two seasons of 10 and 8 episodes and rating 7.46 give
        // the parts numberWithSuffix(2, " SEASONS"), numberWithSuffix(18, " EPS") and "★ 7.5".
        Composer m1 = $composer.startRestartGroup(1901755516);
        int i5 = $changed;
        if (($changed & 6) == 0) {
            i5 |= m1.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // details is compared by equality unless bit 64 is set, which is the
            // instance-comparison marker for this second slot; in that case it is compared by
            // instance.
            i5 |= (($changed & 64) == 0 ? m1.changed(details) : m1.changedInstance(details)) ? 32 : 16;
        }
        // 19 masks force bit 0 and the "same" bits of both slots, and 18 = 2 + 16 is the all-same
        // value that allows skipping.
        if ((i5 & 19) != 18 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1901755516, i5, -1, "com.prisator.x.client.ui.series.SeriesTitleBlock (MobileSeriesDetailScreens.kt:355)");
            }

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            LayoutMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.start, m1, 0);
            int hashCode = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, modifierCompanion);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(m1);
            Updater.set_impl_2(insertedComposer, columnPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(insertedComposer, locals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), hashCode)) {
                ComposeUtils.updateAndApply(hashCode, insertedComposer, hashCode, keyHash);
            }
            Updater.set_impl_2(insertedComposer, modifierMat, ComposeNodeFactories.setModifier);

            String cleanName = cleanSeriesTitle(title);
            long nameSize = TextUnits.spUnits(15);
            TextStyleHolder boldStyle = TextStyleHolder.boldWeight;
            TextComposables.Text__4IGK_g(cleanName, null, titleColor, nameSize, null, boldStyle, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, m1, 200064, 3120, 120786);

            // Each meta part is null when its source is missing, and listOfNotNull drops those
            // parts. With details null the list is empty and no meta line is emitted.
            String year = details != null ? details.getYear() : null;
            List<Season> seasonsForCount;
            String seasonsText;
            if (details != null && (seasonsForCount = details.getSeasons()) != null) {
                seasonsText = ApiFactory.numberWithSuffix(seasonsForCount.size(), " SEASONS");
            } else {
                seasonsText = null;
            }

            String epsText = null;
            if (details != null) {
                List<Season> seasons = details.getSeasons();
                if (seasons != null) {
                    // The episode total sums the size of each season's episode list. A season with
                    // no episodes adds 0, and the seasons and episodes parts are both absent when
                    // the seasons list is null.
                    int epsCount = 0;
                    Iterator<Season> iterator = seasons.iterator();
                    while (iterator.hasNext()) {
                        Season s = iterator.next();
                        epsCount += s.getEpisodes().size();
                    }
                    epsText = ApiFactory.numberWithSuffix(epsCount, " EPS");
                }
            }

            String ratingStr = null;
            if (details != null) {
                Number ratingValue = details.getRating();
                if (ratingValue != null) {
                    // Formatted with %.1f using the default locale, so 7.46 becomes "7.5" and the
                    // decimal separator follows the device locale.
                    ratingStr = "\u2605 ".concat(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue.doubleValue())}, 1)));
                }
            }

            ArrayList metaParts = ColorListFactory.listOfNotNull(new String[]{year, seasonsText, epsText, ratingStr});
            // The meta Text sits in its own replace group, so switching between empty and
            // non-empty meta does not disturb the surrounding groups.
            m1.startReplaceGroup(1192301465);
            if (!metaParts.isEmpty()) {
                String metaText = CollectionUtils.joinToString(metaParts, "  \u00b7  ", null, null, null, 62);
                long metaSize = TextUnits.spUnits(9);
                TextComposables.Text__4IGK_g(metaText, null, subtitleColor, metaSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, m1, 3456, 3120, 120818);
            }
            // The column node and the replace group opened above have no explicit close in this
            // body. ComposeUtils.endGroupsTraceActive is the call that must close them, and its
            // result then decides traceEventEnd.
            if (ComposeUtils.endGroupsTraceActive(m1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SeriesTitleBlockUpdate($changed, 3, title, details));
        }
    }

    /**
     * Split-Classic CTA stack: a primary button holding a play icon and a PLAY or RESUME label,
     * above a row of two evenly weighted secondary buttons for restart and favorite. Taps on the
     * primary button go through SplitCtaPlayAction, built from hasProgress, onPlay and onRestart.
     * There are six slots, so the skip test compares against 74898 = 2 + 16 + 128 + 1024 + 8192 +
     * 65536, with force bit 0 added into the mask 74899.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplitCtaRow(boolean hasProgress, String episodeCode, boolean exists, Callback onPlay, Callback onRestart, Callback onFavorite, Composer $composer, int $changed) {
        Composer m1 = $composer.startRestartGroup(-1790468731);
        int i5 = $changed;
        if ((i5 & 6) == 0) {
            i5 |= m1.changed(hasProgress) ? 4 : 2;
        }
        if ((i5 & 48) == 0) {
            i5 |= m1.changed(episodeCode) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            i5 |= m1.changed(exists) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            i5 |= m1.changedInstance(onPlay) ? 2048 : 1024;
        }
        if ((i5 & 24576) == 0) {
            i5 |= m1.changedInstance(onRestart) ? 16384 : 8192;
        }
        if ((i5 & 196608) == 0) {
            i5 |= m1.changedInstance(onFavorite) ? 131072 : 65536;
        }
        if ((i5 & 74899) != 74898 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1790468731, i5, -1, "com.prisator.x.client.ui.series.SplitCtaRow (MobileSeriesDetailScreens.kt:386)");
            }

            HorizontalAlignment rowArrangement = Arrangements.start;
            float spacing = 5;
            ArrangementSpacingHolder rowConfig1 = new ArrangementSpacingHolder(spacing);
            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            // The outer column spaces the primary button and the secondary row by 5.
            LayoutMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(rowConfig1, CompositeAlignmentSpec.start, m1, 6);
            int key1 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, fillMax);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(m1);
            ViewFactoryFunction measure = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(insertedComposer, columnPolicy, measure);
            ViewFactoryFunction locals2 = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(insertedComposer, locals, locals2);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), key1)) {
                ComposeUtils.updateAndApply(key1, insertedComposer, key1, keyHash);
            }
            ViewFactoryFunction modifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(insertedComposer, modifierMat, modifier);

            // Primary button: a defaultContentColor background with corner radius 8, made tappable
            // through pointerInput with the constant key Unit.
            UiModifier primaryButtonMod = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(fillMax, 1.0f), 32);
            CornerShapeHolder primaryButtonShape = CornerRadii.rounded(8);
            UiModifier primaryBg = androidx.compose.foundation.a.b(primaryButtonMod, defaultContentColor, primaryButtonShape);
            Unit unitKey = Unit.INSTANCE;
            m1.startReplaceGroup(-299002520);

            // The handler is rebuilt when onPlay (bits 10-12 equal 2048), hasProgress (bits 1-3
            // equal 4) or onRestart (bits 13-15 equal 16384) reads changed. episodeCode and exists
            // do not affect it.
            boolean clickChange1 = ((i5 & 7168) == 2048) | ((i5 & 14) == 4) | ((i5 & 57344) == 16384);
            Object clickRemembered1 = m1.rememberedValue();
            if (clickChange1 || clickRemembered1 == Composer.Companion.getEmpty()) {
                clickRemembered1 = new SplitCtaPlayAction(hasProgress, onPlay, onRestart, null);
                m1.updateRememberedValue(clickRemembered1);
            }
            SuspendFunction2 playClick = (SuspendFunction2) clickRemembered1;
            m1.endReplaceGroup();

            UiModifier playClickModifier = PointerInputHelper.pointerInput(primaryBg, unitKey, playClick);

            LayoutMeasurePolicy playBoxMeasure = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            int key2 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_1 = m1.getCurrentCompositionLocalMap();
            UiModifier playClickMat = ModifierLayoutHelper.materialize(m1, playClickModifier);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer2 = ApiFactory.insertNodeWithPolicy(m1, playBoxMeasure, measure, locals2_1, locals2);
            if (insertedComposer2.getInserting() || !Intrinsics.areEqual(insertedComposer2.rememberedValue(), key2)) {
                ComposeUtils.updateAndApply(key2, insertedComposer2, key2, keyHash);
            }
            Updater.set_impl_2(insertedComposer2, playClickMat, modifier);

            VerticalAlign centerAlign2 = CompositeAlignmentSpec.centerVertically;
            // Inner row that lays the play icon, a 4-wide spacer and the label side by side,
            // centered vertically.
            LayoutMeasurePolicy playRowMeasure = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerAlign2, m1, 48);
            int key3 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_2 = m1.getCurrentCompositionLocalMap();
            UiModifier playRowMat = ModifierLayoutHelper.materialize(m1, fillMax);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer3 = ApiFactory.insertNodeWithPolicy(m1, playRowMeasure, measure, locals2_2, locals2);
            if (insertedComposer3.getInserting() || !Intrinsics.areEqual(insertedComposer3.rememberedValue(), key3)) {
                ComposeUtils.updateAndApply(key3, insertedComposer3, key3, keyHash);
            }
            Updater.set_impl_2(insertedComposer3, playRowMat, modifier);

            IconImage playIcon = Bounds.playIcon();
            long playIconColor = ColorUtil.fromArgb(4278194968L);
            IconComposables.Icon_ww6aTOc(playIcon, null, androidx.compose.foundation.layout.d.l(fillMax, 14), playIconColor, m1, 3504, 0);

            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(fillMax, 4), m1, 6);

            // Example: hasProgress true with code "S01·E03" gives "RESUME · S01·E03", and a null
            // code gives "RESUME". hasProgress false gives "PLAY" whatever the code is.
            String playText = hasProgress ? ComposeUtils.concat("RESUME", episodeCode != null ? " \u00b7 ".concat(episodeCode) : "") : "PLAY";
            TextComposables.Text__4IGK_g(playText, null, ColorUtil.fromArgb(4278194968L), TextUnits.spUnits(10), null, TextStyleHolder.boldWeight, null, TextUnits.emUnits(0.5), null, null, 0L, 2, false, 1, 0, null, null, m1, 12782976, 3120, 120658);
            // The first endNode closes the icon-and-label row and the second closes the primary
            // button box, so the secondary row becomes a sibling in the column.
            m1.endNode();
            m1.endNode();

            // Secondary row with 5 spacing. WeightedFill.weight(1, true) on each button splits the
            // row width equally between restart and favorite.
            ArrangementSpacingHolder rowConfig2 = new ArrangementSpacingHolder(spacing);
            LayoutMeasurePolicy rowMeasure = RowMeasurePolicies.rowMeasurePolicy(rowConfig2, CompositeAlignmentSpec.top, m1, 6);
            int key4 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_3 = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat2 = ModifierLayoutHelper.materialize(m1, fillMax);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer4 = ApiFactory.insertNodeWithPolicy(m1, rowMeasure, measure, locals2_3, locals2);
            if (insertedComposer4.getInserting() || !Intrinsics.areEqual(insertedComposer4.rememberedValue(), key4)) {
                ComposeUtils.updateAndApply(key4, insertedComposer4, key4, keyHash);
            }
            Updater.set_impl_2(insertedComposer4, modifierMat2, modifier);

            WeightedFill weightedArrangement = WeightedFill.INSTANCE;
            // i5 >> 6 & 896 moves onRestart's slot from bits 13-15 down to bits 7-9, which is
            // SecondaryButton's onClick slot. The 6 marks the literal label as static.
            SecondaryButton("\u21bb RESTART", weightedArrangement.weight(1.0f, true), onRestart, m1, i5 >> 6 & 896 | 6, 0);

            // The favorite label depends on exists, so it carries no static bit and
            // SecondaryButton compares it itself. i5 >> 9 & 896 moves onFavorite's slot from bits
            // 16-18 to bits 7-9.
            String favText = exists ? "\u2665 FAV" : "\u2661 FAV";
            SecondaryButton(favText, weightedArrangement.weight(1.0f, true), onFavorite, m1, i5 >> 9 & 896, 0);

            // The secondary row and the outer column are still open here, with no explicit endNode
            // in this body. ApiFactory.endNodeAndTraceActive is the call that must close them
            // before its result decides traceEventEnd.
            if (ApiFactory.endNodeAndTraceActive(m1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            // Registers a rerun with the original $changed through SplitCtaRowUpdate with final
            // argument 0; StageCtaRow shares this class with argument 1.
            updateScope.updateScope(new SplitCtaRowUpdate(hasProgress, episodeCode, exists, onPlay, onRestart, onFavorite, $changed, 0));
        }
    }

    /**
     * Small bordered label button used for restart and favorite in SplitCtaRow. $default bits 1, 2
     * and 4 mark label, modifier and onClick as omitted. An omitted modifier becomes
     * ModifierCompanion.INSTANCE, and that resolved value is what the restart scope receives.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SecondaryButton(String label, UiModifier modifier, Callback onClick, Composer $composer, int $changed, int $default) {
        Composer m1 = $composer.startRestartGroup(-360370036);
        int i5;
        if (($default & 1) != 0) {
            i5 = $changed | 6;
        } else if (($changed & 6) == 0) {
            i5 = (m1.changed(label) ? 4 : 2) | $changed;
        } else {
            i5 = $changed;
        }
        int modifierDefault = $default & 2;
        UiModifier initialModifier = modifier;
        if (modifierDefault != 0) {
            i5 |= 48;
        } else if (($changed & 48) == 0) {
            i5 |= m1.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i5 |= 384;
        } else if (($changed & 384) == 0) {
            i5 |= m1.changedInstance(onClick) ? 256 : 128;
        }
        // 147 masks force bit 0 and the three "same" bits, and 146 = 2 + 16 + 128 is the all-same
        // value that permits skipping.
        if ((i5 & 147) != 146 || !m1.getSkipping()) {
            if (modifierDefault != 0) {
                initialModifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-360370036, i5, -1, "com.prisator.x.client.ui.series.SecondaryButton (MobileSeriesDetailScreens.kt:419)");
            }

            // The background is ColorValue.contentBase at 10% alpha and the 1-wide border is the
            // same color at 15%, both with radius 8. pointerInput keyed on Unit is applied last,
            // so the tap area covers the border as well.
            UiModifier heightMod = androidx.compose.foundation.layout.d.g(initialModifier, 28);
            long baseColor = ColorValue.contentBase;
            long bgColor = ColorValue.withAlpha(0.1f, baseColor);
            float radius = 8;
            UiModifier bgMaterial = androidx.compose.foundation.a.b(heightMod, bgColor, CornerRadii.rounded(radius));
            UiModifier bordered = SizeModifiers.border(bgMaterial, 1, ColorValue.withAlpha(0.15f, baseColor), CornerRadii.rounded(radius));

            Unit unitKey = Unit.INSTANCE;
            m1.startReplaceGroup(-753755174);
            // The click handler is recreated only when onClick's slot (bits 7-9) reads changed.
            boolean clickChanged = (i5 & 896) == 256;
            Object onClickRemembered = m1.rememberedValue();
            if (clickChanged || onClickRemembered == Composer.Companion.getEmpty()) {
                onClickRemembered = new SecondaryButtonClick(onClick, null);
                m1.updateRememberedValue(onClickRemembered);
            }
            SuspendFunction2 clickAction = (SuspendFunction2) onClickRemembered;
            m1.endReplaceGroup();

            UiModifier pointerMod = PointerInputHelper.pointerInput(bordered, unitKey, clickAction);

            LayoutMeasurePolicy boxMeasure = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            int key = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier pointerMat = ModifierLayoutHelper.materialize(m1, pointerMod);

            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;
            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(m1);
            Updater.set_impl_2(insertedComposer, boxMeasure, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(insertedComposer, locals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), key)) {
                ComposeUtils.updateAndApply(key, insertedComposer, key, keyHash);
            }
            Updater.set_impl_2(insertedComposer, pointerMat, ComposeNodeFactories.setModifier);

            long textSize = TextUnits.spUnits(9);
            // i5 & 14 forwards the label's slot to Text's first parameter, so an unchanged label
            // lets Text skip its own text comparison.
            TextComposables.Text__4IGK_g(label, null, titleColor, textSize, null, TextStyleHolder.regularWeight, null, TextUnits.emUnits(0.5), null, null, 0L, 0, false, 0, 0, null, null, m1, i5 & 14 | 0xc30d80, 0, 130898);
            m1.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            // Restart scope built from the resolved modifier and the original $changed and
            // $default. The final 3 is passed as it stands.
            updateScope.updateScope(new SecondaryButtonUpdate(label, initialModifier, onClick, $changed, $default, 3));
        }
    }

    /**
     * Horizontal lazy row of season tabs. The item content is a LazyRowItemsContent built from
     * seasons, selectedIndex, accentColor and onSelect, and it is remembered until one of them
     * changes. With bit 4 of $default set, accentColor is replaced by defaultContentColor before
     * the content is built.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SeasonTabsRow(List<Season> seasons, int selectedIndex, long accentColor, Function1Lambda onSelect, Composer $composer, int $changed, int $default) {
        int i5;
        Composer m1 = $composer.startRestartGroup(-53831968);
        if (($default & 1) != 0) {
            i5 = $changed | 6;
        } else if (($changed & 6) == 0) {
            // seasons is compared by instance, so a new list with equal content still counts as
            // changed and rebuilds the item content.
            i5 = (m1.changedInstance(seasons) ? 4 : 2) | $changed;
        } else {
            i5 = $changed;
        }
        if (($default & 2) != 0) {
            i5 |= 48;
        } else if (($changed & 48) == 0) {
            i5 |= m1.changed(selectedIndex) ? 32 : 16;
        }
        int accentDefault = $default & 4;
        if (accentDefault != 0) {
            i5 |= 384;
        } else if (($changed & 384) == 0) {
            i5 |= m1.changed(accentColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            i5 |= 3072;
        } else if (($changed & 3072) == 0) {
            i5 |= m1.changedInstance(onSelect) ? 2048 : 1024;
        }
        // Same four-slot skip test as the screens: 1171 for force bit 0 plus each slot's "same"
        // bit, and 1170 when all four report same.
        if ((i5 & 1171) != 1170 || !m1.getSkipping()) {
            accentColor = accentDefault != 0 ? defaultContentColor : accentColor;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-53831968, i5, -1, "com.prisator.x.client.ui.series.SeasonTabsRow (MobileSeriesDetailScreens.kt:438)");
            }

            HorizontalAlignment rowArrangement = Arrangements.start;
            ArrangementSpacingHolder rowConfig1 = ComposeUtils.rememberFloatHolder(6, m1, -2098173226);
            // Keys: seasons by instance (checked again here), selectedIndex (bits 4-6 equal 32),
            // accent (bits 7-9 equal 256) and onSelect (bits 10-12 equal 2048). Any one of them
            // changing rebuilds the tab content.
            boolean itemsChanged = m1.changedInstance(seasons) | ((i5 & 112) == 32) | ((i5 & 896) == 256) | ((i5 & 7168) == 2048);
            Object itemsRemembered = m1.rememberedValue();
            if (itemsChanged || itemsRemembered == Composer.Companion.getEmpty()) {
                LazyRowItemsContent rowItems = new LazyRowItemsContent(seasons, selectedIndex, accentColor, onSelect);
                m1.updateRememberedValue(rowItems);
                itemsRemembered = rowItems;
            }
            Function1Lambda itemsContent = (Function1Lambda) itemsRemembered;
            m1.endReplaceGroup();

            LazyColumnLayout.LazyRow(null, null, null, false, rowConfig1, null, null, false, itemsContent, m1, 24576, 239);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ItemListContent(seasons, selectedIndex, accentColor, onSelect, $changed, $default));
        }
    }

    /**
     * Lazy row of one season's episodes for the Stage-Rail layout, spaced by 6. Its item content
     * is a PlayerScreenLambda built from season, accentColor and onEpisodeClick and remembered
     * until one of them changes.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void HorizontalEpisodeRail(Season season, long accentColor, Function1Lambda onEpisodeClick, Composer $composer, int $changed) {
        Composer m1 = $composer.startRestartGroup(-438056846);
        int i5 = $changed;
        if (($changed & 6) == 0) {
            // Bit 8 of the season slot selects instance comparison instead of equality for the
            // season argument.
            i5 |= ((($changed & 8) == 0 ? m1.changed(season) : m1.changedInstance(season)) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            i5 |= m1.changed(accentColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i5 |= m1.changedInstance(onEpisodeClick) ? 256 : 128;
        }
        if ((i5 & 147) != 146 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-438056846, i5, -1, "com.prisator.x.client.ui.series.HorizontalEpisodeRail (MobileSeriesDetailScreens.kt:641)");
            }

            HorizontalAlignment rowArrangement = Arrangements.start;
            ArrangementSpacingHolder rowConfig1 = ComposeUtils.rememberFloatHolder(6, m1, -984001666);
            // The season counts as changed when its slot reads 4, or when bit 8 marks instance
            // comparison and changedInstance reports a different object.
            boolean itemsChanged = ((i5 & 14) == 4 || ((i5 & 8) != 0 && m1.changedInstance(season)))
                    | ((i5 & 112) == 32) | ((i5 & 896) == 256);
            Object itemsRemembered = m1.rememberedValue();
            if (itemsChanged || itemsRemembered == Composer.Companion.getEmpty()) {
                PlayerScreenLambda playerLambda1 = new PlayerScreenLambda(season, accentColor, onEpisodeClick, 0);
                m1.updateRememberedValue(playerLambda1);
                itemsRemembered = playerLambda1;
            }
            Function1Lambda itemsContent = (Function1Lambda) itemsRemembered;
            m1.endReplaceGroup();

            LazyColumnLayout.LazyRow(null, null, null, false, rowConfig1, null, null, false, itemsContent, m1, 24576, 239);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new HorizontalEpisodeRailUpdate(season, accentColor, onEpisodeClick, $changed));
        }
    }

    /**
     * Vertical lazy column of one season's episodes for the Split-Classic right column, spaced by
     * 5, whose items come from AppNavRouteFactory built with season and onEpisodeClick. The skip
     * test 1027 / 1026 covers force bit 0, the season slot and the onEpisodeClick slot.
     * seasonIndex and seriesId are handed on to the restart scope.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void VerticalEpisodeList(Season season, int seasonIndex, String seriesId, Function1Lambda onEpisodeClick, Composer $composer, int $changed) {
        int i5;
        Composer m1 = $composer.startRestartGroup(2024673039);
        if (($changed & 6) == 0) {
            i5 = ((($changed & 8) == 0 ? m1.changed(season) : m1.changedInstance(season)) ? 4 : 2) | $changed;
        } else {
            i5 = $changed;
        }
        if (($changed & 3072) == 0) {
            i5 |= m1.changedInstance(onEpisodeClick) ? 2048 : 1024;
        }
        if ((i5 & 1027) != 1026 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2024673039, i5, -1, "com.prisator.x.client.ui.series.VerticalEpisodeList (MobileSeriesDetailScreens.kt:474)");
            }

            HorizontalAlignment rowArrangement = Arrangements.start;
            ArrangementSpacingHolder rowConfig1 = ComposeUtils.rememberFloatHolder(5, m1, 1804164084);
            // The item content is rebuilt when the season slot reads changed (directly or through
            // the instance check) or when onEpisodeClick's slot equals 2048.
            boolean itemsChanged = ((i5 & 14) == 4 || ((i5 & 8) != 0 && m1.changedInstance(season)))
                    | ((i5 & 7168) == 2048);
            Object itemsRemembered = m1.rememberedValue();
            if (itemsChanged || itemsRemembered == Composer.Companion.getEmpty()) {
                itemsRemembered = new AppNavRouteFactory(6, season, onEpisodeClick);
                m1.updateRememberedValue(itemsRemembered);
            }
            Function1Lambda itemsContent = (Function1Lambda) itemsRemembered;
            m1.endReplaceGroup();

            LazyColumnLayout.LazyColumn(null, null, null, false, rowConfig1, null, null, false, itemsContent, m1, 24576, 239);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScopeUpdateLambda(season, seasonIndex, seriesId, onEpisodeClick, $changed));
        }
    }

    /**
     * Pill above the Stage title: a rounded box tinted with the class accentColor at 18% alpha and
     * a 30% border. It holds "◆ " followed by "ORIGINAL" and, when details and seasons are known,
     * the season count and episode total joined with " · ". With details null the text is just "◆
     * ORIGINAL".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StageEyebrow(SeriesDetails details, Composer $composer, int $changed) {
        Composer m1 = $composer.startRestartGroup(-792610758);
        int i5 = $changed;
        if (($changed & 6) == 0) {
            i5 |= ((($changed & 8) == 0 ? m1.changed(details) : m1.changedInstance(details)) ? 4 : 2);
        }
        // 3 masks force bit 0 and the single slot's "same" bit, and 2 means same with no forcing.
        if ((i5 & 3) != 2 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-792610758, i5, -1, "com.prisator.x.client.ui.series.StageEyebrow (MobileSeriesDetailScreens.kt:529)");
            }

            List<Season> seasonsForCount;
            String seasonsText;
            if (details != null && (seasonsForCount = details.getSeasons()) != null) {
                seasonsText = ApiFactory.numberWithSuffix(seasonsForCount.size(), " SEASONS");
            } else {
                seasonsText = null;
            }
            String epsText = null;
            if (details != null) {
                List<Season> seasons = details.getSeasons();
                if (seasons != null) {
                    int epsCount = 0;
                    Iterator<Season> iterator = seasons.iterator();
                    while (iterator.hasNext()) {
                        Season s = iterator.next();
                        epsCount += s.getEpisodes().size();
                    }
                    epsText = ApiFactory.numberWithSuffix(epsCount, " EPS");
                }
            }

            // "ORIGINAL" is always the first part, so the joined text is never empty and the pill
            // always shows.
            ArrayList eyebrowParts = ColorListFactory.listOfNotNull(new String[]{"ORIGINAL", seasonsText, epsText});
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            long eyebrowColor = accentColor;
            float radius = 10;
            UiModifier weightedMod = androidx.compose.foundation.a.b(modifierCompanion, ColorValue.withAlpha(0.18f, eyebrowColor), CornerRadii.rounded(radius));
            UiModifier borderedMod = SizeModifiers.border(weightedMod, 1, ColorValue.withAlpha(0.3f, eyebrowColor), CornerRadii.rounded(radius));
            UiModifier tightMod = androidx.compose.foundation.layout.a.k(borderedMod, 8, 2);

            LayoutMeasurePolicy boxMeasure = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            int key1 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier tightMat = ModifierLayoutHelper.materialize(m1, tightMod);

            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;
            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(m1);
            Updater.set_impl_2(insertedComposer, boxMeasure, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(insertedComposer, locals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), key1)) {
                ComposeUtils.updateAndApply(key1, insertedComposer, key1, keyHash);
            }
            Updater.set_impl_2(insertedComposer, tightMat, ComposeNodeFactories.setModifier);

            String textStr = "\u25c6 ".concat(CollectionUtils.joinToString(eyebrowParts, " \u00b7 ", null, null, null, 62));
            long eyebrowSize = TextUnits.spUnits(9);
            TextComposables.Text__4IGK_g(textStr, null, eyebrowColor, eyebrowSize, null, TextStyleHolder.regularWeight, null, TextUnits.emUnits(1.5), null, null, 0L, 0, false, 0, 0, null, null, m1, 12782976, 0, 130898);
            // Closes the pill box, so this component emits exactly one node.
            m1.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            // SeriesDetailsContent with final argument 1 reruns StageEyebrow; StageStatsRow uses
            // the same class with 0.
            updateScope.updateScope(new SeriesDetailsContent(details, $changed, 1));
        }
    }

    /**
     * Stats line under the Stage title. It shows the rating as "★ x.x IMDB" in ratingColor, then
     * the year and the first genre, each preceded by a "·" in accentColor at 40% alpha. Each item
     * sits in its own replace group. Example: rating 8.0, year null and genres ["Drama", "Crime"]
     * give "★ 8.0 IMDB", "·", "Drama".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StageStatsRow(SeriesDetails details, Composer $composer, int $changed) {
        int flags;
        Composer m1 = $composer.startRestartGroup(-1226872980);

        // Same one-slot change check as StageEyebrow, written as a single expression: bit 8 picks
        // instance comparison, and the result is 4 for changed or 2 for same.
        flags = ($changed & 6) == 0 ? ((($changed & 8) == 0 ? m1.changed(details) : m1.changedInstance(details)) ? 4 : 2) | $changed : $changed;

        if ((flags & 3) != 2 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1226872980, flags, -1, "com.prisator.x.client.ui.series.StageStatsRow (MobileSeriesDetailScreens.kt:550)");
            }

            VerticalAlign centerAlign = CompositeAlignmentSpec.centerVertically;
            HorizontalAlignment rowArrangement = Arrangements.start;
            ArrangementSpacingHolder rowConfig1 = new ArrangementSpacingHolder(8);
            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            LayoutMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowConfig1, centerAlign, m1, 54);
            int key1 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, fillMax);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer rowRoot = Updater.constructor_impl(m1);
            Updater.set_impl_2(rowRoot, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(rowRoot, locals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (rowRoot.getInserting() || !Intrinsics.areEqual(rowRoot.rememberedValue(), key1)) {
                ComposeUtils.updateAndApply(key1, rowRoot, key1, keyHash);
            }
            Updater.set_impl_2(rowRoot, modifierMat, ComposeNodeFactories.setModifier);

            Number ratingValue = details != null ? details.getRating() : null;
            m1.startReplaceGroup(-1922037347);
            if (ratingValue != null) {
                // Formatted with %.1f in the default locale, then wrapped as "★ " + value + "
                // IMDB".
                String ratingStr = ApiFactory.concat3("\u2605 ", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue.doubleValue())}, 1)), " IMDB");
                long statsTextSize = TextUnits.spUnits(10);
                TextComposables.Text__4IGK_g(ratingStr, null, ratingColor, statsTextSize, null, TextStyleHolder.regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 200064, 0, 131026);
            }
            m1.endReplaceGroup();

            String yearValue = details != null ? details.getYear() : null;
            m1.startReplaceGroup(-1922030849);
            long dotBaseColor = accentColor;
            // The separator and the year appear together only for a non-null year, so a missing
            // year leaves no stray dot.
            if (yearValue != null) {
                TextComposables.Text__4IGK_g("\u00b7", null, ColorValue.withAlpha(0.4f, dotBaseColor), TextUnits.spUnits(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 3462, 0, 131058);
                long yearTextSize = TextUnits.spUnits(10);
                TextComposables.Text__4IGK_g(yearValue, null, subtitleColor, yearTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 3456, 0, 131058);
            }
            m1.endReplaceGroup();

            String genreValue = null;
            if (details != null) {
                // Only the first genre is shown. A null or empty list shows nothing, not even the
                // separator.
                List<String> genres = details.getGenres();
                if (genres != null) {
                    genreValue = (String) CollectionsKt.firstOrNull(genres);
                }
            }

            m1.startReplaceGroup(-1922024677);
            if (genreValue != null) {
                TextComposables.Text__4IGK_g("\u00b7", null, ColorValue.withAlpha(0.4f, dotBaseColor), TextUnits.spUnits(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 3462, 0, 131058);
                long genreTextSize = TextUnits.spUnits(10);
                TextComposables.Text__4IGK_g(genreValue, null, subtitleColor, genreTextSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, m1, 3456, 3120, 120818);
            }

            // The row node and the genre replace group are still open here.
            // ComposeUtils.endGroupsTraceActive is the call that must close them before deciding
            // traceEventEnd.
            if (ComposeUtils.endGroupsTraceActive(m1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SeriesDetailsContent(details, $changed, 0));
        }
    }

    /**
     * Stage CTA row with three controls. First, a pill with a gradient from accentColor to a
     * second fixed color, holding a play icon and PLAY or RESUME. Second, a RESTART pill tinted
     * with accentColor. Third, a circular favorite button whose icon is the filled variant when
     * exists is true. Change flags use the same six-slot layout and 74899 / 74898 skip test as
     * SplitCtaRow.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StageCtaRow(boolean hasProgress, String episodeCode, boolean exists, Callback onPlay, Callback onRestart, Callback onFavorite, Composer $composer, int $changed) {
        Composer m1 = $composer.startRestartGroup(-1807645663);
        int i5 = $changed;
        if ((i5 & 6) == 0) {
            i5 |= m1.changed(hasProgress) ? 4 : 2;
        }
        if ((i5 & 48) == 0) {
            i5 |= m1.changed(episodeCode) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            i5 |= m1.changed(exists) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            i5 |= m1.changedInstance(onPlay) ? 2048 : 1024;
        }
        if ((i5 & 24576) == 0) {
            i5 |= m1.changedInstance(onRestart) ? 16384 : 8192;
        }
        if ((i5 & 196608) == 0) {
            i5 |= m1.changedInstance(onFavorite) ? 131072 : 65536;
        }
        if ((i5 & 74899) != 74898 || !m1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1807645663, i5, -1, "com.prisator.x.client.ui.series.StageCtaRow (MobileSeriesDetailScreens.kt:580)");
            }

            VerticalAlign centerAlign = CompositeAlignmentSpec.centerVertically;
            HorizontalAlignment rowArrangement = Arrangements.start;
            ArrangementSpacingHolder rowConfig1 = new ArrangementSpacingHolder(6);
            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            LayoutMeasurePolicy rowMeasure = RowMeasurePolicies.rowMeasurePolicy(rowConfig1, centerAlign, m1, 54);
            int key1 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, fillMax);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer ctaRowComposer = Updater.constructor_impl(m1);
            ViewFactoryFunction measure = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(ctaRowComposer, rowMeasure, measure);
            ViewFactoryFunction locals2 = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(ctaRowComposer, locals, locals2);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (ctaRowComposer.getInserting() || !Intrinsics.areEqual(ctaRowComposer.rememberedValue(), key1)) {
                ComposeUtils.updateAndApply(key1, ctaRowComposer, key1, keyHash);
            }
            ViewFactoryFunction modifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(ctaRowComposer, modifierMat, modifier);

            // buttonHeight (30) is shared by the play pill, the restart pill and the square
            // favorite button. pillRadius (15) is half of it.
            float buttonHeight = 30;
            UiModifier playHeightMod = androidx.compose.foundation.layout.d.g(fillMax, buttonHeight);

            long goldColor = accentColor;
            ColorValue colorValue1 = new ColorValue(goldColor);
            long darkGold = ColorUtil.fromArgb(4286331629L);
            List goldColors = ColorListFactory.listOf(new ColorValue[]{colorValue1, new ColorValue(darkGold)});
            GradientBrush goldBrush = new GradientBrush(goldColors, null, 0L, 9187343241974906880L, 0);
            float pillRadius = 15;
            UiModifier playBtnBg = androidx.compose.foundation.a.a(playHeightMod, goldBrush, CornerRadii.rounded(pillRadius), 4);

            Unit unitKey = Unit.INSTANCE;
            m1.startReplaceGroup(-468441952);

            // restartFlags holds onRestart's slot (bits 13-15), where 16384 means changed. It keys
            // both the play handler (together with hasProgress and onPlay) and the restart
            // handler.
            int restartFlags = i5 & 57344;
            boolean playBtnClickChanged = ((i5 & 14) == 4) | ((i5 & 7168) == 2048) | (restartFlags == 16384);
            Object onPlayClickRemembered = m1.rememberedValue();
            if (playBtnClickChanged || onPlayClickRemembered == Composer.Companion.getEmpty()) {
                onPlayClickRemembered = new StageCtaPlayAction(hasProgress, onPlay, onRestart, null);
                m1.updateRememberedValue(onPlayClickRemembered);
            }
            SuspendFunction2 playClickAction = (SuspendFunction2) onPlayClickRemembered;
            m1.endReplaceGroup();

            UiModifier playBtnClickMod = PointerInputHelper.pointerInput(playBtnBg, unitKey, playClickAction);
            float iconSize = 14;
            // iconSize (14) is used here as the play pill's padding and later as the favorite
            // icon's size.
            UiModifier playBtnPadded = androidx.compose.foundation.layout.a.l(playBtnClickMod, iconSize, 0.0f, 2);

            BoxAlignment center = CompositeAlignmentSpec.center;
            LayoutMeasurePolicy playBtnBoxMeasure = BoxComposables.boxMeasurePolicy(center, false);
            int key2 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_2 = m1.getCurrentCompositionLocalMap();
            UiModifier playBtnFinal = ModifierLayoutHelper.materialize(m1, playBtnPadded);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer playBtnComposer = ApiFactory.insertNodeWithPolicy(m1, playBtnBoxMeasure, measure, locals2_2, locals2);
            if (playBtnComposer.getInserting() || !Intrinsics.areEqual(playBtnComposer.rememberedValue(), key2)) {
                ComposeUtils.updateAndApply(key2, playBtnComposer, key2, keyHash);
            }
            Updater.set_impl_2(playBtnComposer, playBtnFinal, modifier);

            // Inner row that lays the icon, a 3-wide spacer and the label side by side, centered
            // vertically inside the pill.
            LayoutMeasurePolicy playBtnRowMeasure = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerAlign, m1, 48);
            int key3 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_3 = m1.getCurrentCompositionLocalMap();
            UiModifier playBtnRowFinal = ModifierLayoutHelper.materialize(m1, fillMax);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer playBtnRowComposer = ApiFactory.insertNodeWithPolicy(m1, playBtnRowMeasure, measure, locals2_3, locals2);
            if (playBtnRowComposer.getInserting() || !Intrinsics.areEqual(playBtnRowComposer.rememberedValue(), key3)) {
                ComposeUtils.updateAndApply(key3, playBtnRowComposer, key3, keyHash);
            }
            Updater.set_impl_2(playBtnRowComposer, playBtnRowFinal, modifier);

            IconImage playBtnIcon = Bounds.playIcon();
            // ColorValue.contentBase is used for both the play icon and its label, so they share
            // one color on the gradient.
            long darkIconColor = ColorValue.contentBase;
            UiModifier playBtnIconSized = androidx.compose.foundation.layout.d.l(fillMax, 13);
            IconComposables.Icon_ww6aTOc(playBtnIcon, null, playBtnIconSized, darkIconColor, m1, 3504, 0);

            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(fillMax, 3), m1, 6);

            // Same label rule as SplitCtaRow but joined with a single space: "RESUME S01·E03",
            // "RESUME" when no code was found, or "PLAY" when there is no progress.
            String playBtnText = hasProgress ? ComposeUtils.concat("RESUME", episodeCode != null ? " ".concat(episodeCode) : "") : "PLAY";
            long playBtnTextSize = TextUnits.spUnits(10);
            TextComposables.Text__4IGK_g(playBtnText, null, darkIconColor, playBtnTextSize, null, TextStyleHolder.boldWeight, null, TextUnits.emUnits(0.5), null, null, 0L, 2, false, 1, 0, null, null, m1, 12782976, 3120, 120658);
            // The first endNode closes the icon-and-label row and the second closes the play pill
            // box.
            m1.endNode();
            m1.endNode();

            UiModifier restartBtnBg = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(fillMax, buttonHeight), ColorValue.withAlpha(0.12f, goldColor), CornerRadii.rounded(pillRadius));
            float borderWidth = 1;
            UiModifier restartBorder = SizeModifiers.border(restartBtnBg, borderWidth, ColorValue.withAlpha(0.25f, goldColor), CornerRadii.rounded(pillRadius));

            m1.startReplaceGroup(-468406883);

            // The restart handler depends only on onRestart's slot, so it survives changes to the
            // play-related arguments.
            boolean restartClickChanged = restartFlags == 16384;
            Object restartRemembered = m1.rememberedValue();
            if (restartClickChanged || restartRemembered == Composer.Companion.getEmpty()) {
                restartRemembered = new StageCtaRestartAction(onRestart, null);
                m1.updateRememberedValue(restartRemembered);
            }
            SuspendFunction2 restartClickAction = (SuspendFunction2) restartRemembered;
            m1.endReplaceGroup();

            UiModifier restartPadded = androidx.compose.foundation.layout.a.l(PointerInputHelper.pointerInput(restartBorder, unitKey, restartClickAction), 12, 0.0f, 2);

            LayoutMeasurePolicy restartBoxMeasure = BoxComposables.boxMeasurePolicy(center, false);
            int key4 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_4 = m1.getCurrentCompositionLocalMap();
            UiModifier restartFinal = ModifierLayoutHelper.materialize(m1, restartPadded);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer restartBoxComposer = ApiFactory.insertNodeWithPolicy(m1, restartBoxMeasure, measure, locals2_4, locals2);
            if (restartBoxComposer.getInserting() || !Intrinsics.areEqual(restartBoxComposer.rememberedValue(), key4)) {
                ComposeUtils.updateAndApply(key4, restartBoxComposer, key4, keyHash);
            }
            Updater.set_impl_2(restartBoxComposer, restartFinal, modifier);

            long restartTextSize = TextUnits.spUnits(9);
            TextComposables.Text__4IGK_g("\u21bb RESTART", null, titleColor, restartTextSize, null, TextStyleHolder.regularWeight, null, TextUnits.emUnits(0.5), null, null, 0L, 0, false, 0, 0, null, null, m1, 12782982, 0, 130898);
            m1.endNode();

            UiModifier favBtnSize = androidx.compose.foundation.layout.d.l(fillMax, buttonHeight);
            long favBgColor = ColorValue.withAlpha(0.12f, goldColor);
            // The favorite button uses CornerRadii.circle for both its fill and its border, which
            // keeps it round at buttonHeight.
            CornerShapeHolder circleShape = CornerRadii.circle;
            UiModifier favBorder = SizeModifiers.border(androidx.compose.foundation.a.b(favBtnSize, favBgColor, circleShape), borderWidth, ColorValue.withAlpha(0.25f, goldColor), circleShape);

            m1.startReplaceGroup(-468389799);

            // The favorite handler is keyed on onFavorite's slot (bits 16-18), where 131072 means
            // changed.
            boolean favClickChanged = (i5 & 458752) == 131072;
            Object favRemembered = m1.rememberedValue();
            if (favClickChanged || favRemembered == Composer.Companion.getEmpty()) {
                favRemembered = new StageCtaFavAction(onFavorite, null);
                m1.updateRememberedValue(favRemembered);
            }
            SuspendFunction2 favClickAction = (SuspendFunction2) favRemembered;
            m1.endReplaceGroup();

            UiModifier favClickMod = PointerInputHelper.pointerInput(favBorder, unitKey, favClickAction);

            LayoutMeasurePolicy favBoxMeasure = BoxComposables.boxMeasurePolicy(center, false);
            int key5 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals2_5 = m1.getCurrentCompositionLocalMap();
            UiModifier favFinal = ModifierLayoutHelper.materialize(m1, favClickMod);

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer favBoxComposer = ApiFactory.insertNodeWithPolicy(m1, favBoxMeasure, measure, locals2_5, locals2);
            if (favBoxComposer.getInserting() || !Intrinsics.areEqual(favBoxComposer.rememberedValue(), key5)) {
                ComposeUtils.updateAndApply(key5, favBoxComposer, key5, keyHash);
            }
            Updater.set_impl_2(favBoxComposer, favFinal, modifier);

            // The icon follows exists: IconVector.favoriteIcon when true,
            // SizeModifiers.favoriteOutlineIcon when false, both tinted with accentColor.
            IconImage favIcon = exists ? IconVector.favoriteIcon() : SizeModifiers.favoriteOutlineIcon();
            UiModifier favIconSized = androidx.compose.foundation.layout.d.l(fillMax, iconSize);
            IconComposables.Icon_ww6aTOc(favIcon, null, favIconSized, goldColor, m1, 3504, 0);

            // The favorite box and the row are still open here. ApiFactory.endNodeAndTraceActive
            // is the call that must close them before its result decides traceEventEnd.
            if (ApiFactory.endNodeAndTraceActive(m1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SplitCtaRowUpdate(hasProgress, episodeCode, exists, onPlay, onRestart, onFavorite, $changed, 1));
        }
    }

    /**
     * Poster card with an optional rating pill aligned to its bottom-start corner. The image URL
     * is details.posterHigh when details and posterHigh are non-null, otherwise posterFallback,
     * and a blank result shows no image. The pill appears only when details has a rating and shows
     * ★ and the rating formatted with %.1f in ratingColor. Example: rating 6.95 shows "7.0".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void PosterWithRating(SeriesDetails details, String posterFallback, long accentColor, Composer $composer, int $changed, int $default) {
        Composer m1 = $composer.startRestartGroup(926434801);
        int i5;
        if (($default & 1) != 0) {
            i5 = $changed | 6;
        } else if (($changed & 6) == 0) {
            i5 = $changed | ((($changed & 8) == 0 ? m1.changed(details) : m1.changedInstance(details)) ? 4 : 2);
        } else {
            i5 = $changed;
        }
        if (($default & 2) != 0) {
            i5 |= 48;
        } else if (($changed & 48) == 0) {
            i5 |= m1.changed(posterFallback) ? 32 : 16;
        }
        if ((i5 & 19) != 18 || !m1.getSkipping()) {
            // $default bit 4 replaces the accent with defaultContentColor. The resolved value is
            // what the restart scope captures when the body runs.
            accentColor = ($default & 4) != 0 ? defaultContentColor : accentColor;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(926434801, i5, -1, "com.prisator.x.client.ui.series.PosterWithRating (MobileSeriesDetailScreens.kt:320)");
            }

            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            UiModifier posterSized = androidx.compose.foundation.layout.d.e(fillMax, 1.0f);
            UiModifier ratioMod = androidx.compose.foundation.layout.a.c(posterSized, 0.6666667f);
            float posterRadius = 10;
            UiModifier bgMod = androidx.compose.foundation.a.b(ratioMod, ColorUtil.fromArgb(4279310375L), CornerRadii.rounded(posterRadius));

            LayoutMeasurePolicy posterBoxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            int hashCode = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap composeLocals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, bgMod);

            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;
            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer insertedComposer = Updater.constructor_impl(m1);
            ViewFactoryFunction setFactory = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(insertedComposer, posterBoxPolicy, setFactory);
            ViewFactoryFunction composeLocals2 = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(insertedComposer, composeLocals, composeLocals2);
            ViewFactoryFunction keyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (insertedComposer.getInserting() || !Intrinsics.areEqual(insertedComposer.rememberedValue(), hashCode)) {
                ComposeUtils.updateAndApply(hashCode, insertedComposer, hashCode, keyHash);
            }
            ViewFactoryFunction modifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(insertedComposer, modifierMat, modifier);

            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String detailsPoster;
            // posterHigh is taken only when details and its posterHigh are both non-null.
            // Otherwise posterFallback is used, and whichever string results is dropped when
            // blank.
            if (details == null || (detailsPoster = details.getPosterHigh()) == null) {
                detailsPoster = posterFallback;
            }
            if (detailsPoster == null || StringsKt.isBlank(detailsPoster)) {
                detailsPoster = null;
            }

            // The image sits in its own replace group, so a URL turning null removes the image
            // without shifting the rating group.
            m1.startReplaceGroup(-940561493);
            if (detailsPoster != null) {
                BrushFactory contentScale = ImageDefaults.contentScale;
                UiModifier clippedImage = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ColorValue.imageBackdrop, CornerRadii.rounded(posterRadius));

                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        detailsPoster,
                        null,
                        clippedImage,
                        null,
                        null,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        m1,
                        1572912,
                        0,
                        4024
                );
            }
            m1.endReplaceGroup();

            Number ratingNumber = details != null ? details.getRating() : null;
            m1.startReplaceGroup(-940549700);
            // The pill is a row with padding 6, a background with radius 6 and vertical padding 3.
            // A 3-wide spacer separates the star from the number.
            if (ratingNumber != null) {
                double ratingVal = ratingNumber.doubleValue();

                VerticalAlign verticalAlignment = CompositeAlignmentSpec.centerVertically;
                UiModifier ratingAlignMod = boxScope.align(fillMax, CompositeAlignmentSpec.bottomStart);
                float pillPadding = 6;
                UiModifier ratingPad = androidx.compose.foundation.layout.a.j(ratingAlignMod, pillPadding);
                long ratingBgColor = ColorUtil.fromArgb(3422552064L);
                UiModifier ratingPillMod = androidx.compose.foundation.a.b(ratingPad, ratingBgColor, CornerRadii.rounded(pillPadding));
                float pillVertical = 3;
                UiModifier ratingContentMod = androidx.compose.foundation.layout.a.k(ratingPillMod, pillPadding, pillVertical);

                LayoutMeasurePolicy rowRule = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, m1, 48);
                int hashCode2 = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
                CompositionLocalMap composeLocals3 = m1.getCurrentCompositionLocalMap();
                UiModifier modifierMat2 = ModifierLayoutHelper.materialize(m1, ratingContentMod);
                if (!(m1.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                m1.startReusableNode();
                if (m1.getInserting()) {
                    m1.createNode(factory);
                } else {
                    m1.useNode();
                }
                Composer composer2 = ApiFactory.insertNodeWithPolicy(m1, rowRule, setFactory, composeLocals3, composeLocals2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode2)) {
                    ComposeUtils.updateAndApply(hashCode2, composer2, hashCode2, keyHash);
                }
                Updater.set_impl_2(composer2, modifierMat2, modifier);

                TextComposables.Text__4IGK_g("\u2605", null, ratingColor, TextUnits.spUnits(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 3462, 0, 131058);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(fillMax, pillVertical), m1, 6);
                TextComposables.Text__4IGK_g(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingVal)}, 1)), null, ratingColor, TextUnits.spUnits(9), null, TextStyleHolder.regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, 200064, 0, 131026);
                m1.endNode();
            }

            // The poster box and the rating replace group are still open here.
            // ComposeUtils.endGroupsTraceActive is the call that must close them before deciding
            // traceEventEnd.
            if (ComposeUtils.endGroupsTraceActive(m1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecordingPillUpdate(details, posterFallback, accentColor, $changed, $default, 2));
        }
    }

    /**
     * Tappable rounded box holding a ← arrow. Its fill is a vertical accent gradient from 22% to
     * 10% alpha, with a 40% accent border and a 13 radius, and taps go to MobileTopBarBackClick
     * built from onBack. $default bit 2 marks onBack as omitted and bit 4 the accent, which then
     * becomes defaultContentColor. The skip test 145 / 144 covers force bit 0 and the onBack and
     * accent slots, and seriesTitle is handed to the restart scope.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void MobileTopBar(String seriesTitle, Callback onBack, long accentColor, Composer $composer, int $changed, int $default) {
        Composer m1 = $composer.startRestartGroup(1723585420);
        int i5;
        if (($default & 2) != 0) {
            i5 = $changed | 48;
        } else if (($changed & 48) == 0) {
            i5 = (m1.changedInstance(onBack) ? 32 : 16) | $changed;
        } else {
            i5 = $changed;
        }
        int accentDefault = $default & 4;
        if (accentDefault != 0) {
            i5 |= 384;
        } else if (($changed & 384) == 0) {
            i5 |= m1.changed(accentColor) ? 256 : 128;
        }
        if ((i5 & 145) != 144 || !m1.getSkipping()) {
            if (accentDefault != 0) {
                accentColor = defaultContentColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1723585420, i5, -1, "com.prisator.x.client.ui.series.MobileTopBar (MobileSeriesDetailScreens.kt:300)");
            }

            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            UiModifier paddingMod = androidx.compose.foundation.layout.a.n(fillMax, 10, 8, 0.0f, 0.0f, 12);
            UiModifier sizedMod = androidx.compose.foundation.layout.d.m(paddingMod, 38, 26);

            ColorValue color1 = new ColorValue(ColorValue.withAlpha(0.22f, accentColor));
            long color2 = ColorValue.withAlpha(0.1f, accentColor);
            GradientBrush gradientBrush = BrushFactory.verticalGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(color2)}));

            float radius = 13;
            UiModifier bgBox = androidx.compose.foundation.a.a(sizedMod, gradientBrush, CornerRadii.rounded(radius), 4);
            UiModifier bordered1 = SizeModifiers.border(bgBox, 1, ColorValue.withAlpha(0.4f, accentColor), CornerRadii.rounded(radius));

            Unit unitKey = Unit.INSTANCE;
            m1.startReplaceGroup(523716817);
            // The back handler is rebuilt only when onBack's slot (bits 4-6) equals 32, meaning
            // changed.
            boolean clickChanged = (i5 & 112) == 32;
            Object clickRememberedValue = m1.rememberedValue();
            if (clickChanged || clickRememberedValue == Composer.Companion.getEmpty()) {
                clickRememberedValue = new MobileTopBarBackClick(onBack, null);
                m1.updateRememberedValue(clickRememberedValue);
            }
            SuspendFunction2 clickHandler = (SuspendFunction2) clickRememberedValue;
            m1.endReplaceGroup();

            UiModifier clickMod = PointerInputHelper.pointerInput(bordered1, unitKey, clickHandler);

            LayoutMeasurePolicy combinedInfo = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            int currentComposableKey = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap composeLocals = m1.getCurrentCompositionLocalMap();
            UiModifier modifierMat = ModifierLayoutHelper.materialize(m1, clickMod);
            ComposeNodeHolder.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.constructor;

            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(factory);
            } else {
                m1.useNode();
            }
            Composer node = Updater.constructor_impl(m1);
            Updater.set_impl_2(node, combinedInfo, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(node, composeLocals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (node.getInserting() || !Intrinsics.areEqual(node.rememberedValue(), currentComposableKey)) {
                ComposeUtils.updateAndApply(currentComposableKey, node, currentComposableKey, setCompositeKeyHash);
            }
            Updater.set_impl_2(node, modifierMat, ComposeNodeFactories.setModifier);

            String arrowText = "\u2190";
            long arrowSize = TextUnits.spUnits(14);
            // i5 & 896 forwards the accent slot (bits 7-9), which lines up with Text's color
            // parameter in the same bits.
            TextComposables.Text__4IGK_g(arrowText, null, accentColor, arrowSize, null, TextStyleHolder.regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, i5 & 896 | 0x30c06, 0, 131026);
            m1.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = m1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecordingPillUpdate(seriesTitle, onBack, accentColor, $changed, $default));
        }
    }

    /**
     * Public back control: a rounded pill with an accent gradient from 18% to 10% alpha and a 35%
     * accent border, radius 14. It holds a centered row of ← and a bold "BACK" label in the accent
     * color, and taps go to PrettyBackClick built from onClick. $default bit 1 defaults the accent
     * to defaultContentColor and bit 2 marks onClick as omitted, though onClick is null-checked
     * before either.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PrettyBackButton_3J_VO9M(long accentColor, Callback onClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer m1 = $composer.startRestartGroup(2080308322);
        int accentDefault = $default & 1;
        int i5;
        if (accentDefault != 0) {
            i5 = $changed | 6;
        } else if (($changed & 6) == 0) {
            i5 = $changed | (m1.changed(accentColor) ? 4 : 2);
        } else {
            i5 = $changed;
        }
        if (($default & 2) != 0) {
            i5 |= 48;
        } else if (($changed & 48) == 0) {
            i5 |= m1.changedInstance(onClick) ? 32 : 16;
        }
        if ((i5 & 19) != 18 || !m1.getSkipping()) {
            if (accentDefault != 0) {
                accentColor = defaultContentColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2080308322, i5, -1, "com.prisator.x.client.ui.series.PrettyBackButton (MobileSeriesDetailScreens.kt:692)");
            }

            VerticalAlign alignmentCenter = CompositeAlignmentSpec.centerVertically;
            CenteredArrangement rowArray = Arrangements.center;
            ModifierCompanion fillMax = ModifierCompanion.INSTANCE;
            UiModifier sized = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(fillMax, 1.0f), 28);

            ColorValue topColor = new ColorValue(ColorValue.withAlpha(0.18f, accentColor));
            long bottomColor = ColorValue.withAlpha(0.1f, accentColor);
            GradientBrush gradientBrush = BrushFactory.verticalGradient(ColorListFactory.listOf(new ColorValue[]{topColor, new ColorValue(bottomColor)}));

            float radius = 14;
            UiModifier bgFill = androidx.compose.foundation.a.a(sized, gradientBrush, CornerRadii.rounded(radius), 4);
            UiModifier bgBordered = SizeModifiers.border(bgFill, 1, ColorValue.withAlpha(0.35f, accentColor), CornerRadii.rounded(radius));

            Unit unitType = Unit.INSTANCE;
            m1.startReplaceGroup(734397377);
            // The click handler is rebuilt when onClick's slot (bits 4-6) equals 32, meaning
            // changed.
            boolean onClickChanged = (i5 & 112) == 32;
            Object lastRemember = m1.rememberedValue();
            if (onClickChanged || lastRemember == Composer.Companion.getEmpty()) {
                lastRemember = new PrettyBackClick(onClick, null);
                m1.updateRememberedValue(lastRemember);
            }
            SuspendFunction2 clickAction = (SuspendFunction2) lastRemember;
            m1.endReplaceGroup();

            UiModifier finalModifier = PointerInputHelper.pointerInput(bgBordered, unitType, clickAction);

            LayoutMeasurePolicy rowMeasure = RowMeasurePolicies.rowMeasurePolicy(rowArray, alignmentCenter, m1, 54);
            int hashKey = ComposablesKt.getCurrentCompositeKeyHash(m1, 0);
            CompositionLocalMap locals = m1.getCurrentCompositionLocalMap();
            UiModifier finalMat = ModifierLayoutHelper.materialize(m1, finalModifier);

            ComposeNodeHolder.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!(m1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            m1.startReusableNode();
            if (m1.getInserting()) {
                m1.createNode(nodeFactory);
            } else {
                m1.useNode();
            }
            Composer insertNode = Updater.constructor_impl(m1);
            Updater.set_impl_2(insertNode, rowMeasure, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(insertNode, locals, ComposeNodeFactories.setCompositionLocals);
            ViewFactoryFunction keyHashLambda = ComposeNodeFactories.setCompositeKeyHash;
            if (insertNode.getInserting() || !Intrinsics.areEqual(insertNode.rememberedValue(), hashKey)) {
                ComposeUtils.updateAndApply(hashKey, insertNode, hashKey, keyHashLambda);
            }
            Updater.set_impl_2(insertNode, finalMat, ComposeNodeFactories.setModifier);

            long arrowFontSize = TextUnits.spUnits(14);
            // i5 << 6 & 896 moves the accent slot from bits 1-3 to bits 7-9, which is Text's color
            // slot. Both texts can then skip their color comparison when the accent is unchanged.
            int colorFlags = i5 << 6 & 896;
            TextComposables.Text__4IGK_g("\u2190", null, accentColor, arrowFontSize, null, TextStyleHolder.regularWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m1, colorFlags | 0x30c06, 0, 131026);

            // Adds the 6dp gap after the arrow and returns the label font size
            long labelFontSize = SvgUtils.spacerThenFontSize(fillMax, 6, m1, 6, 9);
            TextComposables.Text__4IGK_g("BACK", null, accentColor, labelFontSize, null, TextStyleHolder.boldWeight, null, TextUnits.emUnits(1.5), null, null, 0L, 0, false, 0, 0, null, null, m1, colorFlags | 0xc30c06, 0, 130898);
            m1.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m1.skipToGroupEnd();
        }

        ScopeUpdateScope update = m1.endRestartGroup();
        if (update != null) {
            update.updateScope(new PrettyBackUpdate(accentColor, onClick, $changed, $default));
        }
    }

    /**
     * Restart entry for StageCtaRow. updateChangedFlags(changed | 1) sets force bit 0, which the
     * 74899 mask includes, so the body runs instead of skipping.
     */
    public static void recomposeStageCtaRow(boolean hasProgress, String episodeCode, boolean exists, Callback onPlay, Callback onRestart, Callback onFavorite, Composer composer, int changed) {
        StageCtaRow(hasProgress, episodeCode, exists, onPlay, onRestart, onFavorite, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for MobileTopBar. The force bit defeats the 145 / 144 skip test, and the
     * $default mask is passed through so the accent is resolved again.
     */
    public static void recomposeMobileTopBar(String title, Callback onBack, long color, Composer composer, int changed, int defaults) {
        MobileTopBar(title, onBack, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Restart entry for VerticalEpisodeList. The force bit makes its 1027 / 1026 skip test fail,
     * so the list body is emitted again.
     */
    public static void recomposeVerticalEpisodeList(Season season, int seasonIndex, String seriesId, Function1Lambda onEpisodeClick, Composer composer, int changed) {
        VerticalEpisodeList(season, seasonIndex, seriesId, onEpisodeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for HorizontalEpisodeRail, which sets force bit 0 so the 147 / 146 test does
     * not skip.
     */
    public static void recomposeHorizontalEpisodeRail(Season season, long color, Function1Lambda onEpisodeClick, Composer composer, int changed) {
        HorizontalEpisodeRail(season, color, onEpisodeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for SeriesTitleBlock, which sets force bit 0 so the 19 / 18 test does not
     * skip.
     */
    public static void recomposeSeriesTitleBlock(String title, SeriesDetails details, Composer composer, int changed) {
        SeriesTitleBlock(title, details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for StageStatsRow, which sets force bit 0 so the single-slot test does not
     * skip.
     */
    public static void recomposeStageStatsRow(SeriesDetails details, Composer composer, int changed) {
        StageStatsRow(details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for PosterWithRating, which forces a rerun and passes $default through so a
     * defaulted accent is resolved again.
     */
    public static void recomposePosterWithRating(SeriesDetails details, String posterFallback, long color, Composer composer, int changed, int defaults) {
        PosterWithRating(details, posterFallback, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Restart entry for SplitCtaRow, which forces a rerun past its 74899 / 74898 skip test.
     */
    public static void recomposeSplitCtaRow(boolean hasProgress, String episodeCode, boolean exists, Callback onPlay, Callback onRestart, Callback onFavorite, Composer composer, int changed) {
        SplitCtaRow(hasProgress, episodeCode, exists, onPlay, onRestart, onFavorite, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Takes onClick before modifier, unlike SecondaryButton itself, and reorders them in the call.
     * Keep this order in step with whatever builds the restart lambda.
     */
    public static void recomposeSecondaryButton(String label, Callback onClick, UiModifier modifier, Composer composer, int changed, int defaults) {
        SecondaryButton(label, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Restart entry for StageEyebrow, which forces a rerun past its 3 / 2 skip test.
     */
    public static void recomposeStageEyebrow(SeriesDetails details, Composer composer, int changed) {
        StageEyebrow(details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Restart entry for SeasonTabsRow, which forces a rerun and passes $default through so the tab
     * accent is resolved again.
     */
    public static void recomposeSeasonTabsRow(List seasons, int selectedIndex, long color, Function1Lambda onSelect, Composer composer, int changed, int defaults) {
        SeasonTabsRow(seasons, selectedIndex, color, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Strips a trailing parenthesized four-digit group, then a leading two- or three-letter code
     * followed by -, : or |, then trims the result. Example: "EN | Some Show (1234)" becomes "EN |
     * Some Show" after the first pattern and "Some Show" after the second. Both patterns are
     * compiled again on every call.
     */
    public static final String cleanSeriesTitle(String title) {
        Pattern yearPattern = Pattern.compile("\\s*\\(\\d{4}\\)$");
        Intrinsics.checkNotNullExpressionValue(yearPattern, "compile(...)");
        Intrinsics.checkNotNullParameter(title, "input");
        // $ anchors the group at the end, so a parenthesized number in the middle is kept: "Show
        // (1234) Redux" is unchanged. The leading \s* also removes the space before the
        // parenthesis.
        String withoutYear = yearPattern.matcher(title).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutYear, "replaceAll(...)");
        RegexFlag[] regexFlags = RegexFlag.$VALUES;

        // Flags 2 | 64 are Pattern.CASE_INSENSITIVE and Pattern.UNICODE_CASE, so [A-Z] also
        // matches lowercase letters and "abc: Title" becomes "Title". Without MULTILINE, ^ matches
        // only at the very start, so leading spaces keep the prefix from being removed.
        int prefixFlags = 2;
        if ((2 & 2) != 0) {
            prefixFlags |= 64;
        }
        Pattern prefixPattern = Pattern.compile("^[A-Z]{2,3}\\s*[-:|]\\s*", prefixFlags);
        Intrinsics.checkNotNullExpressionValue(prefixPattern, "compile(...)");

        String withoutPrefix = prefixPattern.matcher(withoutYear).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutPrefix, "replaceAll(...)");

        // Trim runs last and removes whitespace left at either end after both removals, for
        // example when the input itself started or ended with spaces.
        return StringsKt.trim(withoutPrefix).toString();
    }

    /**
     * Turns a continue-watching episode id into a season/episode code. It scans seasons in list
     * order and, within each season, episodes in order, and the first episode whose id equals
     * episodeId wins. It returns null for a null id, an empty seasons list or an id that matches
     * nothing.
     */
    public static final String findEpisodeCode(String episodeId, List seasons) {
        if (episodeId == null) {
            return null;
        }
        Iterator<Season> seasonIterator = ((List<Season>) seasons).iterator();
        while (seasonIterator.hasNext()) {
            Season season = seasonIterator.next();
            Iterator episodeIterator = ((Iterable) season.getEpisodes()).iterator();
            Object match = null;
            while (true) {
                if (!episodeIterator.hasNext()) {
                    break;
                }
                Object episode = episodeIterator.next();
                // Intrinsics.areEqual compares with equals and accepts a null episode id without
                // throwing.
                if (Intrinsics.areEqual(((Episode) episode).getId(), episodeId)) {
                    match = episode;
                    break;
                }
            }
            Episode foundEpisode = (Episode) match;
            if (foundEpisode != null) {
                // The season number and the episode number are each passed through
                // StringUtils.padStart with width 2. They are joined as "S", the season number,
                // "·E", the episode number, so season 1 episode 3 becomes "S" + padStart(2, "1") +
                // "·E" + padStart(2, "3").
                String seasonNumStr = String.valueOf(season.getNumber());
                String paddedSeason = StringUtils.padStart(2, seasonNumStr);
                String episodeNumStr = String.valueOf(foundEpisode.getEpisodeNum());
                String paddedEpisode = StringUtils.padStart(2, episodeNumStr);

                return ApiFactory.concat4("S", paddedSeason, "\u00b7E", paddedEpisode);
            }
        }
        return null;
    }
}
