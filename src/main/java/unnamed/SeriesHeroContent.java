/*
 * Draws the text column of a series hero inside an animated content transition. It emits a column
 * layout node and fills it with the upper-cased series name, a metadata row of rating, year and
 * genres, and an optional plot. The pair's second element is a BackdropItem whose fields take
 * priority; year and plot fall back to the series, while the title comes only from the series.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import com.prisator.x.client.data.model.Series;

import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class SeriesHeroContent implements ComposeFunction4 {
    public final Series series;

    public SeriesHeroContent(Series series) {
        this.series = series;
    }

    @Override // unnamed.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts the arguments to their real types, unboxes the flags, and returns Unit.
        invoke((AnimatedContentScope) obj, (Pair) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope navComposableScope, Pair pair, Composer composer, int i) {
        String name;
        List genres;
        String year;
        String backdropPlot;
        // Both null checks throw before anything is composed.
        Intrinsics.checkNotNullParameter(navComposableScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(pair, "$destruct$");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325821359, i, -1, "com.prisator.x.client.ui.series.SeriesBackdropHeroContent.<anonymous>.<anonymous> (SeriesScreen.kt:2395)");
        }
        // Only the pair's second element is read; it may be null, and then every field below falls
        // back.
        BackdropItem backdropItem = (BackdropItem) pair.second;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Children stack from the top and align to the start edge.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.start, composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierResolveModifier = ModifierLayoutHelper.resolveModifier(composer, modifierCompanion);
        UiNode.Companion.getClass();
        NodeFactory factory = ComposeNodeHolder.constructor;
        // Node emission order: check the applier, start a reusable node, create it when inserting
        // or reuse the existing one, then set the measure policy, composition locals, key hash and
        // modifier through the Updater.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, ComposeNodeHolder.setMeasurePolicy);
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeHolder.setCompositionLocalMap);
        ComposerSetter set_compositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
        // The key hash is applied only when inserting or when the remembered value differs, which
        // saves a write on recompositions where it is unchanged.
        if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeUtils.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, set_compositeKeyHash);
        }
        Updater.set_impl_2(composerConstructor_impl, modifierResolveModifier, ComposeNodeHolder.setModifier);
        Series series = this.series;
        // A null series or a null name shows an em dash.
        if (series == null || (name = series.getName()) == null) {
            name = "—";
        }
        // Locale.ROOT keeps upper-casing the same on every device locale, so, for example, a
        // Turkish locale does not change how i is upper-cased.
        String upperCase = name.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        long white = ColorValue.WHITE;
        // Title in white, 28sp bold, letter spacing of -0.5em, 32sp line height, at most 2 lines.
        TextComposables.Text__4IGK_g(upperCase, null, white, TextUnits.sp(28), null, TextStyleHolder.BOLD, null, TextUnits.em(-0.5d), null, null, TextUnits.sp(32), 0, false, 2, 0, null, null, composer, 200064, 3078, 121682);
        // A Spacer separates the title from the metadata row; its modifier is built with the value
        // 14.
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 14), composer, 6);
        String plot = null;
        // Rating comes only from the backdrop item and is null without one.
        Double rating = backdropItem != null ? backdropItem.rating : null;
        // Year falls back to the series year when the item or its year is null, and it can end up
        // null.
        if (backdropItem == null || (year = backdropItem.year) == null) {
            year = series != null ? series.getYear() : null;
        }
        // Missing genres become the shared empty list, so metadataRow never receives null genres.
        if (backdropItem == null || (genres = backdropItem.genres) == null) {
            genres = EmptyListHolder.INSTANCE;
        }
        CategoryRow.metadataRow(rating, year, genres, composer);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 16), composer, 6);
        // The backdrop plot wins, then the series plot, then an empty string. Example: an item
        // plot of null and a series plot of "Pilot" give "Pilot".
        if (backdropItem != null && (backdropPlot = backdropItem.plot) != null) {
            plot = backdropPlot;
        } else {
            if (series != null) {
                plot = series.getPlot();
            }
            if (plot == null) {
                plot = "";
            }
        }
        composer.startReplaceGroup(1827264645);
        // A blank plot, the empty fallback included, draws nothing. Otherwise the plot appears at
        // 13sp with 19sp line height, at most 3 lines, in a white dimmed through ColorValue.copy
        // with 0.85.
        if (!StringsKt.isBlank(plot)) {
            long dimmedWhite = ColorValue.copy(0.85f, white);
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(19);
            TextComposables.Text__4IGK_g(plot, null, dimmedWhite, fontSize, null, TextStyleHolder.NORMAL, null, 0L, null, null, lineHeight, 2, false, 3, 0, null, null, composer, 200064, 3126, 119762);
        }
        // The trace event is closed only when tracing is in progress, which matches the start
        // above.
        if (ComposeUtils.endGroupsTraceActive(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
