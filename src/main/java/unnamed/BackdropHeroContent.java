/*
 * Composes the text block of a backdrop hero for one movie inside AnimatedContent. It is a
 * vertical layout holding the upper-cased title, a meta row of rating, year, runtime and genres,
 * and an optional plot. Each value prefers the backdrop item carried as the pair's second element,
 * falls back to the captured Movie, then to a fixed default. Either source may be null.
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

import com.prisator.x.client.data.model.Movie;

import java.util.List;
import java.util.Locale;

public final class BackdropHeroContent implements ComposeFunction4 {
    /**
     * May be null; every read below checks it.
     */
    public final Movie movie;

    public BackdropHeroContent(Movie movie) {
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Bridges the generic four-argument call to the typed overload; the last argument is
        // unboxed to an int and passed on as i.
        invoke((AnimatedContentScope) o, (Pair) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope AnimatedContent, Pair it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");

        Intrinsics.checkNotNullParameter(it, "$destruct$");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1686704672, i, -1, "com.prisator.x.client.ui.movies.BackdropHeroContent.<anonymous>.<anonymous> (MoviesScreen.kt:4253)");
        }

        // The pair's second element is the backdrop item; it may be null, and every field read
        // below checks it.
        BackdropItem first = (BackdropItem) it.second;

        ModifierCompanion companion = ModifierCompanion.INSTANCE;

        // Top arrangement and start alignment stack the children downward from the leading edge.
        MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ModifierLayoutHelper.composedModifier(composer, companion);
        ComposeNodeHolder.INSTANCE.getClass();
        NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // A new layout node is created only while the composer is inserting. On recomposition the
        // existing node is reused and only its properties are updated below.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer builder = Updater.constructor_impl(composer);
        Updater.set_impl_2(builder, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
        Updater.set_impl_2(builder, localMap, ComposeNodeFactories.SET_LOCAL_MAP);
        NodeSetScope keyHashSetter = ComposeNodeFactories.SET_KEY_HASH;
        // The composite key hash is written only for a new node or when it differs from the
        // remembered one, which avoids a redundant write on each recomposition.
        if (builder.getInserting() || !Intrinsics.areEqual(builder.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeUtils.updateCompositeKeyHash(compositeKeyHash, builder, compositeKeyHash, keyHashSetter);
        }
        Updater.set_impl_2(builder, modifier, ComposeNodeFactories.SET_MODIFIER);


        Movie movie = this.movie;

        String name = movie != null ? movie.getName() : null;
        if (name == null) {
            // A missing movie or name shows a dash instead of an empty title.
            name = "—";
        }
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = name.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        TextComposables.Text__4IGK_g(upperCase, null, ColorValue.white, TextUnits.sp(28), null, TextStyleHolder.BOLD, null, TextUnits.em(-0.5d), null, null, TextUnits.sp(32), 0, false, 2, 0, null, null, composer, 200064, 3078, 121682);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, 14), composer, 6);

        // Rating and runtime come only from the backdrop item. Year falls back to the movie's
        // year. Genres fall back to an empty list, so the meta row always receives a list.
        Double rating = first != null ? first.rating : null;
        String year = first != null ? first.year : null;
        if (year == null) {
            year = movie != null ? movie.getYear() : null;
        }
        Integer runtime = first != null ? first.runtime : null;
        List genres = first != null ? first.genres : null;
        if (genres == null) {
            genres = EmptyList.INSTANCE;
        }
        MoviesScreenKt.ShowMetaRowDefault(rating, year, runtime, genres, composer);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, 16), composer, 6);


        // Plot order is backdrop item, then movie, then empty string, so the blank check below
        // never sees null.
        String plot = first != null ? first.plot : null;
        if (plot == null) {
            plot = movie != null ? movie.getPlot() : null;
            if (plot == null) {
                plot = "";
            }
        }
        composer.startReplaceGroup(225550760);
        // A blank plot skips the text entirely; a non-blank plot is drawn in white at 85% alpha.
        if (!StringsKt.isBlank(plot)) {
            TextComposables.Text__4IGK_g(plot, null, ColorValue.withAlpha(0.85f, ColorValue.white), TextUnits.sp(13), null, TextStyleHolder.NORMAL, null, 0L, null, null, TextUnits.sp(19), 2, false, 3, 0, null, null, composer, 200064, 3126, 119762);
        }

        if (ComposeUtils.endGroupsTraceActive(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
