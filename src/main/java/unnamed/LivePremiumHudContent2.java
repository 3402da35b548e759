/*
 * Draws a live-TV heads-up overlay as the content of an AnimatedVisibility block, using the
 * channel, the optional EPG program and three callbacks captured at construction. The typed invoke
 * emits a tree of nested layout nodes. Each node is built the same way: compute a measure policy,
 * read the composite key hash and locals, materialize the modifier, start a reusable node, then
 * create or reuse it and set its policy, locals, key hash and modifier. Children are emitted
 * before the matching endNode. The tree is a scrimmed root column holding a header row and an info
 * column. The header row has a circle button, the channel name and an HD badge. The info column
 * has a stats line and a channel row with logo, names, a pulsing LIVE badge and, on TV only,
 * channel up/down buttons. The count and order of endNode calls must mirror the starts exactly, or
 * the composer's node tree is corrupted.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;

import coil.compose.SingletonAsyncImageKt;

import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

import java.util.Arrays;

public final class LivePremiumHudContent2 implements TriFunction {
    /**
     * Callback handed to GlassCircleButtonSimple at the start of the header row.
     */
    public final Callback $leadingContent;
    /**
     * Source of the name, logo URL and number shown in the header and the channel row.
     */
    public final Channel $channel;
    /**
     * May be null; only its title is read, for the optional subtitle under the channel name.
     */
    public final EpgProgram $program;
    /**
     * Wired to the "CH+" pill button, which is emitted only on TV devices.
     */
    public final Callback $onChannelUp;
    /**
     * Wired to the "CH-" pill button, which is emitted only on TV devices.
     */
    public final Callback $onChannelDown;

    public LivePremiumHudContent2(Callback callback, Channel channel, EpgProgram epgProgram, Callback callback2, Callback callback3) {
        this.$leadingContent = callback;
        this.$channel = channel;
        this.$program = epgProgram;
        this.$onChannelUp = callback2;
        this.$onChannelDown = callback3;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the untyped three-argument interface to the typed composable. It casts the scope
        // and composer, unboxes the change flags, and always returns Unit.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // The scope must be non-null even though the body never reads it; a null scope fails here,
        // before anything is emitted.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Trace events are recorded only while tracing is active. The traceEventEnd at the bottom
        // is guarded by the same check so that start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1400331954, changed, -1, "com.prisator.x.client.ui.live.LivePremiumHud.<anonymous> (LivePremiumHud.kt:70)");
        }
        // The infinite transition repeats a 900 ms tween of a float between 0.3 and 1.0. That
        // float becomes the alpha of the live dot further down, so the dot keeps fading between
        // 30% and full opacity while this content is composed.
        State<Float> stateAnimateFloat = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("hud-live-dot", composer, 6, 0), 0.3f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(900, 0, EasingCurves.easing, 2), 2, 0L, 4), "live-dot-alpha", composer, 29112, 0);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Dark vertical scrim: shaded at the top and bottom, clear in the middle
        Modifier hudModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c, BrushFactory.linearGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorValue(ColorValue.withAlpha(0.6f, ColorValue.Black))), new Pair(Float.valueOf(0.25f), new ColorValue(ColorValue.Transparent)), new Pair(Float.valueOf(0.8f), new ColorValue(ColorValue.Transparent)), new Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.withAlpha(0.55f, ColorValue.Black)))}), null, 6), 36, 28);
        // Arrangement.Start and Start alignment are shared by the root column, the header row, the
        // channel row and several inner layouts below.
        SharedArrangement start = Arrangement.Start;
        HorizontalAlignment alignStart = CompositeAlignmentSpec.Start;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(start, alignStart, composer, 6);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rootModifier = ModifierLayoutHelper.materializeModifier(composer, hudModifier);
        NodeFactory constructor = ComposeNodeFactories.Constructor;
        // Emitting layout nodes needs the composer's applier to be an Applier; otherwise
        // invalidApplier is called before any node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition inserts a fresh node from the shared constructor. A recomposition
        // instead moves onto the existing node, so the setters below update it in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The root node sets its measure policy and locals through explicit Updater calls. Nested
        // nodes further down do the same work in one NodeInitializer.initialize call.
        Composer rootComposer = Updater.constructor_impl(composer);
        ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
        Updater.set_impl_2(rootComposer, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
        ViewFactoryFunction setLocals = ComposeNodeFactories.SetLocals;
        Updater.set_impl_2(rootComposer, currentCompositionLocalMap, setLocals);
        ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash, which skips a redundant update on ordinary recompositions.
        if (rootComposer.getInserting() || !Intrinsics.areEqual(rootComposer.rememberedValue(), currentCompositeKeyHash)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash, rootComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ViewFactoryFunction setModifier = ComposeNodeFactories.SetModifier;
        Updater.set_impl_2(rootComposer, rootModifier, setModifier);
        Modifier modifierFillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
        VerticalAlignment centerVertical = CompositeAlignmentSpec.CenterVertical;
        // The header row centers its children vertically: the circle button first, then the title
        // column.
        MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertical, composer, 54);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier headerRowModifier = ModifierLayoutHelper.materializeModifier(composer, modifierFillWidth);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer headerRowComposer = NodeInitializer.initialize(composer, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
        if (headerRowComposer.getInserting() || !Intrinsics.areEqual(headerRowComposer.rememberedValue(), currentCompositeKeyHash2)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash2, headerRowComposer, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set_impl_2(headerRowComposer, headerRowModifier, setModifier);
        // The header's circle button uses a shared icon lambda, and $leadingContent is passed
        // along as its callback.
        ComposableLambda circleButtonIcon = ComposableSingletons6.circleButtonIcon;
        LivePremiumHudKt.GlassCircleButtonSimple(this.$leadingContent, circleButtonIcon, composer);
        HorizontalAlignment alignEnd = CompositeAlignmentSpec.End;
        BrushFactory center = Arrangement.Center;
        // The title column centers its content vertically and aligns its children to the end edge.
        // Its modifier is the bare companion, so it gets no extra sizing of its own.
        MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(center, alignEnd, composer, 48);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier titleColumnModifier = ModifierLayoutHelper.materializeModifier(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer titleColumnComposer = NodeInitializer.initialize(composer, measurePolicyColumnMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
        if (titleColumnComposer.getInserting() || !Intrinsics.areEqual(titleColumnComposer.rememberedValue(), currentCompositeKeyHash3)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash3, titleColumnComposer, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        Updater.set_impl_2(titleColumnComposer, titleColumnModifier, setModifier);
        Channel channel = this.$channel;
        String name = channel.getName();
        // A null or blank channel name falls back to "Live Channel" in the large bold 24sp header
        // title.
        String stringOrEmpty = StringUtils.isNullOrBlank(name) ? "Live Channel" : name;
        long j = ColorValue.White;
        long sp = TextUnits.sp(24);
        TextStyleHolder textStyleHolder = TextStyleHolder.Bold;
        TextComposables.Text__4IGK_g(stringOrEmpty, null, j, sp, null, textStyleHolder, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 4), composer, 6);
        long badgeFontSize = TextUnits.sp(11);
        TextStyleHolder medium = TextStyleHolder.Medium;
        long letterSpacing = TextUnits.sp(1);
        float smallGap = 6;
        // The HD badge is clipped to 6-unit rounded corners and drawn on white at 18% alpha. It
        // appears for every channel, because nothing here checks the stream's quality.
        Modifier hdClip = ClipModifiers.clip(modifierCompanion, CornerRadii.roundedCorners(smallGap));
        long hdBackground = ColorValue.withAlpha(0.18f, j);
        Shape rectangleShape = SizeModifiers.RectangleShape;
        Modifier hdBadge = androidx.compose.foundation.a.b(hdClip, hdBackground, rectangleShape);
        float mediumGap = 10;
        TextComposables.Text__4IGK_g("HD", androidx.compose.foundation.layout.a.k(hdBadge, mediumGap, 3), j, badgeFontSize, null, medium, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130896);
        // The first endNode closes the title column and the second closes the header row, so the
        // info column that follows is a direct child of the root column.
        composer.endNode();
        composer.endNode();
        // This accent colour is shared by the stats line and every part of the LIVE badge: its
        // fill, its border, its dot and its text.
        long jColorOf = ColorFactory.colorOf(4294916912L);
        Modifier modifierE2 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
        float largeGap = 12;
        // The info column lays out its children with a 12-unit gap between them: first the stats
        // row, then the channel row.
        MeasurePolicy measurePolicyColumnMeasurePolicy3 = LayoutUtils.createColumnMeasurePolicy(largeGap, alignStart, composer, 6);
        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
        Modifier infoColumnModifier = ModifierLayoutHelper.materializeModifier(composer, modifierE2);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer infoColumnComposer = NodeInitializer.initialize(composer, measurePolicyColumnMeasurePolicy3, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
        if (infoColumnComposer.getInserting() || !Intrinsics.areEqual(infoColumnComposer.rememberedValue(), currentCompositeKeyHash4)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash4, infoColumnComposer, currentCompositeKeyHash4, setCompositeKeyHash);
        }
        Updater.set_impl_2(infoColumnComposer, infoColumnModifier, setModifier);
        Modifier modifierE3 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
        HorizontalArrangement spaceBetween = Arrangement.SpaceBetween;
        VerticalAlignment top = CompositeAlignmentSpec.Top;
        // SpaceBetween pushes the stats row's children to opposite ends, although only one
        // StreamStatsLine is emitted into it here.
        MeasurePolicy measurePolicy2 = RowMeasurePolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
        int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
        Modifier statsRowModifier = ModifierLayoutHelper.materializeModifier(composer, modifierE3);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer statsRowComposer = NodeInitializer.initialize(composer, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap5, setLocals);
        if (statsRowComposer.getInserting() || !Intrinsics.areEqual(statsRowComposer.rememberedValue(), currentCompositeKeyHash5)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash5, statsRowComposer, currentCompositeKeyHash5, setCompositeKeyHash);
        }
        Updater.set_impl_2(statsRowComposer, statsRowModifier, setModifier);
        StreamStatsLines.StreamStatsLine_KTwxG1Y(jColorOf, null, false, composer, 6, 6);
        // Closes the stats row. The channel row opened next is its sibling inside the info column.
        composer.endNode();
        Modifier modifierE4 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
        MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertical, composer, 54);
        int currentCompositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
        Modifier channelRowModifier = ModifierLayoutHelper.materializeModifier(composer, modifierE4);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer channelRowComposer = NodeInitializer.initialize(composer, measurePolicyRowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap6, setLocals);
        if (channelRowComposer.getInserting() || !Intrinsics.areEqual(channelRowComposer.rememberedValue(), currentCompositeKeyHash6)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash6, channelRowComposer, currentCompositeKeyHash6, setCompositeKeyHash);
        }
        Updater.set_impl_2(channelRowComposer, channelRowModifier, setModifier);
        WeightedFill weightedFill = WeightedFill.INSTANCE;
        Modifier modifierWeight = weightedFill.weight(1.0f, false);
        // The channel group takes weight 1 in the channel row, so any TV controls keep their
        // natural width while the group fills the rest. It spaces its children 14 units apart and
        // centers them vertically.
        MeasurePolicy measurePolicyRowMeasurePolicyWithSpacing = SvgUtils.rowMeasurePolicyWithSpacing(14, centerVertical, composer, 54);
        int currentCompositeKeyHash7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
        Modifier channelGroupModifier = ModifierLayoutHelper.materializeModifier(composer, modifierWeight);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer channelGroupComposer = NodeInitializer.initialize(composer, measurePolicyRowMeasurePolicyWithSpacing, setMeasurePolicy, currentCompositionLocalMap7, setLocals);
        if (channelGroupComposer.getInserting() || !Intrinsics.areEqual(channelGroupComposer.rememberedValue(), currentCompositeKeyHash7)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash7, channelGroupComposer, currentCompositeKeyHash7, setCompositeKeyHash);
        }
        Updater.set_impl_2(channelGroupComposer, channelGroupModifier, setModifier);
        // The logo box is clipped to 12-unit rounded corners over white at 10% alpha. A 1-unit
        // border at 15% white, with the same corner shape, is drawn on top.
        Modifier modifierB = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, 50), CornerRadii.roundedCorners(largeGap)), ColorValue.withAlpha(0.1f, j), rectangleShape);
        float borderWidth = 1;
        Modifier logoBoxBorder = SizeModifiers.border(modifierB, borderWidth, ColorValue.withAlpha(0.15f, j), CornerRadii.roundedCorners(largeGap));
        // The box centers its single child, which is either the logo image or the channel-number
        // text.
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
        int currentCompositeKeyHash8 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap8 = composer.getCurrentCompositionLocalMap();
        Modifier logoBoxModifier = ModifierLayoutHelper.materializeModifier(composer, logoBoxBorder);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer logoBoxComposer = NodeInitializer.initialize(composer, measurePolicyBoxMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap8, setLocals);
        if (logoBoxComposer.getInserting() || !Intrinsics.areEqual(logoBoxComposer.rememberedValue(), currentCompositeKeyHash8)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash8, logoBoxComposer, currentCompositeKeyHash8, setCompositeKeyHash);
        }
        Updater.set_impl_2(logoBoxComposer, logoBoxModifier, setModifier);
        String logo = channel.getLogo();
        // Both null and blank logos take the number branch. Each branch sits in its own replace
        // group with a fixed key, so switching between image and text replaces that group's slots
        // instead of mismatching them.
        if (logo == null || StringUtils.isNullOrBlank(logo)) {
            // %03d pads to at least three digits: channel 7 becomes "007" and 42 becomes "042",
            // while 1234 stays "1234" because the width is a minimum, not a limit.
            composer.startReplaceGroup(766907931);
            // No logo: show the zero-padded channel number instead
            TextComposables.Text__4IGK_g(String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(channel.getNum())}, 1)), null, j, TextUnits.sp(16), null, TextStyleHolder.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(766395935);
            ScaleMode crop = ScaleModes.Crop;
            // Coil's AsyncImage loads the logo URL and crops it to fill. The channel name is used
            // as its content description, and the image is clipped to 8-unit rounded corners
            // inside the logo box.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(channel.getLogo(), channel.getName(), ClipModifiers.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, 40), CornerRadii.roundedCorners(8)), null, null, null, crop, 0.0f, null, 0, false, null, composer, 1572864, 0, 4024);
            composer.endReplaceGroup();
        }
        // Closes the logo box. The text column that follows is its sibling in the channel group.
        composer.endNode();
        Modifier modifierWeight2 = weightedFill.weight(1.0f, false);
        MeasurePolicy measurePolicyColumnMeasurePolicy4 = ColumnMeasurePolicies.columnMeasurePolicy(center, alignStart, composer, 0);
        int currentCompositeKeyHash9 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap9 = composer.getCurrentCompositionLocalMap();
        Modifier channelTextModifier = ModifierLayoutHelper.materializeModifier(composer, modifierWeight2);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer channelTextComposer = NodeInitializer.initialize(composer, measurePolicyColumnMeasurePolicy4, setMeasurePolicy, currentCompositionLocalMap9, setLocals);
        if (channelTextComposer.getInserting() || !Intrinsics.areEqual(channelTextComposer.rememberedValue(), currentCompositeKeyHash9)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash9, channelTextComposer, currentCompositeKeyHash9, setCompositeKeyHash);
        }
        Updater.set_impl_2(channelTextComposer, channelTextModifier, setModifier);
        String channelName = channel.getName();
        // The row title falls back to "Channel", not the header's "Live Channel", when the name is
        // null or blank.
        TextComposables.Text__4IGK_g(StringUtils.isNullOrBlank(channelName) ? "Channel" : channelName, null, j, TextUnits.sp(18), null, textStyleHolder, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
        // title stays null unless a program exists and its title is non-null and not blank. For
        // example, a program titled "  " leaves title null and no subtitle is drawn.
        String title = null;
        EpgProgram epgProgram = this.$program;
        if (epgProgram != null) {
            String programTitle = epgProgram.getTitle();
            if (programTitle != null && !StringUtils.isNullOrBlank(programTitle)) {
                title = programTitle;
            }
        }
        // The conditional subtitle sits inside a replace group, so the slot table stays consistent
        // when a program title appears or disappears between recompositions.
        composer.startReplaceGroup(1687339312);
        if (title != null) {
            // The subtitle is drawn in semi-bold 13sp white at 70% alpha, so it reads as secondary
            // to the 18sp channel name above it.
            TextComposables.Text__4IGK_g(title, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), ColorValue.withAlpha(0.7f, j), TextUnits.sp(13), null, TextStyleHolder.SemiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200112, 3072, 122832);
        }
        composer.endReplaceGroup();
        // Closes the text column. The LIVE badge that follows is still inside the channel group,
        // so it shares that group's 14-unit spacing.
        composer.endNode();
        // The LIVE badge is a circle-clipped pill tinted with the accent colour at 18% alpha. It
        // has a 1-unit accent border at 35% alpha and is padded with 12 and 5 units.
        Modifier modifierK = androidx.compose.foundation.layout.a.k(SizeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierCompanion, CornerRadii.circle()), ColorValue.withAlpha(0.18f, jColorOf), rectangleShape), borderWidth, ColorValue.withAlpha(0.35f, jColorOf), CornerRadii.circle()), largeGap, 5);
        MeasurePolicy measurePolicyRowMeasurePolicyWithSpacing2 = SvgUtils.rowMeasurePolicyWithSpacing(smallGap, centerVertical, composer, 54);
        int currentCompositeKeyHash10 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap10 = composer.getCurrentCompositionLocalMap();
        Modifier liveBadgeModifier = ModifierLayoutHelper.materializeModifier(composer, modifierK);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer liveBadgeComposer = NodeInitializer.initialize(composer, measurePolicyRowMeasurePolicyWithSpacing2, setMeasurePolicy, currentCompositionLocalMap10, setLocals);
        if (liveBadgeComposer.getInserting() || !Intrinsics.areEqual(liveBadgeComposer.rememberedValue(), currentCompositeKeyHash10)) {
            CompositeKeyHashUpdater.update(currentCompositeKeyHash10, liveBadgeComposer, currentCompositeKeyHash10, setCompositeKeyHash);
        }
        Updater.set_impl_2(liveBadgeComposer, liveBadgeModifier, setModifier);
        // Pulsing dot driven by the infinite alpha animation
        BoxComposables.Box(ModifierLayoutHelper.alpha(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, 8), CornerRadii.CircleShape), jColorOf, rectangleShape), ((Number) stateAnimateFloat.getValue()).floatValue()), composer, 0);
        // The "LIVE" label uses the same 11sp medium weight and 1sp letter spacing as the HD
        // badge, but in the accent colour.
        TextComposables.Text__4IGK_g("LIVE", null, jColorOf, TextUnits.sp(11), null, medium, null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
        // The first endNode closes the LIVE badge and the second closes the channel group. The TV
        // controls then become the channel row's second child.
        composer.endNode();
        composer.endNode();
        // The device type is read on every composition. The replace group below keeps the slot
        // layout stable whether the controls are emitted or skipped.
        boolean isTv = DeviceProfile.deviceType == DeviceType.TV;
        composer.startReplaceGroup(2015572284);
        if (isTv) {
            // The TV controls row spaces its two pill buttons 10 units apart and aligns them to
            // the top.
            MeasurePolicy measurePolicyRowMeasurePolicyWithSpacing3 = SvgUtils.rowMeasurePolicyWithSpacing(mediumGap, top, composer, 6);
            int currentCompositeKeyHash11 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap11 = composer.getCurrentCompositionLocalMap();
            Modifier tvControlsModifier = ModifierLayoutHelper.materializeModifier(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer tvControlsComposer = NodeInitializer.initialize(composer, measurePolicyRowMeasurePolicyWithSpacing3, setMeasurePolicy, currentCompositionLocalMap11, setLocals);
            if (tvControlsComposer.getInserting() || !Intrinsics.areEqual(tvControlsComposer.rememberedValue(), currentCompositeKeyHash11)) {
                CompositeKeyHashUpdater.update(currentCompositeKeyHash11, tvControlsComposer, currentCompositeKeyHash11, setCompositeKeyHash);
            }
            Updater.set_impl_2(tvControlsComposer, tvControlsModifier, setModifier);
            // The arrow glyphs are part of the button labels. Each button forwards its captured
            // callback without changing it.
            LivePremiumHudKt.GlassPillButtonSimple("▲ CH+", this.$onChannelUp, composer);
            LivePremiumHudKt.GlassPillButtonSimple("▼ CH-", this.$onChannelDown, composer);
            composer.endNode();
        }
        composer.endReplaceGroup();
        // These three endNode calls close, in order, the channel row, the info column and the root
        // column opened at the top of the method.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
