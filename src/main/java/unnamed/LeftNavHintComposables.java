/*
 * Draws a small labelled navigation hint. LeftNavHint picks a mobile variant unless the device
 * class is TV, in which case it draws a TV variant that takes no callback. The mobile variant
 * upper-cases the label, picks an icon and tint for MENU, CLOSE or GROUPS, adds click handling
 * only when a callback exists, and composes its content left-to-right. The TV variant emits one
 * layout node holding a glyph, a spacer, one Text per letter, another spacer and the glyph again.
 * Each function registers a restart lambda, and the two public restart helpers re-enter the
 * private variants with bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Locale;

public abstract class LeftNavHintComposables {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LeftNavHint(String str, Modifier modifier, Callback callback, Composer composer, int changed, int defaults) {
        // A null label fails this Kotlin null-check before any group is started.
        Intrinsics.checkNotNullParameter(str, "label");
        Composer startRestartGroup = composer.startRestartGroup(1002493944);
        int dirty;
        // The defaults bitmask marks omitted arguments: 1 for the label, 2 for the modifier and 4
        // for the callback. An omitted argument has its slot forced to "static" (6, 48 or 384), so
        // it never counts as changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        if (callbackDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        // The mask 147 covers bit 0 and the low bit of the three slots, and 146 means all three
        // read "same" or "static". The body is skipped only then, and only while the composer
        // allows skipping.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved only on this executing path. On the skip path, modifier and
            // callback keep whatever the caller passed, and that is what the restart lambda
            // captures.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (callbackDefault != 0) {
                callback = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1002493944, dirty, -1, "com.prisator.x.client.ui.live.LeftNavHint (LeftNavHint.kt:33)");
            }
            DeviceTypeKt deviceTypeKt = DeviceProfile.performanceTier;
            // Any device class other than TV takes the mobile branch. Each branch sits in its own
            // replace group, so switching class replaces the subtree instead of reusing it.
            if (DeviceProfile.deviceClass != DeviceType.TV) {
                startRestartGroup.startReplaceGroup(1877089406);
                // Masking with 0x3fe keeps the three parameter slots and drops bit 0, so the child
                // decides its own forcing. Defaults go in as 0 because modifier and callback are
                // already resolved.
                LeftNavHintMobile(str, modifier, callback, startRestartGroup, dirty & 0x3fe, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1877153483);
                // A supplied callback is not passed on here; only the label and modifier slots
                // (0x7e) are forwarded.
                LeftNavHintTv(str, modifier, startRestartGroup, dirty & 0x7e, 0);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed and defaults along with the resolved
            // modifier and callback, so a rerun resolves defaults again.
            endRestartGroup.updateScope(new LeftNavHintUpdate(str, modifier, callback, changed, defaults, 2));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void LeftNavHintMobile(String str, Modifier modifier, Callback callback, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-99156998);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // modifier3 and callback2 start as the incoming values, so the skip path and the restart
        // lambda see them unchanged unless a default is applied below.
        Modifier modifier3 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        Callback callback2 = callback;
        if (callbackDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier3 = companion;
            }
            if (callbackDefault != 0) {
                callback2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-99156998, dirty, -1, "com.prisator.x.client.ui.live.LeftNavHintMobile (LeftNavHint.kt:83)");
            }
            // Locale.ROOT makes the upper-casing independent of the device locale, so the matching
            // below behaves the same everywhere. The upper-cased text is also what the content
            // lambda receives.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The hash-then-equals chain matches MENU, CLOSE and GROUPS regardless of input case,
            // and equals guards against another string with the same hash. For example, "menu"
            // becomes "MENU" and takes the first branch.
            int hashCode = upperCase.hashCode();
            Pair pair;
            if (hashCode == 2362719 && upperCase.equals("MENU")) {
                IconVector menuIcon = KeyCodeMapper.cachedMenuIcon;
                // The menu icon is built on first use and stored in KeyCodeMapper.cachedMenuIcon,
                // and later compositions reuse it. Its first and third subpaths are 18-by-2
                // rectangles spanning x 3 to 21, at y 16–18 and y 6–8.
                if (menuIcon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill solidFill = new SolidFill(ColorValue.fill);
                    PathCommandList pathCommandList = new PathCommandList(3, (byte) 0);
                    pathCommandList.moveTo(3.0f, 18.0f);
                    pathCommandList.horizontalLineToRelative(18.0f);
                    pathCommandList.verticalLineToRelative(-2.0f);
                    pathCommandList.lineTo(3.0f, 16.0f);
                    pathCommandList.verticalLineToRelative(2.0f);
                    pathCommandList.close();
                    ComposeUtils.moveToAndLines(pathCommandList, 3.0f, 13.0f, 18.0f, -2.0f);
                    pathCommandList.lineTo(3.0f, 11.0f);
                    pathCommandList.verticalLineToRelative(2.0f);
                    pathCommandList.close();
                    pathCommandList.moveTo(3.0f, 6.0f);
                    pathCommandList.verticalLineToRelative(2.0f);
                    pathCommandList.horizontalLineToRelative(18.0f);
                    pathCommandList.lineTo(21.0f, 6.0f);
                    pathCommandList.lineTo(3.0f, 6.0f);
                    pathCommandList.close();
                    IconBuilder.addPath(iconBuilder, pathCommandList.items, 0, solidFill);
                    menuIcon = iconBuilder.build();
                    KeyCodeMapper.cachedMenuIcon = menuIcon;
                }
                long menuTint = GraphicsUtils.colorFromArgb(4282557941L);
                pair = new Pair(menuIcon, new ColorValue(menuTint));
            } else if (hashCode == 64218584 && upperCase.equals("CLOSE")) {
                IconVector closeIcon = ModifierLayoutHelper.closeIcon();
                long closeTint = GraphicsUtils.colorFromArgb(4293874512L);
                pair = new Pair(closeIcon, new ColorValue(closeTint));
            } else if (hashCode == 2110836180 && upperCase.equals("GROUPS")) {
                IconVector groupsIcon = GraphicsUtils.groupsIcon();
                long groupsTint = GraphicsUtils.colorFromArgb(4284922730L);
                pair = new Pair(groupsIcon, new ColorValue(groupsTint));
            } else {
                IconVector fallbackIcon = GraphicsUtils.groupsIcon();
                long fallbackTint = ColorValue.defaultColor;
                pair = new Pair(fallbackIcon, new ColorValue(fallbackTint));
            }
            IconVector icon = (IconVector) pair.first;
            long tint = ((ColorValue) pair.second)._value;
            // Without a callback the content gets the bare modifier and no click handling; with
            // one, the helper wraps the empty modifier around the callback.
            Modifier clickModifier = callback2 != null ? androidx.compose.foundation.a.f(companion, false, null, callback2, 7) : companion;
            // The layout direction is forced to left-to-right for the content, so the hint does
            // not mirror under right-to-left settings. The remembered content lambda receives the
            // resolved modifier, the click modifier, the tint, the icon and the upper-cased label,
            // and 0x30 marks the content slot as static.
            CompositionLocalKt.CompositionLocalProvider(UiCompositionLocals.localLayoutDirection.provides(LayoutDirection.Ltr), ComposableLambdaKt.rememberComposableLambda(1128886458, true, new LeftNavHintContent(modifier3, clickModifier, tint, icon, upperCase), startRestartGroup, 54), startRestartGroup, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier3 and callback2 with the original
            // changed and defaults.
            endRestartGroup.updateScope(new LeftNavHintUpdate(str, modifier3, callback2, changed, defaults, 1));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void LeftNavHintTv(String str, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(542179342);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The mask 19 covers bit 0 and the low bit of the two slots, and 18 means the label and
        // modifier both read "same" or "static".
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(542179342, dirty, -1, "com.prisator.x.client.ui.live.LeftNavHintTv (LeftNavHint.kt:47)");
            }
            HorizontalAlignment horizontal = CompositeAlignmentSpec.CenterHorizontal;
            ArrangementHolder arrangementHolder = Arrangements.defaultArrangement;
            // The steps below open a reusable layout node, created on first insertion and reused
            // afterwards. Its measure policy, composition locals, composite key hash and modifier
            // are then set through the updater.
            MeasurePolicy measurePolicy = LayoutUtils.createColumnMeasurePolicy(1, horizontal, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierLayoutHelper.composedModifier(startRestartGroup, modifier2);
            ComposeNodeHolder.instance.getClass();
            ViewAttachedHelper constructor = ComposeNodeFactories.constructor;
            // This check reports an invalid applier when the composer is not driving an
            // Applier-backed tree.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            CompositeKeySetter keySetter = ComposeNodeFactories.keySetter;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids a redundant set on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeUtils.setCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keySetter);
            }
            Updater.set_impl_2(nodeComposer, composedModifier, ComposeNodeFactories.setModifier);
            // The same glyph is drawn before and after the letters at 7 sp and 0.45 alpha, while
            // letters use 8 sp and 0.55 alpha.
            TextComposables.Text__4IGK_g("\u25c0", null, ColorValue.withAlpha(0.45f, ColorValue.defaultColor), TextUnits.sp(7), null, TextStyleHolder.arrowStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200070, 0, 131026);
            float spacing = 2;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), startRestartGroup, 6);
            // The loop gets its own replace group because the number of Text calls varies with
            // label length. An empty label emits no letters but still draws both glyphs and both
            // spacers.
            startRestartGroup.startReplaceGroup(62563797);
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            for (int index = 0; index < upperCase.length(); index++) {
                TextComposables.Text__4IGK_g(String.valueOf(upperCase.charAt(index)), null, ColorValue.withAlpha(0.55f, ColorValue.defaultColor), TextUnits.sp(8), null, TextStyleHolder.letterStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200064, 0, 131026);
            }
            startRestartGroup.endReplaceGroup();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), startRestartGroup, 6);
            TextComposables.Text__4IGK_g("\u25c0", null, ColorValue.withAlpha(0.45f, ColorValue.defaultColor), TextUnits.sp(7), null, TextStyleHolder.arrowStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200070, 0, 131026);
            // endNode closes the node opened by startReusableNode, making every Text and Spacer
            // above its children.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LeftNavHintTvUpdate(str, modifier2, changed, defaults, 0));
        }
    }

    // Re-runs the TV variant with the changed flags marked for recomposition.
    public static void restartLeftNavHintTv(Modifier modifier, String str, Composer composer, int changed, int defaults) {
        // Setting bit 0 forces the body to run even when every slot reads "same". This helper
        // takes the modifier before the label, unlike LeftNavHintTv.
        LeftNavHintTv(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    // Re-runs the mobile variant with the changed flags marked for recomposition.
    public static void restartLeftNavHintMobile(String str, Callback callback, Modifier modifier, Composer composer, int changed, int defaults) {
        // Here the callback precedes the modifier, while LeftNavHintMobile expects the modifier
        // first and then the callback.
        LeftNavHintMobile(str, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }
}
