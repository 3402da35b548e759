/*
 * Draws the body of the eviction confirmation dialog as a Compose node tree. A card column holds a
 * header row, with a gradient badge and warning icon beside the title and subtitle. Below it come
 * an optional card for the item that will be removed, a description naming the new item, and a row
 * whose Cancel and confirm buttons call onCancel and onConfirm. Every layout node is emitted by
 * the same steps: build a measure policy, read the key hash and locals, materialize the modifier,
 * start or reuse a node, set its properties, and later close it with endNode. Setters and
 * arrangements created for the card are reused by the nodes after it.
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

import com.prisator.x.client.data.session.DownloadManager;

/**
 * Content of the dialog shown when the download limit is reached and the oldest entry
 * has to be removed before a new download can start.
 */
public final class EvictDialogContent implements Function2 {

    /**
     * May be null. The removal card below is emitted only when this is set.
     */
    public final DownloadManager.Item oldestItem;
    /**
     * Its title is read without a null check, so this must be non-null, unlike oldestItem.
     */
    public final DownloadManager.Item newItem;
    /**
     * Placed in the subtitle between the fixed prefix and a trailing period.
     */
    public final String itemType;
    public final Callback onCancel;
    public final Callback onConfirm;

    public EvictDialogContent(
            DownloadManager.Item oldestItem, DownloadManager.Item newItem,
            String itemType, Callback onCancel, Callback onConfirm) {
        this.oldestItem = oldestItem;
        this.newItem = newItem;
        this.itemType = itemType;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Unboxes the change mask and delegates to the typed overload, then returns Unit.INSTANCE
        // for the generic call.
        invoke((Composer) composerObj, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int $changed) {
        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both this trace start and the traceEventEnd at the bottom are gated on
            // isTraceInProgress, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118394391, $changed, -1, "com.prisator.x.client.ui.common.DownloadEvictDialog.<anonymous> (DownloadButton.kt:207)");
            }

            // This is the empty base chain that each child modifier starts from. The header row
            // and the button row also use it unchanged as their modifier.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;

            // ── CARD: Column(width=420, gradient background, border, radius 18, padding 22) ──
            Modifier cardModifier = androidx.compose.foundation.layout.d.o(companion, 420);
            // The two color constants are the top and bottom stops of the card's vertical
            // gradient.
            long cardBgStartColor = ColorKt.Color(4279897902L);
            ColorValue cardBgStart = new ColorValue(cardBgStartColor);
            long cardBgEndColor = ColorKt.Color(4278913048L);
            Brush cardBrush = VerticalArrangement.verticalGradient(ArrayLists.listOf(
                    new ColorValue[] { cardBgStart, new ColorValue(cardBgEndColor) }));
            // radius is used for more than corners. It also sizes the removal-card icon and the
            // spacer above the buttons, so changing it changes all three.
            float radius = 18;
            Modifier cardWithBg = androidx.compose.foundation.a.a(
                    cardModifier,
                    cardBrush,
                    CornerRadii.rounded(radius),
                    4);
            // The same border width is used again for the removal card's outline.
            float borderWidth = 1;
            long white = ColorValue.WHITE;
            Modifier cardWithBorder = SizeModifiers.border(
                    cardWithBg, borderWidth,
                    ColorValue.withAlpha(0.1F, white),
                    CornerRadii.rounded(radius));
            Modifier cardModifierFull = androidx.compose.foundation.layout.a.j(
                    cardWithBorder, 22);

            // This arrangement and alignment are reused by the text columns inside the header and
            // inside the removal card.
            VerticalArrangement cardArr = Arrangement.top;
            HorizontalAlignment cardAlignment = CompositeAlignmentSpec.start;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    cardArr, cardAlignment, composer, 0);
            // The key hash and composition locals are read before the node is started, the same
            // order used for every node below.
            int colCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap colLocals = composer.getCurrentCompositionLocalMap();
            Modifier colFinal = ModifierLayoutHelper.materialize(composer, cardModifierFull);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeHolder = ComposeNodeFactories.nodeConstructor;
            // invalidApplier is called when the composer's applier is not an Applier. The node is
            // then started, created on first insertion, or reused on recomposition.
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeHolder);
            else
                composer.useNode();
            Composer colC = Updater.constructor_impl(composer);
            // These four setters are fetched once here and reused for every later node, so they
            // have to stay ahead of the first child.
            ViewFactoryFunction policySetter = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(colC, columnPolicy, policySetter);
            ViewFactoryFunction localsSetter = ComposeNodeFactories.setLocalMap;
            Updater.set_impl_2(colC, colLocals, localsSetter);
            ViewFactoryFunction keySetter = ComposeNodeFactories.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered value. This avoids a redundant update on each recomposition.
            if (colC.getInserting() || !Intrinsics.areEqual(colC.rememberedValue(), colCompKey)) {
                ComposeUtils.updateAndApply(colCompKey, colC, colCompKey, keySetter);
            }
            ViewFactoryFunction modifierSetter = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(colC, colFinal, modifierSetter);

            // ── HEADER ROW: badge + title texts ──
            VerticalAlignment rowAlignment = CompositeAlignmentSpec.centerVertically;
            HorizontalArrangement rowArr = Arrangement.start;
            // rowArr and rowAlignment are reused by the row inside the removal card.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    rowArr, rowAlignment, composer, 48);
            int rowCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowFinal = ModifierLayoutHelper.materialize(composer, companion);
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeHolder);
            else
                composer.useNode();
            // initNode receives the policy and locals together with their setters. For the card
            // column these were applied by separate constructor_impl and set_impl_2 calls instead.
            Composer rowC = ApiFactory.initNode(
                    composer, rowPolicy, policySetter, rowLocals, localsSetter);
            if (rowC.getInserting() || !Intrinsics.areEqual(rowC.rememberedValue(), rowCompKey)) {
                ComposeUtils.updateAndApply(rowCompKey, rowC, rowCompKey, keySetter);
            }
            Updater.set_impl_2(rowC, rowFinal, modifierSetter);
            // This single scope supplies the weight modifiers for the header text column, the
            // removal-card text column and both buttons, even though those children sit in three
            // different rows.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // ── WARNING BADGE: Box(size=48, gradient, radius 12) ──
            Modifier badgeOuter = androidx.compose.foundation.layout.d.l(companion, 48);
            // Start and end stops of the badge's horizontal gradient.
            long badgeStartColor = ColorKt.Color(4294951175L);
            ColorValue badgeColorA = new ColorValue(badgeStartColor);
            long badgeEndColor = ColorKt.Color(4294930176L);
            Brush badgeBrush = VerticalArrangement.horizontalGradient(ArrayLists.listOf(
                    new ColorValue[] { badgeColorA, new ColorValue(badgeEndColor) }));
            // smallRadius is also the removal card's corner radius and its padding.
            float smallRadius = 12;
            Modifier badgeWithBg = androidx.compose.foundation.a.a(
                    badgeOuter,
                    badgeBrush,
                    CornerRadii.rounded(smallRadius),
                    4);

            // The badge box centers its one child, the warning icon.
            MeasurePolicy badgePolicy = BoxComposables.measurePolicy(CompositeAlignmentSpec.center, false);
            int badgeCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeFinal = ModifierLayoutHelper.materialize(composer, badgeWithBg);
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeHolder);
            else
                composer.useNode();
            Composer badgeC = ApiFactory.initNode(
                    composer, badgePolicy, policySetter, badgeLocals, localsSetter);
            if (badgeC.getInserting() || !Intrinsics.areEqual(badgeC.rememberedValue(), badgeCompKey)) {
                ComposeUtils.updateAndApply(badgeCompKey, badgeC, badgeCompKey, keySetter);
            }
            Updater.set_impl_2(badgeC, badgeFinal, modifierSetter);

            // ── WARNING ICON: Filled.Warning, built once and cached ──
            IconVector warningIcon = SetFactory.warningIcon;
            // The warning vector is built only while the static cache is empty, then stored there.
            // Later compositions reuse the same IconVector instead of rebuilding the path.
            if (warningIcon == null) {
                ImageVectorBuilder b = new ImageVectorBuilder(
                        "Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValue.BLACK);

                PathCommandList path = new PathCommandList(3, (byte) 0);
                // The first subpath is a triangle with corners (1,21), (23,21) and (12,2) in the
                // 24-by-24 viewport.
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineToRelative(22.0F);
                path.lineTo(12.0F, 2.0F);
                path.lineTo(1.0F, 21.0F);
                path.close();

                // The second subpath is a 2-by-2 square spanning x 11 to 13 and y 16 to 18.
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                // The third subpath begins with the segment that ComposeUtils.cubicSegment appends
                // from these values. It then moves 2 units right and 4 down before closing.
                ComposeUtils.cubicSegment(path, 13.0F, 14.0F, -2.0F, -4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();

                // All three subpaths share one path and a solid black fill. The Icon call below
                // receives white as its color argument.
                ImageVectorBuilder.addPath(b, path.nodes, 0, fill);
                warningIcon = b.build();
                SetFactory.warningIcon = warningIcon;
            }
            IconKt.Icon_ww6aTOc(warningIcon, null,
                    androidx.compose.foundation.layout.d.l(companion, 24),
                    white, composer, 3504, 0);

            // Closing the badge here makes the spacer and text column that follow siblings in the
            // header row rather than children of the badge.
            composer.endNode(); // badge Box
            // gap (14) separates the badge from the text and also spaces the header from the
            // content beneath it.
            float gap = 14;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(companion, gap),
                    composer, 6);

            // ── TEXT COLUMN: weight(1f) ──
            Modifier textColModifier = rowScope.weight(1.0F, true);
            MeasurePolicy textColPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    cardArr, cardAlignment, composer, 0);
            int textCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textFinal = ModifierLayoutHelper.materialize(composer, textColModifier);
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeHolder);
            else
                composer.useNode();
            Composer textC = ApiFactory.initNode(
                    composer, textColPolicy, policySetter, textLocals, localsSetter);
            if (textC.getInserting() || !Intrinsics.areEqual(textC.rememberedValue(), textCompKey)) {
                ComposeUtils.updateAndApply(textCompKey, textC, textCompKey, keySetter);
            }
            Updater.set_impl_2(textC, textFinal, modifierSetter);

            // ── "Download limit reached" (16sp) ──
            long titleSize = TextUnits.sp(16);
            // titleStyle is also applied to the "OLDEST WILL BE REMOVED" label in the removal
            // card.
            TextStyleHolder titleStyle = TextStyleHolder.strong;
            TextComposables.Text__4IGK_g(
                    "Download limit reached",
                    null, // modifier
                    white, titleSize,
                    null, titleStyle,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);

            // ── "You can keep only 3 ..." (11sp, 70% alpha) ──
            TextComposables.Text__4IGK_g(
                    LayoutUtils.appendTwoStrings(
                            new StringBuilder("You can keep only 3 "),
                            this.itemType, "."),
                    null,
                    ColorValue.withAlpha(0.7F, white),
                    TextUnits.sp(11), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);

            // Both closes must come before the next spacer. Otherwise that spacer would land
            // inside the header row instead of the card column.
            composer.endNode(); // text Column
            composer.endNode(); // header Row

            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, gap),
                    composer, 6);

            // ── OLDEST ITEM CARD (only shown if oldestItem != null) ──
            composer.startReplaceGroup(952682719);
            DownloadManager.Item oldestItem = this.oldestItem;
            // When oldestItem is null, nothing is emitted inside the replace group, and the
            // description follows the header spacer directly.
            if (oldestItem != null) {
                // Inner row: fillMaxWidth, tinted background, border, radius 12, padding 12
                Modifier oldestCardModifier = androidx.compose.foundation.layout.d.e(
                        companion, 1.0F);
                // One color constant supplies both the tinted background at alpha 0.12 and the
                // border at alpha 0.35.
                Modifier oldestRedBg = androidx.compose.foundation.a.b(
                        oldestCardModifier,
                        ColorValue.withAlpha(0.12F, ColorKt.Color(4293874512L)),
                        CornerRadii.rounded(smallRadius));
                Modifier oldestWithBorder = SizeModifiers.border(
                        oldestRedBg, borderWidth,
                        ColorValue.withAlpha(0.35F, ColorKt.Color(4293874512L)),
                        CornerRadii.rounded(smallRadius));
                // Padding reuses smallRadius, so it is 12.
                Modifier oldestPadded12 = androidx.compose.foundation.layout.a.j(
                        oldestWithBorder, smallRadius);
                MeasurePolicy oldestRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        rowArr, rowAlignment, composer, 48);
                int oldestRowCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap oldestRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier oldestRowFinal = ModifierLayoutHelper.materialize(composer, oldestPadded12);
                if (!(composer.getApplier() instanceof Applier))
                    ComposablesKt.invalidApplier();
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(nodeHolder);
                else
                    composer.useNode();
                Composer oldestRowC = ApiFactory.initNode(
                        composer, oldestRowPolicy, policySetter, oldestRowLocals, localsSetter);
                if (oldestRowC.getInserting() || !Intrinsics.areEqual(oldestRowC.rememberedValue(), oldestRowCompKey)) {
                    ComposeUtils.updateAndApply(oldestRowCompKey, oldestRowC, oldestRowCompKey, keySetter);
                }
                Updater.set_impl_2(oldestRowC, oldestRowFinal, modifierSetter);

                // Icon (size 18)
                IconVector warnIcon = IconSet.evictIcon();
                long accentColor = ColorKt.Color(4294937216L);
                IconKt.Icon_ww6aTOc(warnIcon, null,
                        androidx.compose.foundation.layout.d.l(companion, radius),
                        accentColor, composer, 3504, 0);

                float itemGap = 10;
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(companion, itemGap),
                        composer, 6);

                // Text column (weight 1f)
                Modifier oldestTextMod = rowScope.weight(1.0F, true);
                MeasurePolicy oldestTextPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        cardArr, cardAlignment, composer, 0);
                int oldestTextCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap oldestTextLocals = composer.getCurrentCompositionLocalMap();
                Modifier oldestTextFinal = ModifierLayoutHelper.materialize(composer, oldestTextMod);
                if (!(composer.getApplier() instanceof Applier))
                    ComposablesKt.invalidApplier();
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(nodeHolder);
                else
                    composer.useNode();
                Composer oldestTextC = ApiFactory.initNode(
                        composer, oldestTextPolicy, policySetter, oldestTextLocals, localsSetter);
                if (oldestTextC.getInserting() || !Intrinsics.areEqual(oldestTextC.rememberedValue(), oldestTextCompKey)) {
                    ComposeUtils.updateAndApply(oldestTextCompKey, oldestTextC, oldestTextCompKey, keySetter);
                }
                Updater.set_impl_2(oldestTextC, oldestTextFinal, modifierSetter);

                // "OLDEST WILL BE REMOVED" (9sp, letter spacing 2)
                TextComposables.Text__4IGK_g(
                        "OLDEST WILL BE REMOVED",
                        null,
                        ColorKt.Color(4294937216L), TextUnits.sp(9),
                        null, titleStyle,
                        null, TextUnits.sp(2), null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 12782982, 0, 130898);

                // Item title (small spacing + text)
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, 2),
                        composer, 6);
                TextComposables.Text__4IGK_g(
                        oldestItem.getTitle(), null,
                        white, TextUnits.sp(13),
                        null, TextStyleHolder.medium, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, null, composer, 200064, 3072, 122834);

                // Closes the text column and then the row. The trailing spacer stays inside the
                // replace group, so it disappears together with the card.
                composer.endNode(); // oldest text Column
                composer.endNode(); // oldest row
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, itemGap),
                        composer, 6);
            }
            // Must pair with the startReplaceGroup opened before the if, even when oldestItem is
            // null. The group then stays empty, and the slot table remains consistent as
            // oldestItem switches between null and set across recompositions.
            composer.endReplaceGroup();

            // ── DESCRIPTION TEXT: "Continue downloading \"{title}\"? ..." ──
            TextComposables.Text__4IGK_g(
                    ApiFactory.concat("Continue downloading \"", this.newItem.getTitle(),
                            "\"? The oldest entry will be deleted to make room."),
                    null, ColorValue.withAlpha(0.8F, white),
                    TextUnits.sp(12), null, null,
                    null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);

            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, radius),
                    composer, 6);

            // ── BUTTON ROW: spaced by 10 ──
            MeasurePolicy btnRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    new ArrangementSpacingHolder(10),
                    CompositeAlignmentSpec.top, composer, 6);
            // Unlike the other rows, this one spaces its children by 10 and aligns them to the
            // top.
            int btnCompKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap btnLocals = composer.getCurrentCompositionLocalMap();
            Modifier btnFinal = ModifierLayoutHelper.materialize(composer, companion);
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeHolder);
            else
                composer.useNode();
            Composer btnC = ApiFactory.initNode(
                    composer, btnRowPolicy, policySetter, btnLocals, localsSetter);
            if (btnC.getInserting() || !Intrinsics.areEqual(btnC.rememberedValue(), btnCompKey)) {
                ComposeUtils.updateAndApply(btnCompKey, btnC, btnCompKey, keySetter);
            }
            // After the 10-unit gap, the buttons split the row by weight 1 to 1.4. Cancel gets
            // 1/2.4, about 42%, and the confirm button about 58%: of 410 shared units, roughly 171
            // and 239.
            Updater.set_impl_2(btnC, btnFinal, modifierSetter);

            // Cancel button (weight 1f)
            DownloadButtonKt.showDlButtonDefault(
                    "Cancel", false,
                    rowScope.weight(1.0F, true),
                    this.onCancel, composer);

            // Confirm button (weight 1.4f)
            DownloadButtonKt.showDlButtonDefault(
                    "Delete Oldest & Download", true,
                    rowScope.weight(1.4F, true),
                    this.onConfirm, composer);

            // Closing the button row and then the card ends the nesting. Each of the seven
            // startReusableNode calls above has a matching endNode, including the pair inside the
            // oldestItem branch.
            composer.endNode(); // buttons Row
            composer.endNode(); // card Column

            // Pairs with the gated traceEventStart at the top.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
