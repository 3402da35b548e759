/*
 * Draws two overlays for a poster inside a Box: a tag in the top-start corner that reads NEW for
 * recent items or shows the added date, and a centered progress ring with a percentage. Both
 * functions follow the Compose restart-group protocol. They compute dirty bits from the changed
 * mask, skip when nothing changed, and otherwise emit a layout node by hand. On every exit they
 * register a scope update so the runtime can recompose the function on its own. Nothing is drawn
 * when there is no date, or when progress is not above zero.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class PosterTagsKt {
    /**
     * Renders the added tag for addedAt, in epoch milliseconds; a null or non-positive value draws
     * nothing.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AddedTag(final BoxScope boxScope, final Long addedAt, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        final Composer composer2 = composer.startRestartGroup(794389446);
        int dirty;
        // Bits 1 and 2 of changed describe the receiver; when the caller left them unset, the
        // composer compares boxScope itself, with 4 meaning changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 do the same for addedAt, with 32 meaning changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(addedAt) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both parameters are marked unchanged: 2 from boxScope
        // plus 16 from addedAt gives 0x12.
        if ((dirty & 0x13) == 0x12 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(794389446, dirty, -1, "com.prisator.x.client.ui.common.AddedTag (PosterTags.kt:93)");
            }
            composer2.startReplaceGroup(-1744640960);
            // True only when addedAt was flagged as changed, which forces the remembered tag to be
            // recomputed.
            final boolean addedAtChanged = (dirty & 0x70) == 0x20;
            Object value = composer2.rememberedValue();
            // The tag is cached in composition, so whether an item counts as new is decided when
            // addedAt changes or the group is first created, not as time passes.
            if (addedAtChanged || value == Composer.Companion.getEmpty()) {
                if (addedAt != null && addedAt > 0L) {
                    // Items added within the last seven days are tagged as new, older ones show their date
                    if ((System.currentTimeMillis() - addedAt) / 86400000L <= 7L) {
                        value = new Pair(Boolean.TRUE, "NEW");
                    } else {
                        // Older items show a two-digit day, an abbreviated English month name and
                        // a four-digit year, whatever the device locale.
                        final DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        value = new Pair(Boolean.FALSE, format.format(new Date(addedAt.longValue())));
                    }
                } else {
                    value = null;
                }
                composer2.updateRememberedValue(value);
            }
            final Pair pair = (Pair) value;
            composer2.endReplaceGroup();
            // Even without a tag, the group must be closed and a restart lambda registered before
            // returning, or the composer's groups would be unbalanced.
            if (pair == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                final ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new AddedTagScopeUpdate(boxScope, addedAt, changed, 0));
                }
                return;
            }
            final boolean booleanValue = (Boolean) pair.getFirst();
            // The tag is aligned to the box's top start; the NEW and dated variants differ only in
            // background color.
            final Modifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.j(boxScope.align(ModifierCompanion.INSTANCE, CompositeAlignmentSpec.TopStart), 8), booleanValue ? ColorFactory.colorOf(4293200148L) : ColorValue.copy(0.74f, ColorValue.base), CornerRadii.shape(6)), 7, 3);
            final MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, CompositeAlignmentSpec.Top, composer2, 0);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            final CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            final Modifier materialized = ModifierLayoutHelper.materialize(composer2, modifier);
            ComposeNodeHolder.Companion.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.constructor;
            // Node emission runs in this order: the applier check, startReusableNode, then
            // creating a node when inserting or reusing the existing one. The endNode call below
            // must close it.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            final Composer nodeComposer = Updater.constructor_impl(composer2);
            Updater.set_impl_2(nodeComposer, rowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            final ViewFactoryFunction setCompositeKey = ComposeNodeFactories.setCompositeKey;
            // The composite key hash is written only when inserting, or when it differs from the
            // value remembered on the node.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeFactories.setModifier);
            // The label is drawn at 9sp; the NEW tag passes 0.5em where a dated tag passes 0sp.
            TextComposables.Text__4IGK_g((String) pair.getSecond(), null, ColorValue.textColor, TextUnits.sp(9), null, TextStyleHolder.defaultStyle, null, booleanValue ? TextUnits.em(0.5) : TextUnits.sp(0), null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 130898);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The normal and skipped paths both register a restart lambda holding the same receiver,
        // addedAt and changed mask.
        final ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new AddedTagScopeUpdate(boxScope, addedAt, changed, 1));
        }
    }

    /**
     * Draws a ring for progress, a fraction clamped to 0..1, sized by size, which becomes 52 when
     * the size default bit is set.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void WatchedRing_6a0pyJM(final BoxScope boxScope, final float progress, float size, Composer composer, final int changed, final int $default) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$WatchedRing");
        final Composer composer2 = composer.startRestartGroup(549478268);
        int dirty;
        // $default marks the parameters the caller omitted: the sign bit for the receiver, bit 0
        // for progress and bit 1 for size. Omitted parameters get both bits of their slot set, so
        // they count as unchanged.
        if (($default & Integer.MIN_VALUE) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (($default & 1) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(progress) ? 32 : 16;
        }
        final int sizeDefault = $default & 2;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(size) ? 256 : 128;
        }
        // The skip test needs the unchanged marks of all three slots (0x02, 0x10 and 0x80), with
        // bit 0 clear.
        if ((dirty & 0x93) == 0x92 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default size is applied only when the body runs, so a skipped call never reads
            // it.
            if (sizeDefault != 0) {
                size = 52.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(549478268, dirty, -1, "com.prisator.x.client.ui.common.WatchedRing (PosterTags.kt:54)");
            }
            // For example, 1.3 clamps to 1.0 and shows 100%; 0.456 shows 45% because the cast
            // truncates; and -0.2 clamps to 0 and draws nothing.
            final float coerceIn = RangesKt.coerceIn(progress, 0.0f, 1.0f);
            // The early exit mirrors AddedTag: it ends the trace, closes the restart group and
            // registers a restart lambda that keeps the unclamped progress.
            if (coerceIn <= 0.0f) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                final ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new WatchedRingScopeUpdate(boxScope, progress, size, changed, $default, 0));
                }
                return;
            }
            final Modifier sizeModifier = androidx.compose.foundation.layout.d.l(boxScope.align(ModifierCompanion.INSTANCE, CompositeAlignmentSpec.Center), size);
            final MeasurePolicy measureBox = BoxComposables.measureBox(CompositeAlignmentSpec.Center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            final CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            final Modifier materialized = ModifierLayoutHelper.materialize(composer2, sizeModifier);
            ComposeNodeHolder.Companion.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.constructor;
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            final Composer nodeComposer = Updater.constructor_impl(composer2);
            Updater.set_impl_2(nodeComposer, measureBox, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            final ViewFactoryFunction setCompositeKey = ComposeNodeFactories.setCompositeKey;
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeFactories.setModifier);
            final FillElement fillMaxSizeModifier = androidx.compose.foundation.layout.d.c;
            composer2.startReplaceGroup(736019800);
            // The draw callback is rebuilt only when the clamped progress changes, so values that
            // clamp alike, such as 1.2 and 1.5, reuse the same callback.
            final boolean progressChanged = composer2.changed(coerceIn);
            Object rememberedValue = composer2.rememberedValue();
            if (progressChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WatchedRingDraw(coerceIn, 2);
                composer2.updateRememberedValue(rememberedValue);
            }
            final Function1Lambda onDraw = (Function1Lambda) rememberedValue;
            composer2.endReplaceGroup();
            // The canvas and the percentage text are both children of the centered box, so the
            // text sits over the drawing.
            CanvasKt.Canvas(fillMaxSizeModifier, onDraw, composer2, 6);
            // Shows the truncated percentage at 11sp.
            TextComposables.Text__4IGK_g(ApiFactory.intWithSuffix((int) (coerceIn * 100), "%"), null, ColorValue.textColor, TextUnits.sp(11), null, TextStyleHolder.defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda stores the original progress and size together with the $default
        // mask.
        final ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new WatchedRingScopeUpdate(boxScope, progress, size, changed, $default, 1));
        }
    }
}
