/*
 * Draws one Jetpack Compose row of live stream statistics: bitrate, resolution, frame rate, video
 * codec, audio codec with channel count and latency, each as an icon plus value, with thin
 * dividers between them. StreamStatsLine_KTwxG1Y first reads a preference flow and emits nothing
 * while it is false; otherwise it collects StreamDetailsFlow.flow and formats each StreamStats
 * field, showing an em dash for missing or non-positive values. Stat_MBs18nI and Sep are the row's
 * children, and the two public static wrappers at the end call them with bit 0 of $changed set.
 */
package unnamed;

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
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.prisator.x.client.data.session.AppPrefs;

import java.util.Arrays;

public abstract class StreamStatsLines {

    // Thin vertical divider between two stats.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Sep(Composer composer, int $changed) {
        // The group key is a fixed constant for this function, and the endRestartGroup below must
        // run on every path, the skip branch included.
        Composer $composer = composer.startRestartGroup(1369658261);
        // Sep has no parameters of its own, so it can skip only when the caller passes $changed of
        // 0 and the composer allows skipping; any nonzero flag makes the divider emit again.
        if ($changed != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369658261, $changed, -1, "com.prisator.x.client.ui.live.Sep (StreamStatsLine.kt:100)");
            }
            // The spacer's background is white at 18% alpha in a rectangle shape; the other steps
            // of the modifier chain come from the layout helpers.
            SpacerComposables.Spacer(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.l(Modifier.Companion,
                    10, 0.0F, 2), 12), 1), ColorValue.withAlpha(0.18F, ColorValue.white), ShapeModifiers.rectangleShape), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart lambda so the composer can rerun just this divider later; it
            // captures the caller's original $changed.
            endRestartGroup.updateScope(new MergedIntLambda($changed, 28));
        }
    }

    // One stat: an icon followed by its value text.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Stat_MBs18nI(String icon, String value, long valueColor, float minWidth, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-1084425640);
        // $dirty packs change flags per parameter: icon at bits 1–2, value at 4–5, valueColor at
        // 7–8, minWidth at 10–11, where the low flag means unchanged (2, 16, 128, 1024), the high
        // one changed, and both together static because a default is used. Flags already set by
        // the caller are kept without calling changed().
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(value) ? 32 : 16;
        }
        int colorDefaulted = $default & 4;
        if (colorDefaulted != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(valueColor) ? 256 : 128;
        }
        int widthDefaulted = $default & 8;
        if (widthDefaulted != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(minWidth) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear and every parameter's low flag is set. Example: 2 + 16 +
        // 128 + 1024 = 1170 skips; a changed value gives 32 instead of 16, so the masked result is
        // 1154 and the body runs.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs: the colour becomes white and the
            // minimum width 0, and the restart lambda later receives these values while $default
            // still marks them as defaulted.
            valueColor = colorDefaulted != 0 ? ColorValue.white : valueColor;
            if (widthDefaulted != 0) {
                minWidth = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1084425640, $dirty, -1, "com.prisator.x.client.ui.live.Stat (StreamStatsLine.kt:82)");
            }
            Alignment.Vertical verticalAlignment = CompositeAlignmentSpec.CenterVertical;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier sizedModifier = androidx.compose.foundation.layout.d.q(modifierCompanion, minWidth, 0.0F, 2);
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierLayoutHelper.materialize($composer, sizedModifier);
            um.g.getClass();
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            // Emits or reuses the row's layout node, with createNode on insertion and useNode
            // otherwise; the Updater calls then set its measure policy, composition locals, key
            // hash and modifier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash is not reapplied on recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.setModifier);
            // Only the icon's change flags ($dirty & 0xe) are forwarded as Text's first-parameter
            // flags.
            TextComposables.Text__4IGK_g(icon, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, $dirty & 0xe | 0xc00, 0, 131062);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, 4), $composer, 6);
            long baseColor = ColorValue.white;
            // $dirty >> 3 & 0xe moves value's flags from bits 4–5 down to bits 1–2, Text's
            // first-parameter slot; e.g. 32 (changed) becomes 4.
            TextComposables.Text__4IGK_g(value, null, ColorValue.sameColor(valueColor, baseColor) ? baseColor : valueColor, TextUnits.sp(11), null, NE.p, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, null, $composer, $dirty >> 3 & 0xe | 0x30c00, 3072, 122834);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatRestartLambda(icon, value, valueColor, minWidth, $changed, $default));
        }
    }

    // Row of stream stats, shown only while the stream details HUD preference is on.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void StreamStatsLine_KTwxG1Y(long latencyColor, Modifier modifier, boolean compact, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(737506076);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(latencyColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefaulted = $default & 2;
        Modifier resolvedModifier = modifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int compactDefaulted = $default & 4;
        if (compactDefaulted != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(compact) ? 256 : 128;
        }
        // Same skip rule over three parameters, with latencyColor at bits 1–2, modifier at 4–5 and
        // compact at 7–8, so 2 + 16 + 128 = 146 means all unchanged and nothing forced.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                resolvedModifier = modifierCompanion;
            }
            if (compactDefaulted != 0) {
                compact = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(737506076, $dirty, -1, "com.prisator.x.client.ui.live.StreamStatsLine (StreamStatsLine.kt:30)");
            }
            // Reading the preference through collectAsState ties this group to it, so toggling it
            // recomposes the row. When it is off, the function returns before emitting any node
            // but still ends the restart group and registers a restart lambda, keeping the
            // composer's groups balanced.
            if (!(Boolean) SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getStreamDetailsHudFlow(), null, $composer,
                    0, 1).getValue()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new StreamStatsLineContent(latencyColor, resolvedModifier, compact, $changed, $default, 0));
                }
                return;
            }
            // Collected only while the preference is on; each getValue() call below reads this
            // same State.
            State statsState = SnapshotStateKt.collectAsState(StreamDetailsFlow.flow, null, $composer, 0, 1);
            Alignment.Vertical verticalAlignment = CompositeAlignmentSpec.CenterVertical;
            // The background is black at 45% alpha, and the border has width 1 and uses
            // latencyColor at 35% alpha; both use corners rounded by 10.
            long backgroundColor = ColorValue.withAlpha(0.45F, ColorValue.black);
            float cornerRadius = 10;
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(ShapeModifiers.border(androidx.compose.foundation.a.b(resolvedModifier, backgroundColor, RoundedShapes.rounded(cornerRadius)), 1,
                    ColorValue.withAlpha(0.35F, latencyColor), RoundedShapes.rounded(cornerRadius)), 14, 8);
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierLayoutHelper.materialize($composer, rowModifier);
            um.g.getClass();
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.setModifier);
            // The optional STREAM label and its spacer sit in their own replace group, so toggling
            // compact inserts or removes only them and leaves the stat children's groups in place.
            $composer.startReplaceGroup(-1694651224);
            if (!compact) {
                TextComposables.Text__4IGK_g("STREAM", null, ColorValue.withAlpha(0.4F, ColorValue.white), TextUnits.sp(9), null, NE.q, null, TextUnits.sp(1.5), null, null,
                        0L, 0, false, 0, 0, null, null, $composer, 12782982, 0, 130898);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, cornerRadius), $composer, 6);
            }
            $composer.endReplaceGroup();
            StreamStats stats = (StreamStats) statsState.getValue();
            // Uses fallbackBitrateKbps when the primary value is zero or negative, and an em dash
            // if that is too. Example: 4500 kbps becomes 4.5 and formats as "4.5 Mbps", with the
            // default locale's decimal separator.
            int bitrateKbps = stats.bitrateKbps;
            if (bitrateKbps <= 0) {
                bitrateKbps = stats.fallbackBitrateKbps;
            }
            String bitrate = bitrateKbps <= 0 ? "\u2014"
                    : String.format("%.1f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(bitrateKbps / 1000.0F)}, 1));
            // Flags for the two latency-tinted stats: latencyColor's flags at bits 1–2 shift by 6
            // into valueColor's slot at 7–8 (changed 4 becomes 256), and 0xc06 marks icon and
            // minWidth static; value's flags stay 0, so Stat checks it itself.
            int colorChanged = $dirty << 6 & 0x380 | 0xc06;
            Stat_MBs18nI("\ud83d\udcca", bitrate, latencyColor, 78, $composer, colorChanged, 0);
            Sep($composer, 0);
            int height = ((StreamStats) statsState.getValue()).height;
            // Thresholds are tested from the top down: 2000+ gives 4K, 1400+ 1440p, 1000+ 1080p,
            // 700+ 720p and 460+ 480p, so 1200 shows 1080p. Other positive heights go to
            // intWithSuffix with "p", and 0 or below shows an em dash. $changed 3078 marks icon
            // and minWidth static, and $default 4 makes the colour default, so the 0L passed is
            // ignored.
            Stat_MBs18nI("\ud83c\udfac",
                    height >= 2000 ? "4K"
                    : height >= 1400 ? "1440p"
                    : height >= 1000 ? "1080p" : height >= 700 ? "720p" : height >= 460 ? "480p" : height > 0 ? StringKt.intWithSuffix(height, "p") : "\u2014",
                    0L, 64, $composer, 3078, 4);
            Sep($composer, 0);
            float fps = ((StreamStats) statsState.getValue()).fps;
            // Rates of 1 or more are truncated, so 29.97 becomes 29 before intWithSuffix adds "
            // fps"; rates between 0 and 1 keep one decimal, e.g. 0.5 gives "0.5 fps".
            Stat_MBs18nI("\ud83c\udf9e\ufe0f",
                    fps <= 0.0F ? "\u2014"
                    : fps >= 1.0F ? StringKt.intWithSuffix((int) fps, " fps")
                    : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(fps)}, 1)).concat(" fps"), 0L, 48,
                    $composer, 3078, 4);
            Sep($composer, 0);
            String codec = ((StreamStats) statsState.getValue()).videoCodec;
            Stat_MBs18nI("\ud83d\udcf9", codec == null ? "\u2014" : codec, 0L, 56, $composer, 3078, 4);
            Sep($composer, 0);
            String audio = ((StreamStats) statsState.getValue()).audioCodec;
            // The channel count is appended only when positive, e.g. "AAC" with 2 channels becomes
            // "AAC · 2.0"; a null codec shows an em dash.
            if (audio != null) {
                if (((StreamStats) statsState.getValue()).audioChannels > 0) {
                    audio = audio + " \u00b7 " + ((StreamStats) statsState.getValue()).audioChannels + ".0";
                }
                if (audio == null) {
                    audio = "\u2014";
                }
            } else {
                audio = "\u2014";
            }
            Stat_MBs18nI("\ud83c\udfb5", audio, 0L, 80, $composer, 3078, 4);
            Sep($composer, 0);
            float latencySeconds = ((StreamStats) statsState.getValue()).latencySeconds;
            // One decimal plus "s", e.g. 1.234 gives "1.2s"; like the bitrate it is tinted with
            // latencyColor, so it reuses colorChanged.
            Stat_MBs18nI("\ud83d\udce1",
                    latencySeconds <= 0.0F ? "\u2014"
                    : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(latencySeconds)}, 1)).concat("s"), latencyColor, 60,
                    $composer, colorChanged, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StreamStatsLineContent(latencyColor, resolvedModifier, compact, $changed, $default, 1));
        }
    }

    /**
     * Sets bit 0 of $changed before updateChangedFlags; because Sep skips only when $changed is 0,
     * this path always re-emits the divider.
     */
    public static void separatorScoped(Composer composer, int $changed) {
        Sep(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    }

    /**
     * With bit 0 set, the skip test in Stat_MBs18nI cannot match, so the body runs; $default
     * passes through unchanged, so a defaulted colour and width are resolved again.
     */
    public static void statItemScoped(String icon, String value, long valueColor, float minWidth, Composer composer, int $changed, int $default) {
        Stat_MBs18nI(icon, value, valueColor, minWidth, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    }
}
