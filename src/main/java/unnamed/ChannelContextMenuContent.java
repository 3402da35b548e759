/*
 * Builds a Compose context menu for one TV channel: a dimmed full-screen backdrop that dismisses
 * on tap, with a centered card inside listing the channel name, its number and three action rows.
 * The generic two-argument invoke unpacks the Composer and change flags and hands them to the
 * composable invoke, which emits a Box node and then a Column node through the Composer's node
 * protocol. The five callbacks and the favorite flag are fixed at construction. Each recomposition
 * re-reads the channel fields, so labels always follow the current Channel values.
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
import kotlin.Unit;

import com.prisator.x.client.data.model.Channel;

/**
 * Instances are passed where a two-argument function is expected and are called by the Compose
 * runtime with a Composer and an int of change flags.
 */
public final class ChannelContextMenuContent implements SuspendFunction2 {
    public final Channel channel;
    public final ClickAction onCatchupClick;
    public final ClickAction onDismiss;
    public final ClickAction onFavoriteClick;
    public final boolean isFavorite;

    public ChannelContextMenuContent(ClickAction onDismiss, Channel channel, boolean isFavorite,
                                     ClickAction onFavoriteClick, ClickAction onCatchupClick) {
        this.onDismiss = onDismiss;
        this.channel = channel;
        this.isFavorite = isFavorite;
        this.onFavoriteClick = onFavoriteClick;
        this.onCatchupClick = onCatchupClick;
    }

    /**
     * Adapts the untyped call: the first argument must be a Composer and the second a Number, or
     * the casts throw; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        long c;
        // Skips only when the low two flag bits equal 2 and the Composer reports it may skip, so
        // the existing UI is kept without re-running any of the steps below.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1470014282, i, -1, "com.prisator.x.client.ui.live.ChannelContextMenu.<anonymous> (ChannelContextMenu.kt:50)");
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Black at 55% alpha drawn in a rectangle shape forms the dimmed backdrop behind the
            // card.
            UiModifier backgroundModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.c, ColorValue.withAlpha(0.55f, ColorValue.BLACK), SizeModifiers.RECTANGLE_SHAPE);
            composer.startReplaceGroup(-1022495253);
            // The remembered value is reused when one is present; only an empty slot makes
            // ApiFactory.createInteractionSource supply one, so the clickable modifier gets the
            // same source on every recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = ApiFactory.createInteractionSource(composer);
            }
            composer.endReplaceGroup();
            // Tapping anywhere on the backdrop runs onDismiss, so the menu closes on an outside
            // tap.
            UiModifier clickableModifier = androidx.compose.foundation.a.e(backgroundModifier, (InteractionTracker) rememberedValue, false, this.onDismiss, 28);
            LayoutMeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.materialize(composer, clickableModifier);
            ComposeNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposeNodeFactories.NODE_CONSTRUCTOR;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later ones the existing
            // node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (nodeComposer.getInserting() || !RuntimeChecks.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            UiModifier widthModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, 380);
            c = ArgbColors.fromLong(4279902013L);
            // The card is 380 wide with a fixed background color, 16-radius rounded corners and a
            // 1-wide border in white at 8% alpha.
            UiModifier cardModifier = SizeModifiers.border(
                    androidx.compose.foundation.a.b(widthModifier, c, CornerRadii.rounded(16)), 1,
                    ColorValue.withAlpha(0.08f, ColorValue.WHITE), CornerRadii.rounded(16));
            ArrangementSpec arrangement = Arrangements.INSTANCE;
            // Children of the column are spaced 8 apart and aligned to the start edge.
            LayoutMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    new SpacedArrangement(8), CompositeAlignmentSpec.Start, composer, 6);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierLayoutHelper.materialize(composer, androidx.compose.foundation.layout.a.j(cardModifier, 20));
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The column node goes through the same create-or-reuse step and gets its own measure
            // policy, locals, key hash and modifier, in the same order as the Box.
            Composer columnComposer = ApiFactory.initNode(composer, columnPolicy, ComposeNodeFactories.SET_MEASURE_POLICY, currentCompositionLocalMap2, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            if (columnComposer.getInserting() || !RuntimeChecks.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, columnComposer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, ComposeNodeFactories.SET_MODIFIER);
            Channel channel = this.channel;
            TextComposables.Text__4IGK_g(channel.getName(), null, ColorValue.WHITE, TextUnits.sp(18), null, TextStyleHolder.BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
            // The subtitle is the channel number formatted with the prefix "Channel ", drawn in
            // white at 50% alpha and 11 sp.
            TextComposables.Text__4IGK_g(LayoutUtils.formatIntWithPrefix(channel.getNum(), "Channel "), null, ColorValue.withAlpha(0.5f, ColorValue.WHITE), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), composer, 6);
            boolean z = this.isFavorite;
            // The icon and label follow isFavorite: a filled heart with "Remove from Favorites"
            // when true, an outline heart with "Add to Favorites" when false.
            ChannelMenu.menuRowEntry(z ? "♥" : "♡", ArgbColors.fromLong(4293467747L), z ? "Remove from Favorites" : "Add to Favorites", null, false, true, this.onFavoriteClick, composer, 196656, 24);
            // The subtitle has three cases: an archive with days > 0 shows the count with the
            // suffix " days available" (7 gives the count 7 plus that suffix), an archive with 0
            // days shows "Past programs available", and no archive shows "Not supported by this
            // channel". getTvArchive is also passed as the row's fifth argument.
            ChannelMenu.menuRowEntry("⏯", ArgbColors.fromLong(4294947584L), "Catchup TV", channel.getTvArchive() ? channel.getTvArchiveDays() > 0 ? ApiFactory.formatIntWithSuffix(channel.getTvArchiveDays(), " days available") : "Past programs available" : "Not supported by this channel", channel.getTvArchive(), false, this.onCatchupClick, composer, 438, 32);
            // Cancel reuses onDismiss, so it acts the same as tapping the backdrop.
            ChannelMenu.menuRowEntry("✕", ColorValue.withAlpha(0.6f, ColorValue.WHITE), "Cancel", null, false, false, this.onDismiss, composer, 438, 56);
            if (ApiFactory.isTracing(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
