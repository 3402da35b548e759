/*
 * Renders the card as a Compose function from the Series it was built with and an optional
 * SeriesDetails. A padded row holds a fixed-size poster box and a weighted column. The column
 * stacks a header, a title split into a main line and an optional second line, an upper-case
 * metadata line, a details section and a row of three equal-width stat tiles. Each layout node is
 * emitted by hand in the same order: start a reusable node, create or reuse it, then set its
 * measure policy, composition locals, key hash and modifier. SeriesDetails values are used when
 * present; otherwise the code falls back to Series fields, zero counts or a dash.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.compose.SingletonAsyncImageKt;

import com.prisator.x.client.data.model.Season;
import com.prisator.x.client.data.model.Series;
import com.prisator.x.client.data.model.SeriesDetails;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Hero card of the series detail screen: poster, title, metadata line and the rating, season and episode stats.
 */
public final class HeroCardContent implements Function2 {
    public final SeriesDetails seriesDetails;
    public final Series series;

    public HeroCardContent(SeriesDetails seriesDetails, Series series) {
        this.seriesDetails = seriesDetails;
        this.series = series;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2, the caller reports no input change; if the
        // composer is also skipping, the whole body is skipped and the previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is started only while a trace is in progress, and it is closed by the matching
        // check at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849348187, changed, -1, "com.prisator.x.client.ui.series.HeroCard.<anonymous> (SeriesDetailScreen.kt:458)");
        }
        Modifier modifierCompanion = Modifier.Companion;
        // The value 16 is used both as the card's outer padding and as the gap after the poster.
        float padding16 = 16;
        Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, padding16);
        Arrangement.Horizontal rowArrangement = Arrangements.start;
        Alignment.Vertical topAlignment = CompositeAlignmentSpec.Top;
        // The outer row places the poster and the column from the start edge and aligns them to
        // the top.
        MeasurePolicy rowMeasurePol = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier3 = ModifierLayoutHelper.materialize(composer, paddedModifier);
        um.g.getClass();
        NodeFactory nodeFactory4 = ComposeNodeFactories.nodeConstructor;
        // Every node emission below repeats this guard and the create-or-reuse step before setting
        // the node's properties.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the factory; on recomposition the node
        // already in this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory4);
        } else {
            composer.useNode();
        }
        Composer rowComposer = Updater.constructor_impl(composer);
        ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        Updater.set_impl_2(rowComposer, rowMeasurePol, setMeasurePolicy);
        ViewFactoryFunction setCompositionLocalMap = ComposeNodeFactories.setLocals;
        Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setCompositionLocalMap);
        ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged node gets no update.
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
        Updater.set_impl_2(rowComposer, modifier3, setModifier);
        RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
        // The poster is fixed at 168 by 252, a 2:3 portrait shape.
        Modifier posterSize = androidx.compose.foundation.layout.d.m(modifierCompanion, 168, 252);
        float padding10 = 10;
        // The order matters: the box is clipped to 10-radius corners before the fill colour is
        // painted, so the fill cannot spill past the rounded corners. A 1-wide border in
        // borderColor, using the same rounded shape, is then drawn over it.
        Modifier posterModifier = ShapeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(posterSize, RoundedShapes.rounded(padding10)), ZZ.c(4279244840L), ShapeModifiers.rectangleShape), 1, SeriesDetailScreenKt.borderColor, RoundedShapes.rounded(padding10));
        MeasurePolicy boxMeasurePol = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier modifier4 = ModifierLayoutHelper.materialize(composer, posterModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory4);
        } else {
            composer.useNode();
        }
        Composer boxComposer = ApiFactory.createNodeComposer(composer, boxMeasurePol, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash2, boxComposer, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set_impl_2(boxComposer, modifier4, setModifier);
        androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
        SeriesDetails seriesDetails = this.seriesDetails;
        Series series = this.series;
        // The high-resolution poster from the details is used only when both the details and its
        // posterHigh are non-null. Otherwise the poster falls back to series.getPoster(); for
        // example, details with a null posterHigh still show the series poster.
        String url = (seriesDetails == null || (url = seriesDetails.getPosterHigh()) == null) ? series.getPoster() : url;
        // A null or blank URL shows a 60-size placeholder icon centred in the box in the muted
        // colour. The two branches use distinct replace-group keys, so switching between them does
        // not mix their composition slots.
        if (url == null || StringsKt.isBlank(url)) {
            composer.startReplaceGroup(-177023709);
            IconVector placeholderIcon = ow0.k();
            long placeholderTint = SeriesDetailScreenKt.mutedColor;
            IconComposables.Icon_ww6aTOc(placeholderIcon, null, boxScopeInstance.align(androidx.compose.foundation.layout.d.l(modifierCompanion, 60), CompositeAlignmentSpec.Center), placeholderTint, composer, 3120, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-177331911);
            M9 contentScale = dp.a;
            // Coil loads the poster URL asynchronously, using the content scale held in dp.a.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, null, androidx.compose.foundation.layout.d.c, null, null, null, contentScale, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
            composer.endReplaceGroup();
        }
        Oh.w(composer, modifierCompanion, padding16, composer, 6);
        // Weight 1 with fill set to true gives the column all the width left after the poster and
        // the gap.
        Modifier columnWeight = rowScope.weight(1.0f, true);
        MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, composer, 0);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier modifier5 = ModifierLayoutHelper.materialize(composer, columnWeight);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory4);
        } else {
            composer.useNode();
        }
        Composer columnComposer = ApiFactory.createNodeComposer(composer, columnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash3)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash3, columnComposer, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        Updater.set_impl_2(columnComposer, modifier5, setModifier);
        SeriesDetailScreenKt.HeroCardHeader(composer);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 2), composer, 6);
        String nameOriginal = series.getName();
        // Strip a trailing "(yyyy)" year and a leading short prefix such as "EN - "
        Pattern yearPattern = Pattern.compile("\\s*\\(\\d{4}\\)\\s*$");
        // The series name must be non-null; this check throws before any regex runs.
        Intrinsics.checkNotNullParameter(nameOriginal, "input");
        String replaceWithoutMatch = yearPattern.matcher(nameOriginal).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceWithoutMatch, "replaceAll(...)");
        // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE, so lower-case prefixes match as well. The
        // year is removed first, so "EN - Dark (2017)" becomes "EN - Dark" and then "Dark". "The
        // Office" is left unchanged because "The" is not followed by -, : or |.
        Pattern prefixPattern = Pattern.compile("^[A-Z]{2,3}\\s*[-:|]\\s*", 66);
        String replaceWithoutMatch2 = prefixPattern.matcher(replaceWithoutMatch).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceWithoutMatch2, "replaceAll(...)");
        String string = StringsKt.trim(replaceWithoutMatch2).toString();
        // The title uses 18 sp on compact devices and 34 sp otherwise. The same value is also
        // passed as each line's height.
        long titleFontSize = TextUnits.sp(DeviceType.isCompact() ? 18 : 34);
        List tokenized = Zz0.l0(string, 2, 2, new String[]{" "});
        String parsedToken = (String) Pj.l0(0, tokenized);
        // If the token list has no first element, the whole cleaned name becomes the main title
        // line.
        if (parsedToken == null) {
            parsedToken = string;
        }
        // The second token, when present and not blank, is drawn below the main line in
        // subtitleColor with the same size and spacing.
        String str = (String) Pj.l0(1, tokenized);
        long titleColor = SeriesDetailScreenKt.titleColor;
        NE defaultStyle = NE.q;
        long letterSpacingHugeNeg = TextUnits.sp(-0.5d);
        TextComposables.Text__4IGK_g(parsedToken, null, titleColor, titleFontSize, null, defaultStyle, null, letterSpacingHugeNeg, null, null, titleFontSize, 2, false, 1, 0, null, null, composer, 196992, 3120, 119634);
        // The replace group keeps slot positions stable when the optional second line appears or
        // disappears between compositions.
        composer.startReplaceGroup(1379816777);
        if (str != null && !StringsKt.isBlank(str)) {
            String text = str;
            TextComposables.Text__4IGK_g(text, null, SeriesDetailScreenKt.subtitleColor, titleFontSize, null, defaultStyle, null, TextUnits.sp(-0.5d), null, null, titleFontSize, 2, false, 1, 0, null, null, composer, 196992, 3120, 119634);
        }
        composer.endReplaceGroup();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 6), composer, 6);
        List<Season> seasons;
        int seasonCount;
        // The season count is the size of the seasons list, or 0 when either the details or the
        // list is missing.
        if (seriesDetails != null && (seasons = seriesDetails.getSeasons()) != null) {
            seasonCount = seasons.size();
        } else {
            seasonCount = 0;
        }
        List<Season> seasonsForEpisodes;
        int episodeCount = 0;
        // The episode count sums each season's episode list size, and stays 0 without details or
        // seasons.
        if (seriesDetails != null && (seasonsForEpisodes = seriesDetails.getSeasons()) != null) {
            for (Season season : seasonsForEpisodes) {
                episodeCount += season.getEpisodes().size();
            }
        }
        bT listBuilder = FO.j();
        String year = seriesDetails == null ? null : seriesDetails.getYear();
        // Parts are added in a fixed order (year, seasons, episodes), and each is skipped when
        // absent or zero.
        if (year != null) {
            listBuilder.add(year);
        }
        if (seasonCount > 0) {
            // The suffix is singular only for exactly one season, so 1 gives "1 Season" and 3
            // gives "3 Seasons".
            listBuilder.add(seasonCount + " Season" + (seasonCount == 1 ? "" : "s"));
        }
        if (episodeCount > 0) {
            listBuilder.add(episodeCount + " Eps");
        }
        String metaText = Pj.p0(FO.f(listBuilder), " · ", null, null, null, 62);
        composer.startReplaceGroup(1379848552);
        // The metadata line is omitted when the joined text is blank. Using Locale.ROOT keeps the
        // upper-casing independent of the device language.
        if (!StringsKt.isBlank(metaText)) {
            String upperCase = metaText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextComposables.Text__4IGK_g(upperCase, null, SeriesDetailScreenKt.mutedColor, TextUnits.sp(10), null, null, null, TextUnits.sp(1.8d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12586368, 0, 130930);
        }
        composer.endReplaceGroup();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, padding10), composer, 6);
        // The details section is a remembered composable lambda that receives the same, possibly
        // null, SeriesDetails.
        SeriesDetailScreenKt.HeroCardSection(ComposableLambdaKt.rememberComposableLambda(1398780126, true, new HeroDetailsContent(seriesDetails), composer, 54), composer);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 12), composer, 6);
        Arrangement.Horizontal horizontal = Arrangements.start;
        float spacedBy = 6;
        // The stats row spaces its children by 6 and aligns them to the top.
        MeasurePolicy rowMeasurePol2 = ga0.i(spacedBy, topAlignment, composer, 6);
        int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
        Modifier statsModifier = ModifierLayoutHelper.materialize(composer, modifierCompanion);
        um.g.getClass();
        NodeFactory nodeFactory5 = ComposeNodeFactories.nodeConstructor;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory5);
        } else {
            composer.useNode();
        }
        Composer statsComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(statsComposer, rowMeasurePol2, ComposeNodeFactories.setMeasurePolicy);
        Updater.set_impl_2(statsComposer, currentCompositionLocalMap5, ComposeNodeFactories.setLocals);
        if (statsComposer.getInserting() || !Intrinsics.areEqual(statsComposer.rememberedValue(), currentCompositeKeyHash5)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash5, statsComposer, currentCompositeKeyHash5, ComposeNodeFactories.setKey);
        }
        Updater.set_impl_2(statsComposer, statsModifier, ComposeNodeFactories.setModifier);
        Number rating;
        String ratingText;
        if (seriesDetails != null && (rating = seriesDetails.getRating()) != null) {
            // The rating is formatted to one decimal using the default locale, so 8.46 gives "8.5"
            // (or "8,5" where a comma is the decimal mark). A missing rating shows an em dash.
            ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
        } else {
            ratingText = "—";
        }
        long ratingColor = SeriesDetailScreenKt.ratingColor;
        Number ratingForProgress;
        float ratingProgress;
        if (seriesDetails != null && (ratingForProgress = seriesDetails.getRating()) != null) {
            // The rating tile's progress is the rating over 10, so 8.4 gives 0.84; it is 0 without
            // a rating.
            ratingProgress = (float) (ratingForProgress.doubleValue() / 10.0f);
        } else {
            ratingProgress = 0.0f;
        }
        // Each of the three tiles gets weight 1, so they split the row equally. The rating tile
        // passes ratingColor a second time and adds a "/10" suffix.
        SeriesDetailScreenKt.StatTile("IMDb", ratingText, ratingColor, ratingProgress, rowScope.weight(1.0f, true), ratingColor, "/10", composer, 1769862, 0);
        // Season progress is the count over 10, capped at 1: 4 seasons give 0.4 and 12 give 1.0.
        // Episode progress uses 60 in the same way, so 30 episodes give 0.5.
        SeriesDetailScreenKt.StatTile("Seasons", String.valueOf(seasonCount), SeriesDetailScreenKt.seasonsColor, RangesKt.coerceAtMost(seasonCount / 10.0f, 1.0f), rowScope.weight(1.0f, true), 0L, null, composer, 390, 96);
        SeriesDetailScreenKt.StatTile("Episodes", String.valueOf(episodeCount), SeriesDetailScreenKt.episodesColor, RangesKt.coerceAtMost(episodeCount / 60.0f, 1.0f), rowScope.weight(1.0f, true), 0L, null, composer, 390, 96);
        composer.endNode();
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
