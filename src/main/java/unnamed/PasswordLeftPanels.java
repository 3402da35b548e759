/*
 * Renders two Jetpack Compose side panels for settings: one describing the app lock PIN and one
 * describing parental control. Each panel builds a column with a rounded accent background, puts
 * an animated PwHeroCard at the top, then adds three FeatureRow entries. The app-lock panel
 * collects the stored password flow as state, so its status pill switches text and color when that
 * value becomes null or non-null. Each composable here follows Compose's restart-group protocol:
 * it compares parameters against the composer, skips when nothing changed, and registers a restart
 * lambda. The recompose* helpers re-enter the private composables with the force bit set, and a
 * vector icon is built lazily into a static field shared across compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.prisator.x.client.data.session.AppPrefs;

import java.util.List;

/**
 * Holds only static composables and helpers, so no instance state exists and all shared state
 * lives in the composer or in static fields.
 */
public abstract class PasswordLeftPanels {

    /**
     * Draws the app-lock panel whose hero status reflects whether a password is stored. The
     * changed and defaults ints carry Compose's per-parameter flags: modifier uses slot 0 (mask 6
     * for "already known"), and defaults bit 1 means the caller omitted it.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppPasswordLeftPanel(Modifier modifier, Composer composer, int changed, int defaults) {
        // Opens the restart group. The matching endRestartGroup call must run on both the skip
        // path and the full path, which is why it sits after the if/else.
        Composer restarted = composer.startRestartGroup(-1654229082);
        int defaultedModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultedModifier != 0) {
            // A defaulted modifier is marked static (6) so the composer is never asked about it.
            // The real default is substituted only inside the body, after the skip check.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Slot value 4 means "different" and 2 means "same". These low bits decide the skip
            // test below.
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Skip when the modifier is unchanged since the last composition.
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            // Worked numbers: for an unchanged modifier, dirty & 3 is 2 and the body is skipped. A
            // changed modifier gives 4, so dirty & 3 is 0 and the body runs. A restart with the
            // force bit set gives 3, which also runs the body.
            restarted.skipToGroupEnd();
        } else {
            if (defaultedModifier != 0) {
                // Substituted here rather than before the skip test, so a skipped group never
                // touches the default. The restart lambda still receives defaults, so the
                // substitution repeats on each rerun.
                currentModifier = ModifierCompanion.INSTANCE;
            }
            // Tracing is paired with traceEventEnd at the end of the body and runs only while a
            // trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1654229082, dirty, -1,
                        "com.prisator.x.client.ui.settings.AppPasswordLeftPanel (PasswordLeftPanels.kt:39)");
            }
            // Subscribes to the password flow with an initial null, so the first frame shows the
            // "off" state until the flow emits. Each new emission recomposes this group, and a
            // null value means no password is stored.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getAppPasswordFlow(), null, restarted, 0, 1);
            // isTablet selects every size below: column spacing 12 or 8, inset 12 or 10, and
            // whether the column scrolls.
            boolean isTablet = DeviceType.isTablet();
            HorizontalArrangement horizontalArrangement = Arrangements.horizontal;
            // The holder carries the spacing between the column's children: 12 on tablets and 8 on
            // phones.
            ArrangementSpacingHolder rememberFloatHolder = ComposeUtils.rememberFloatHolder(isTablet ? (float) 12 : 8, restarted, -906800022);
            long background = AppColors.accentLong;
            float panelInset = 12;
            // The background with 12-unit rounded corners is applied before the padding, so it
            // fills the whole panel and the children are inset by 10 on phones or 12 on tablets.
            Modifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(currentModifier, background, CornerShapes.rounded(panelInset)),
                    !isTablet ? 10 : panelInset);
            // The replace group wraps the conditional rememberScrollState call, so the remembered
            // scroll state keeps a stable slot whether or not this branch runs.
            restarted.startReplaceGroup(-906799838);
            // Only tablets get a vertical scroll; on phones the padded modifier is used as is.
            Modifier then = isTablet ? UserComposeKt.verticalScroll(padded, UserComposeKt.rememberScrollState(0, restarted, 0, 1)) : padded;
            restarted.endReplaceGroup();
            // Closes the group opened by rememberFloatHolder.
            restarted.endReplaceGroup();
            // The column places children at the start edge, separated by the remembered spacing.
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(rememberFloatHolder, Alignments.Start, restarted, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap = restarted.getCurrentCompositionLocalMap();
            // Resolves the modifier chain against the current composition before it is written to
            // the node.
            Modifier materializeModifier = UiSupport.materializeModifier(restarted, then);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // The layout node can only be emitted into a UI applier; any other applier is reported
            // through invalidApplier.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the column's node on first composition and reuses the existing one
            // afterwards. Every call here is closed by the endNode after the feature rows.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            // The updater writes the measure policy, the locals and the modifier to the node in
            // that order.
            Composer updater = Updater.constructor_impl(restarted);
            Updater.set_impl_2(updater, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(updater, currentCompositionLocalMap, UiNodeCompanion.setResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids redundant node updates on recomposition.
            if (updater.getInserting() || !Equality.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializeModifier, UiNodeCompanion.setModifier);
            // Three fixed ARGB stops form the hero card's gradient and are passed in start,
            // middle, end order.
            long gradientStart = ColorSupport.argb(4280191205L);
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientMiddle = ColorSupport.argb(4279592384L);
            ColorValue middleColor = new ColorValue(gradientMiddle);
            long gradientEnd = ColorSupport.argb(4279060385L);
            // Both reads of the password state see the same snapshot value: non-null selects "Lock
            // is ON" with the first color, and null selects "Lock is OFF" with the second. The
            // flags value 3462 marks gradient, label and title static, so only icon, status and
            // accent are compared.
            PwHeroCard_533V2PY(Lists.listOf(new ColorValue[]{startColor, middleColor, new ColorValue(gradientEnd)}), AuthCache.getLockIcon(), "APP PASSWORD", "App Lock",
                    (String) collectAsState.getValue() != null ? "Lock is ON" : "Lock is OFF",
                    ColorSupport.argb((String) collectAsState.getValue() != null ? 4284922730L : 4294937216L), restarted, 3462);
            // Each row passes 3504, which marks label, sub and accent static. Only the icon is
            // compared, and these rows appear in column order below the hero card.
            FeatureRow_Bx497Mc(ModifierLayoutHelper.getKeyIcon(), "Required at Startup", "Enter the PIN every time the app opens",
                    ColorSupport.argb(4282557941L), restarted, 3504);
            FeatureRow_Bx497Mc(ColorSupport.getShieldIcon(), "Private & Local", "PIN is hashed (SHA-256) and never sent anywhere",
                    ColorSupport.argb(4286470082L), restarted, 3504);
            FeatureRow_Bx497Mc(FavoriteIconKt.getFavoriteIcon(), "Easy Recovery", "Change or remove it any time from this screen",
                    ColorSupport.argb(4294944550L), restarted, 3504);
            // Closes the column node started above, after all four children were emitted into it.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this group can be recomposed on its own. The lambda reruns
        // the panel with the modifier as it stands after default substitution and the original
        // changed and defaults ints.
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PasswordLeftPanelRecompose(currentModifier, changed, defaults, 2));
        }
    }

    /**
     * Re-entry point used on restart: the argument order differs from FeatureRow's (accent comes
     * second here and fourth there). OR-ing 1 sets the force bit, so the rerun cannot satisfy the
     * skip test.
     */
    public static void recomposeFeatureRow(IconVector iconVector, long accent, String label, String sub, Composer composer, int changed) {
        FeatureRow_Bx497Mc(iconVector, label, sub, accent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Draws one bordered row: a tinted icon tile, a spacer, and a weighted column holding the bold
     * label above the dimmer sub text. Parameter slots are icon 0, label 1, sub 2 and accent 3,
     * with three bits each starting at bit 1.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void FeatureRow_Bx497Mc(IconVector icon, String label, String sub, long accent, Composer composer, int changed) {
        // Opens the restart group, which is closed after the if/else so the skip and full paths
        // both end it.
        Composer restarted = composer.startRestartGroup(1315505463);
        int flags;
        // For each slot whose caller flags are zero (uncertain), the composer is asked whether the
        // value changed. Otherwise the caller's flags are kept.
        if ((changed & 6) == 0) {
            flags = (restarted.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= restarted.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= restarted.changed(sub) ? 256 : 128;
        }
        int dirty = (changed & 3072) == 0 ? flags | (restarted.changed(accent) ? 2048 : 1024) : flags;
        // Skip when no parameter changed since the last composition.
        if ((dirty & 1171) == 1170 && restarted.getSkipping()) {
            // Worked numbers: 1171 selects bit 0 and the low bit pair of each of the four slots.
            // It equals 1170 only when every slot reads "same" (2, 16, 128, 1024) and the force
            // bit is clear.
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1315505463, dirty, -1,
                        "com.prisator.x.client.ui.settings.FeatureRow (PasswordLeftPanels.kt:204)");
            }
            // On tablets this gives 12 for corners, padding and spacing; on phones it gives 10,
            // with smaller icon and text sizes.
            boolean isTablet = DeviceType.isTablet();
            VerticalAlignment centerVertical = Alignments.CenterVertical;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Starts from the empty modifier and fills the full width (fraction 1.0) before any
            // background is drawn.
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(companion, 1.0F);
            long textPrimary = ColorValue.textPrimary;
            // The background is textPrimary at 4% alpha, with corner radius 12 on tablets and 10
            // on phones.
            Modifier withBackground = androidx.compose.foundation.a.b(fillWidth, ColorValue.copy(0.04F, textPrimary), CornerShapes.rounded(isTablet ? (float) 12 : 10));
            float borderWidth = 1;
            // A 1-unit border in the accent at 25% alpha uses the same corners as the background.
            // Padding is applied after the border, so the border traces the outer edge.
            Modifier m = androidx.compose.foundation.layout.a.j(UiExtensions.border(withBackground, borderWidth, ColorValue.copy(0.25F, accent), CornerShapes.rounded(isTablet ? (float) 12 : 10)),
                    isTablet ? (float) 12 : 10);
            // The row centers its children vertically.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontal, centerVertical, restarted, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier = UiSupport.materializeModifier(restarted, m);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = Updater.constructor_impl(restarted);
            // The setters and constructor are kept in locals because the icon box and text column
            // nodes below reuse them.
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updater.set_impl_2(updater, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeCompanion.setResolvedCompositionLocals;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setLocals);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (updater.getInserting() || !Equality.areEqual(updater.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateAndApply(rowKeyHash, updater, rowKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updater.set_impl_2(updater, materializeModifier, setModifier);
            // The icon tile is sized 36 or 28, filled with the accent at 20% alpha and bordered
            // with it at 40%, with corner radius 10 or 8.
            Modifier m3 = UiExtensions.border(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(companion, isTablet ? 36 : 28),
                    ColorValue.copy(0.2F, accent), CornerShapes.rounded(isTablet ? (float) 10 : 8)), borderWidth, ColorValue.copy(0.4F, accent), CornerShapes.rounded(isTablet ? 10 : 8));
            // The box centers the icon inside the tile.
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = UiSupport.materializeModifier(restarted, m3);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            // Applies the box's measure policy and locals, then returns the updater used for the
            // key hash and modifier.
            Composer boxUpdater = ComposeShortcuts.initNode(restarted, rememberBoxMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (boxUpdater.getInserting() || !Equality.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                ComposeUtils.updateAndApply(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(boxUpdater, materializeModifier2, setModifier);
            // Flags forwarding: dirty & 0xe copies the icon's slot into Icon's first slot, 0x30
            // marks the null description static, and dirty & 0x1c00 passes the accent slot into
            // Icon's tint slot at the same position.
            IconComposables.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.d.l(companion, isTablet ? 18 : 15), accent, restarted,
                    dirty & 0xe | 0x30 | dirty & 0x1c00, 0);
            // Closes the icon box, so the following spacer and column become siblings of the tile
            // in the row.
            restarted.endNode();
            // The spacer is 12 on tablets and 10 on phones. tabletSubSize is 10 either way and is
            // only read on the tablet branch of the sub text size.
            float spacerWidth;
            int tabletSubSize;
            if (isTablet) {
                spacerWidth = 12;
                tabletSubSize = 10;
            } else {
                tabletSubSize = 10;
                spacerWidth = 10;
            }
            // A horizontal gap between the tile and the text column.
            Spacers.Spacer(androidx.compose.foundation.layout.d.o(companion, spacerWidth), restarted, 0);
            if (!(1.0F > 0.0)) {
                String message = ComposeUtils.formatMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill true makes the text column take all row width left after
            // the tile and spacer; coerceAtMost caps the weight at Float.MAX_VALUE.
            LayoutWeightElement element = new LayoutWeightElement(RangeMath.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // The text column stacks the label and sub text with start alignment.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.vertical, Alignments.Start, restarted, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = UiSupport.materializeModifier(restarted, element);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = ComposeShortcuts.initNode(restarted, columnPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (columnUpdater.getInserting() || !Equality.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnUpdater, materializeModifier3, setModifier);
            // Shows the label in bold at 13 sp on tablets or 11 sp on phones. dirty >> 3 & 0xe
            // moves the label's slot into Text's first slot, so an unchanged label can skip.
            TextComposables.Text__4IGK_g(label, null, textPrimary, TextUnits.sp(isTablet ? 13 : 11), null, TextWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restarted, dirty >> 3 & 0xe | 0x30180, 0, 131026);
            // The replace group keeps the tablet-only 2-unit spacer from shifting the slots of the
            // sub text when the device type differs.
            restarted.startReplaceGroup(-1566789648);
            if (isTablet) {
                Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, 2), restarted, 6);
            }
            restarted.endReplaceGroup();
            // Shows the sub text at 70% alpha, sized 10 sp with 14 sp line height on tablets or 9
            // sp with 12 sp on phones. dirty >> 6 & 0xe forwards the sub slot.
            TextComposables.Text__4IGK_g(sub, null, ColorValue.copy(0.7F, textPrimary), TextUnits.sp(!isTablet ? 9 : tabletSubSize), null, null, null, 0L, null, null,
                    isTablet ? TextUnits.sp(14) : TextUnits.sp(12), 0, false, 0, 0, null, null, restarted, dirty >> 6 & 0xe | 0x180, 0, 130034);
            // Also closes the column and row nodes.
            if (ComposeShortcuts.closeNodesAndCheckTracing(restarted)) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reruns the row with the original changed flags.
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeatureRowRecompose(icon, label, sub, accent, changed, 1));
        }
    }

    /**
     * Draws the parental-control panel with the same column layout as the app-lock panel. Its hero
     * card is fully static text and its first feature row uses the lazily built people icon.
     * Modifier handling and the skip test follow the same slot-0 rules.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ParentalControlLeftPanel(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restarted = composer.startRestartGroup(-1450799686);
        int defaultedModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (defaultedModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // Skip when the modifier is unchanged since the last composition.
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (defaultedModifier != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450799686, dirty, -1,
                        "com.prisator.x.client.ui.settings.ParentalControlLeftPanel (PasswordLeftPanels.kt:82)");
            }
            boolean isTablet = DeviceType.isTablet();
            HorizontalArrangement horizontalArrangement = Arrangements.horizontal;
            // Column spacing is 12 on tablets and 8 on phones; the matching group is closed by the
            // second endReplaceGroup below.
            ArrangementSpacingHolder rememberFloatHolder = ComposeUtils.rememberFloatHolder(isTablet ? (float) 12 : 8, restarted, -1033355298);
            long background = AppColors.accentLong;
            float panelInset = 12;
            // The background is drawn before the padding of 10 on phones or 12 on tablets, so it
            // spans the whole panel.
            Modifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(modifier2, background, CornerShapes.rounded(panelInset)),
                    !isTablet ? 10 : panelInset);
            restarted.startReplaceGroup(-1033355114);
            // Only tablets scroll. The replace group keeps the conditional scroll state in a
            // stable slot.
            Modifier verticalScroll = isTablet ? UserComposeKt.verticalScroll(padded, UserComposeKt.rememberScrollState(0, restarted, 0, 1)) : padded;
            restarted.endReplaceGroup();
            // Closes the group opened by rememberFloatHolder.
            restarted.endReplaceGroup();
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(rememberFloatHolder, Alignments.Start, restarted, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier = UiSupport.materializeModifier(restarted, verticalScroll);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // Same applier guard and node create-or-reuse sequence as the app-lock panel, closed
            // by the endNode after the rows.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = Updater.constructor_impl(restarted);
            Updater.set_impl_2(updater, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(updater, currentCompositionLocalMap, UiNodeCompanion.setResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (updater.getInserting() || !Equality.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializeModifier, UiNodeCompanion.setModifier);
            // Three fixed ARGB stops define this card's gradient in start, middle, end order.
            long gradientStart = ColorSupport.argb(4286259106L);
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientMiddle = ColorSupport.argb(4293467747L);
            ColorValue middleColor = new ColorValue(gradientMiddle);
            long gradientEnd = ColorSupport.argb(4294930176L);
            // Every hero argument except the icon is constant here: 224646 marks slots 0, 2, 3, 4
            // and 5 static, so only the icon is compared.
            PwHeroCard_533V2PY(Lists.listOf(new ColorValue[]{startColor, middleColor, new ColorValue(gradientEnd)}), FavoriteIconKt.getFavoriteIcon(), "PARENTAL CONTROL", "Family Safe",
                    "4-digit PIN active", ColorSupport.argb(4294956367L), restarted, 224646);
            // The people icon is built once and cached.
            IconVector peopleIcon = UiSupport.peopleIcon;
            // Runs only while the static field is still null. Later compositions reuse the stored
            // vector instead of rebuilding the paths.
            if (peopleIcon == null) {
                // Declares a 24 by 24 default size over a 24 by 24 viewport, so path coordinates
                // map one to one.
                IconBuilder builder = new IconBuilder("Filled.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(ColorValue.defaultFill);
                // The first subpath is a closed curve of radius 3 around (16, 8), built from one
                // relative curve and its reflective continuations.
                IconPathBuilder path = ComposeShortcuts.startPath(16.0F, 11.0F);
                path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                path.reflectiveCurveTo(17.66F, 5.0F, 16.0F, 5.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.close();
                // The second subpath is the same shape around (8, 8), written with one absolute
                // curve.
                path.moveTo(8.0F, 11.0F);
                path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                path.reflectiveCurveTo(9.66F, 5.0F, 8.0F, 5.0F);
                path.curveTo(6.34F, 5.0F, 5.0F, 6.34F, 5.0F, 8.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.close();
                // The third subpath runs from (8, 13) down to a baseline at y 19 and spans 14
                // units to the right before curving back.
                path.moveTo(8.0F, 13.0F);
                path.curveToRelative(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                path.lineTo(1.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.5F);
                path.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                path.close();
                // The fourth subpath starts at (16, 13) and ends on the same y 19 baseline, 6
                // units wide, reaching x 23.
                path.moveTo(16.0F, 13.0F);
                path.curveToRelative(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
                path.curveToRelative(1.16F, 0.84F, 1.97F, 1.97F, 1.97F, 3.45F);
                path.lineTo(17.0F, 19.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(-2.5F);
                path.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                path.close();
                // All four subpaths are added as one path filled with the solid default-fill
                // brush.
                IconBuilder.addPath(builder, path.nodes, 0, fill);
                // Stores the built vector, so the check above sees it on the next composition.
                peopleIcon = UiSupport.peopleIcon = builder.build();
            }
            // Rows pass 3504, marking label, sub and accent static so only the icon is compared.
            FeatureRow_Bx497Mc(peopleIcon, "Adult Auto-Lock", "18+ categories always require the PIN \u2014 no exceptions",
                    ColorSupport.argb(4293673082L), restarted, 3504);
            FeatureRow_Bx497Mc(IconSet.getCategoryLockIcon(), "Custom Locks", "Long-press any category to lock it behind the PIN",
                    ColorSupport.argb(4289415100L), restarted, 3504);
            FeatureRow_Bx497Mc(ModifierLayoutHelper.getKeyIcon(), "Portal Lock", "Lock an entire portal from the Portals context menu",
                    ColorSupport.argb(4294944550L), restarted, 3504);
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns this panel with its current modifier and the original flags.
            endRestartGroup.updateScope(new PasswordLeftPanelRecompose(modifier2, changed, defaults, 3));
        }
    }

    /**
     * Restart entry for the hero card. OR-ing 1 sets the force bit, so the rerun always executes
     * the body rather than skipping.
     */
    public static void recomposePwHeroCard(List list, IconVector iconVector, String label, String title, String status, long accent, Composer composer, int changed) {
        PwHeroCard_533V2PY(list, iconVector, label, title, status, accent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Draws a gradient card with a pulsing icon tile, a small label, a bold title and a rounded
     * status pill. Slots are gradient 0, icon 1, label 2, title 3, status 4 and accent 5.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void PwHeroCard_533V2PY(List<ColorValue> gradient, IconVector icon, String label, String title, String status, long accent,
            Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-163841061);
        int dirty;
        if ((changed & 6) == 0) {
            // The list is compared by instance rather than by equals, so a newly built list with
            // the same colors counts as changed unless the caller marks it static.
            dirty = (restarted.changedInstance(gradient) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarted.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restarted.changed(status) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restarted.changed(accent) ? 131072 : 65536;
        }
        // Skip when no parameter changed since the last composition.
        if ((74899 & dirty) == 74898 && restarted.getSkipping()) {
            // Worked numbers: 74899 covers the force bit and one low bit per slot. It equals 74898
            // only when all six slots read "same" (2, 16, 128, 1024, 8192, 65536).
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-163841061, dirty, -1,
                        "com.prisator.x.client.ui.settings.PwHeroCard (PasswordLeftPanels.kt:130)");
            }
            // An infinite transition animates a scale between 0.96 and 1.04 with a 2200 ms tween,
            // repeated indefinitely. Reading it below in composition makes the card recompose as
            // the value moves.
            State<Float> animateFloat = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("pwHero", restarted, 6, 0), 0.96F, 1.04F,
                    UiExtensions.infiniteRepeatable(UiExtensions.tween(2200, 0, null, 6), 2, 0L, 4), "pulse", restarted, 29112, 0);
            boolean isTablet = DeviceType.isTablet();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The full-width gradient background is clipped to corners of 20 on tablets or 16 on
            // phones.
            Modifier m = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.e(companion, 1.0F),
                    new GradientBrush(gradient, null, 0L, 9187343241974906880L, 0), CornerShapes.rounded(isTablet ? (float) 20 : 16), 4);
            float borderWidth = 1;
            long textPrimary = ColorValue.textPrimary;
            // A 1-unit border in textPrimary at 18% alpha follows the same corners. Paddings of
            // 16/14 and 22/12 (tablet/phone) are applied inside the border.
            Modifier m2 = androidx.compose.foundation.layout.a.k(UiExtensions.border(m, borderWidth, ColorValue.copy(0.18F, textPrimary), CornerShapes.rounded(isTablet ? (float) 20 : 16)),
                    isTablet ? (float) 16 : 14, isTablet ? (float) 22 : 12);
            // The card's box aligns its single child, the column, at top-start.
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier = UiSupport.materializeModifier(restarted, m2);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = Updater.constructor_impl(restarted);
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updater.set_impl_2(updater, rememberBoxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeCompanion.setResolvedCompositionLocals;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setLocals);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (updater.getInserting() || !Equality.areEqual(updater.rememberedValue(), cardKeyHash)) {
                ComposeUtils.updateAndApply(cardKeyHash, updater, cardKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updater.set_impl_2(updater, materializeModifier, setModifier);
            HorizontalAlignment centerHorizontal = Alignments.CenterHorizontal;
            Modifier columnModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
            // The column centers every child horizontally and spans the card's full width.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.vertical, centerHorizontal, restarted, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = UiSupport.materializeModifier(restarted, columnModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = ComposeShortcuts.initNode(restarted, columnPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (columnUpdater.getInserting() || !Equality.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnUpdater, materializeModifier2, setModifier);
            // The icon tile is 84 or 56 units square, scaled by the pulse value, so on a phone it
            // swings between about 53.8 and 58.2. Its background is textPrimary at 14% alpha and
            // its border at 30%.
            Modifier m3 = UiExtensions.border(androidx.compose.foundation.a.b(Transforms.scale(androidx.compose.foundation.layout.d.l(companion, isTablet ? 84 : 56),
                    ((Number) animateFloat.getValue()).floatValue()), ColorValue.copy(0.14F, textPrimary), CornerShapes.rounded(isTablet ? 22 : 16)), borderWidth, ColorValue.copy(0.3F, textPrimary),
                    CornerShapes.rounded(isTablet ? (float) 22 : 16));
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
            int iconBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = UiSupport.materializeModifier(restarted, m3);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer iconBoxUpdater = ComposeShortcuts.initNode(restarted, rememberBoxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (iconBoxUpdater.getInserting() || !Equality.areEqual(iconBoxUpdater.rememberedValue(), iconBoxKeyHash)) {
                ComposeUtils.updateAndApply(iconBoxKeyHash, iconBoxUpdater, iconBoxKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(iconBoxUpdater, materializeModifier3, setModifier);
            // The icon is 44 or 30 units, tinted textPrimary. dirty >> 3 & 0xe forwards the icon
            // slot, and 0xc30 marks description and tint static.
            IconComposables.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.d.l(companion, isTablet ? 44 : 30), textPrimary, restarted,
                    dirty >> 3 & 0xe | 0xc30, 0);
            // Closes the icon box so the texts follow it inside the column.
            restarted.endNode();
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, isTablet ? 14 : 8), restarted, 0);
            long labelColor = ColorValue.copy(0.8F, textPrimary);
            long labelSize = isTablet ? TextUnits.sp(10) : TextUnits.sp(9);
            long labelSpacing = isTablet ? TextUnits.sp(4) : TextUnits.sp(3);
            FontWeight bold = TextWeight.Bold;
            // Shows the label at 80% alpha, bold, 10 or 9 sp, with letter spacing of 4 or 3 sp.
            // dirty >> 6 & 0xe forwards the label slot.
            TextComposables.Text__4IGK_g(label, null, labelColor, labelSize, null, bold, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, restarted,
                    dirty >> 6 & 0xe | 0x30180, 0, 130898);
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, 2), restarted, 6);
            // Shows the title in bold at 16 or 14 sp. dirty >> 9 & 0xe forwards the title slot.
            TextComposables.Text__4IGK_g(title, null, textPrimary, isTablet ? TextUnits.sp(16) : TextUnits.sp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restarted, dirty >> 9 & 0xe | 0x30180, 0, 131026);
            Spacers.Spacer(androidx.compose.foundation.layout.d.g(companion, isTablet ? (float) 10 : 6), restarted, 0);
            VerticalAlignment centerVertical = Alignments.CenterVertical;
            long pillColor = ColorValue.copy(0.22F, accent);
            // A corner radius of 999 exceeds half the pill's height at these sizes, so both ends
            // come out fully round.
            float pillCorner = 999;
            // The pill is the accent at 22% alpha with a border at 50%, padded 12/10 horizontally
            // and 5/3 vertically.
            Modifier m4 = androidx.compose.foundation.layout.a.k(UiExtensions.border(androidx.compose.foundation.a.b(companion, pillColor, CornerShapes.rounded(pillCorner)), borderWidth,
                    ColorValue.copy(0.5F, accent), CornerShapes.rounded(pillCorner)), isTablet ? (float) 12 : 10, isTablet ? (float) 5 : 3);
            MeasurePolicy pillPolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontal, centerVertical, restarted, 48);
            int pillKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap currentCompositionLocalMap4 = restarted.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = UiSupport.materializeModifier(restarted, m4);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer pillUpdater = ComposeShortcuts.initNode(restarted, pillPolicy, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
            if (pillUpdater.getInserting() || !Equality.areEqual(pillUpdater.rememberedValue(), pillKeyHash)) {
                ComposeUtils.updateAndApply(pillKeyHash, pillUpdater, pillKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(pillUpdater, materializeModifier4, setModifier);
            // A circle dot in the full accent, 6 or 5 units, marks the status before its text.
            BoxLayout.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(companion, isTablet ? (float) 6 : 5), accent,
                    CornerShapes.circle), restarted, 0);
            Spacers.Spacer(androidx.compose.foundation.layout.d.o(companion, isTablet ? (float) 6 : 5), restarted, 0);
            // Shows the status in bold at 11 or 10 sp with 1 sp letter spacing. dirty >> 12 & 0xe
            // forwards the status slot.
            TextComposables.Text__4IGK_g(status, null, textPrimary, isTablet ? TextUnits.sp(11) : TextUnits.sp(10), null, bold, null, TextUnits.sp(1), null, null, 0L, 0, false,
                    0, 0, null, null, restarted, dirty >> 12 & 0xe | 0xc30180, 0, 130898);
            // The three endNode calls close the pill row, the column and the card box, in reverse
            // of the order they were started.
            restarted.endNode();
            restarted.endNode();
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns the card with all six arguments and the original flags.
            endRestartGroup.updateScope(new PwHeroCardRecompose(gradient, icon, label, title, status, accent, changed));
        }
    }
}
