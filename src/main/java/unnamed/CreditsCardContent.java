/*
 * Composable content for a credits card that emits a row holding two equal-weight columns, each
 * with an uppercase label, a spacer and a value text. The first column shows a director name,
 * looked up in the cast list before the series record, and the second shows up to two genres. Both
 * values fall back to an em dash when nothing usable is found. Every layout node is emitted with
 * the same steps: applier check, node creation or reuse, then measure policy, composition locals,
 * key hash and modifier updates.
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

import com.prisator.x.client.data.model.CastMember;
import com.prisator.x.client.data.model.Series;
import com.prisator.x.client.data.model.SeriesDetails;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only the details passed in; a null value is allowed and gives the fallback dash in both
 * columns.
 */
public final class CreditsCardContent implements SuspendFn2 {
    public final SeriesDetails details;

    public CreditsCardContent(SeriesDetails seriesDetails) {
        this.details = seriesDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bridges the generic two-argument form by casting the first argument to Composer and
        // unboxing the second as the int flags for the typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        java.lang.String str;
        java.lang.String str2;
        // When the low two flag bits equal 2 and the composer reports it may skip, the whole body
        // is skipped and the earlier output stays.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Trace start and trace end are each guarded, so nothing is recorded unless tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1797056386, i, -1, "com.prisator.x.client.ui.series.CreditsCard.<anonymous> (SeriesDetailScreen.kt:679)");
        }
        SeriesDetails seriesDetails = this.details;
        List<CastMember> cast;
        Series series;
        // The director is taken from the cast first, then from the series itself
        if (seriesDetails == null || (cast = seriesDetails.getCast()) == null) {
            str = null;
        } else {
            // Linear scan for the first cast member whose role equals Director ignoring case; for
            // roles Actor then director it stops at the second member, and a null role is passed
            // over.
            Iterator<CastMember> it = cast.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    String role = ((CastMember) obj).getRole();
                    if (role != null && role.equalsIgnoreCase("Director")) {
                        break;
                    }
                }
            }
            CastMember obj2 = (CastMember) obj;
            // If the matching member exists but its name is null, str stays null and the
            // series-level director is tried next.
            if (obj2 != null) {
                str = obj2.getName();
            } else {
                str = null;
            }
        }
        if (str == null) {
            if (seriesDetails != null && (series = seriesDetails.getSeries()) != null) {
                str = series.getDirector();
            } else {
                str = null;
            }
            // The dash appears only when both sources give null, so an empty-string name from
            // either source is shown as it is.
            if (str == null) {
                str = "—";
            }
        }
        EmptyModifier companion = EmptyModifier.INSTANCE;
        float f = 12;
        UiModifier modifierK = androidx.compose.foundation.layout.a.k(companion, 16, f);
        LayoutMeasurePolicy measurePolicyRowMeasurePolicy = RowMeasuring.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        UiModifier modifierApplyLayout = ModifierHelper.applyLayout(composer, modifierK);
        NodeConstructor nodeFactory = UiNodeCompanion.CONSTRUCTOR;
        // Each node emission checks the applier type, then creates a node through the constructor
        // when inserting or reuses the existing one when recomposing.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer composerM = Updater.constructor_impl(composer);
        NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
        Updater.set_impl_2(composerM, measurePolicyRowMeasurePolicy, setMeasurePolicy);
        NodeSetter setCompositionLocals = UiNodeCompanion.SET_COMPOSITION_LOCALS;
        Updater.set_impl_2(composerM, currentCompositionLocalMap, setCompositionLocals);
        NodeSetter function2 = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, which avoids a redundant node update.
        if (composerM.getInserting() || !Equality.areEqual(composerM.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            CompositeKeyHashes.update(compositeKeyHash, composerM, compositeKeyHash, function2);
        }
        NodeSetter function22 = UiNodeCompanion.SET_MODIFIER;
        Updater.set_impl_2(composerM, modifierApplyLayout, function22);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        // Weight 1 with fill true on both columns gives them equal shares of the row width left
        // after the fixed gap.
        UiModifier modifierFill = rowScope.weight(1.0f, true);
        VerticalArrangement top2 = Arrangements.TOP;
        HorizontalAlignment start2 = Alignments.START;
        LayoutMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasuring.columnMeasurePolicy(top2, start2, composer, 0);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        UiModifier modifierApplyLayout2 = ModifierHelper.applyLayout(composer, modifierFill);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // initNode does the measure policy and composition locals steps that were done by hand for
        // the row; key hash and modifier still follow separately.
        Composer composerM2 = ComposerHelper.initNode(composer, measurePolicyColumnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocals);
        if (composerM2.getInserting() || !Equality.areEqual(composerM2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            CompositeKeyHashes.update(compositeKeyHash2, composerM2, compositeKeyHash2, function2);
        }
        Updater.set_impl_2(composerM2, modifierApplyLayout2, function22);
        // Labels use 9 sp text in textColor and labelWeight, while the values below use 13 sp in
        // primaryTextColor and valueWeight.
        TextComposables.Text__4IGK_g("DIRECTOR", null, SeriesDetailScreenKt.textColor, UnitConversions.sp(9), null, FontWeights.labelWeight, null, UnitConversions.em(2.8d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
        float f2 = 4;
        Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, f2), composer, 6);
        String name = str;
        long j = SeriesDetailScreenKt.primaryTextColor;
        long jSp = UnitConversions.sp(13);
        FontWeights fontWeights = FontWeights.valueWeight;
        TextComposables.Text__4IGK_g(name, null, j, jSp, null, fontWeights, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
        // Fixed-width gap between the two columns, reusing the same 12 that was given to the row
        // setup.
        ComposerHelper.spacerWidth(composer, companion, f, composer, 6);
        UiModifier modifierFill2 = rowScope.weight(1.0f, true);
        VerticalArrangement top3 = Arrangements.TOP;
        HorizontalAlignment start3 = Alignments.START;
        LayoutMeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnMeasuring.columnMeasurePolicy(top3, start3, composer, 0);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        UiModifier modifierApplyLayout3 = ModifierHelper.applyLayout(composer, modifierFill2);
        NodeConstructor nodeFactory3 = UiNodeCompanion.CONSTRUCTOR;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory3);
        } else {
            composer.useNode();
        }
        // The second column repeats the manual Updater steps instead of initNode; both paths set
        // the same four node properties in the same order.
        Composer composerM3 = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerM3, measurePolicyColumnMeasurePolicy2, UiNodeCompanion.SET_MEASURE_POLICY);
        Updater.set_impl_2(composerM3, currentCompositionLocalMap3, UiNodeCompanion.SET_COMPOSITION_LOCALS);
        NodeSetter setKeyHash3 = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if (composerM3.getInserting() || !Equality.areEqual(composerM3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            CompositeKeyHashes.update(compositeKeyHash3, composerM3, compositeKeyHash3, setKeyHash3);
        }
        Updater.set_impl_2(composerM3, modifierApplyLayout3, UiNodeCompanion.SET_MODIFIER);
        TextComposables.Text__4IGK_g("GENRE", null, SeriesDetailScreenKt.textColor, UnitConversions.sp(9), null, FontWeights.labelWeight, null, UnitConversions.em(2.8d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
        Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, f2), composer, 6);
        // Null details or a null genre list become the empty NoItemsList, so the join below never
        // sees null.
        List<String> genres = seriesDetails != null ? seriesDetails.getGenres() : null;
        // At most two genres are shown
        String text = IterableOps.joinToString((Iterable) IterableOps.take((Iterable) (genres == null ? NoItemsList.INSTANCE : genres), 2), " · ", null, null, null, 62);
        // For genres Drama, Crime, Thriller the text is Drama · Crime; an empty list joins to an
        // empty string, which isBlank turns into the dash, as it does a single blank genre.
        if (TextChecks.isBlank(text)) {
            str2 = "—";
        } else {
            str2 = text;
        }
        j = SeriesDetailScreenKt.primaryTextColor;
        TextComposables.Text__4IGK_g(str2, null, j, UnitConversions.sp(13), null, fontWeights, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
        // Closes the trace section opened at the top of the body.
        if (ComposerHelper.isTraceActive(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
