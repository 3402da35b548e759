/*
 * Renders a vertical rail UI with Jetpack Compose, written with explicit Composer calls.
 * MinimalRail works out which arguments changed and fills in defaults for the optional ones. It
 * then hands everything to MinimalRailContent inside a composition local provider. RailIcon lays
 * out one row holding a selection bar, a spacer and a clickable icon tile, and Divider draws a
 * single Box. Each function opens a restart group and, when the composer returns a scope, stores
 * an object holding the same arguments and flag words; restartDivider and restartRailIcon re-enter
 * with the force bit set.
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: MinimalRail.kt */
public abstract class MinimalRailUi {
    /**
     * i and i2 carry change bits, three per parameter after bit 0: i covers category through
     * callback9 (ten slots), and i2 covers callback10, modifier, focusRequester, callback11 and
     * colorValue. i3 has one default bit per parameter in declaration order, e.g. 32 for
     * callback5, 2048 for modifier and 16384 for colorValue; a set bit means the caller left that
     * argument out.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MinimalRail_eswXUK0(final CategoryType category, final lG callback, final lG callback2, final lG callback3, final lG callback4, lG callback5, final lG callback6, final lG callback7, final lG callback8, final lG callback9, final lG callback10, Modifier modifier, QD focusRequester, lG callback11, Xj colorValue, Composer composer, final int i, final int i2, final int i3) {
        lG callback14;
        Modifier modifier2;
        QD focusRequester2;
        lG callback13;
        Xj colorValue2;
        // Only the required callbacks are null-checked; callback5, modifier, focusRequester,
        // callback11 and colorValue each have a default below.
        Intrinsics.checkNotNullParameter(category, "active");
        Intrinsics.checkNotNullParameter(callback, "onLive");
        Intrinsics.checkNotNullParameter(callback2, "onMovies");
        Intrinsics.checkNotNullParameter(callback3, "onSeries");
        Intrinsics.checkNotNullParameter(callback4, "onRadio");
        Intrinsics.checkNotNullParameter(callback6, "onMulti");
        Intrinsics.checkNotNullParameter(callback7, "onRecordings");
        Intrinsics.checkNotNullParameter(callback8, "onDownloads");
        Intrinsics.checkNotNullParameter(callback9, "onSettings");
        Intrinsics.checkNotNullParameter(callback10, "onExit");
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1941949996);
        int iChangedInstance = i;
        // Per slot, a defaulted argument gets both bits (6 here) and a slot the caller already
        // filled is kept. Otherwise the composer compares the argument with its stored value and
        // sets 4 when it changed, 2 when not. Later slots repeat this shifted three bits per
        // parameter, e.g. 48, 32 and 16 for callback.
        if ((i3 & 1) != 0) {
            iChangedInstance |= 6;
        } else if ((i & 6) == 0) {
            iChangedInstance |= composerImplStartRestartGroup.changed(category) ? 4 : 2;
        }
        if ((i3 & 2) != 0) {
            iChangedInstance |= 48;
        } else if ((i & 48) == 0) {
            iChangedInstance |= composerImplStartRestartGroup.changedInstance(callback) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            iChangedInstance |= 384;
        } else if ((i & 384) == 0) {
            iChangedInstance |= composerImplStartRestartGroup.changedInstance(callback2) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            iChangedInstance |= 3072;
        } else if ((i & 3072) == 0) {
            iChangedInstance |= composerImplStartRestartGroup.changedInstance(callback3) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            iChangedInstance |= 24576;
        } else if ((i & 24576) == 0) {
            iChangedInstance |= composerImplStartRestartGroup.changedInstance(callback4) ? 16384 : 8192;
        }
        int i4 = iChangedInstance;
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((196608 & i) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(callback5) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(callback6) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(callback7) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            i4 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(callback8) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            i4 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i4 |= composerImplStartRestartGroup.changedInstance(callback9) ? 536870912 : 268435456;
        }
        int i5;
        // i5 starts slot numbering again for the second flags word, so callback10 uses the lowest
        // slot values 6, 4 and 2.
        if ((i3 & 1024) != 0) {
            i5 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i5 = i2 | (composerImplStartRestartGroup.changedInstance(callback10) ? 4 : 2);
        } else {
            i5 = i2;
        }
        if ((i3 & 2048) != 0) {
            i5 |= 48;
        } else if ((i2 & 48) == 0) {
            i5 |= composerImplStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i3 & 4096) != 0) {
            i5 |= 384;
        } else if ((i2 & 384) == 0) {
            i5 |= composerImplStartRestartGroup.changed(focusRequester) ? 256 : 128;
        }
        // The slot masked by 3072 is left as the caller passed it, and the skip test below does
        // not include it.
        if ((i3 & 16384) != 0) {
            i5 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i5 |= composerImplStartRestartGroup.changed(colorValue) ? 16384 : 8192;
        }
        // Skipping needs bit 0 clear and every tested slot marked 2 or 6, never 4. 306783379 is
        // bit 0 plus the low bit of all ten slots (2, 16, 128, ...), and 8339 is bit 0 plus slots
        // 0, 1, 2 and 4 of i5. Example: if only callback2 changed, its slot holds 256 instead of
        // 128, so i4 & mask lacks 128 and the body runs.
        if ((i4 & 306783379) == 306783378 && (i5 & 8339) == 8338 && composerImplStartRestartGroup.getSkipping()) {
            // When skipping, the raw arguments are kept, and the restart object stores them with
            // the unchanged i3, so defaults are filled in again on the next run.
            composerImplStartRestartGroup.skipToGroupEnd();
            callback14 = callback5;
            modifier2 = modifier;
            focusRequester2 = focusRequester;
            callback13 = callback11;
            colorValue2 = colorValue;
        } else {
            if ((i3 & 32) != 0) {
                // A defaulted callback5 becomes one remembered DependencyFactory(4). Storing it in
                // the slot table keeps the same instance across recompositions, so later instance
                // comparisons do not see a new object each time. The distinct replace-group key
                // keeps this slot apart from the one used for callback11.
                composerImplStartRestartGroup.startReplaceGroup(2112224218);
                Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue2 = new DependencyFactory(4);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                callback14 = (lG) objRememberedValue2;
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                callback14 = callback5;
            }
            if ((i3 & 2048) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((i3 & 4096) != 0) {
                focusRequester2 = null;
            } else {
                focusRequester2 = focusRequester;
            }
            if ((i3 & 8192) != 0) {
                composerImplStartRestartGroup.startReplaceGroup(2112247674);
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                    objRememberedValue = new DependencyFactory(4);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                callback13 = (lG) objRememberedValue;
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                callback13 = callback11;
            }
            if ((i3 & 16384) != 0) {
                colorValue2 = null;
            } else {
                colorValue2 = colorValue;
            }
            // Tracing happens only while composition tracing is on, and it receives both flag
            // words.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1941949996, i4, i5, "com.prisator.x.client.ui.common.MinimalRail (MinimalRail.kt:65)");
            }
            // The content lambda is remembered under its own key with flags 54, and it receives
            // the resolved defaults (modifier2, colorValue2, callback14, focusRequester2) rather
            // than the raw arguments.
            CompositionLocalKt.CompositionLocalProvider(Nm.l.provides(qP.Ltr), ComposableLambdaKt.rememberComposableLambda(-1316145516, true, new MinimalRailContent(modifier2, colorValue2, category, callback, callback2, callback3, callback4, callback14, callback6, callback7, callback8, callback9, callback10, focusRequester2), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the stored
        // object gets the resolved arguments together with the original i, i2 and i3, so defaulted
        // parameters stay defaulted on a restart.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new MinimalRailScopeUpdate(category, callback, callback2, callback3, callback4, callback14, callback6, callback7, callback8, callback9, callback10, modifier2, focusRequester2, callback13, colorValue2, i, i2, i3));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Divider(Composer composer, final int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-490474567);
        // Divider has no parameters, so its flag word carries only bit 0; any nonzero i forces the
        // body to run even when the composer could skip.
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-490474567, i, -1, "com.prisator.x.client.ui.common.Divider (MinimalRail.kt:170)");
            }
            // Emits one Box with no content, whose modifier chain starts from Modifier.Companion
            // and ends with a background of ColorValue.white at alpha 0.12 on a rectangle shape.
            BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(Modifier.Companion, 0.6f), 1), ColorValue.withAlpha(0.12f, ColorValue.white), ShapeModifiers.rectangleShape), composerStartRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object needs only i and 26, since there are no other arguments to keep.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableScreenLambda(i, 26));
        }
    }

    /**
     * i holds six slots, from iconVector to callback, and i2 is the default mask, with 8 for j and
     * 16 for focusRequester. z selects the selected colours for the bar, tile and icon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void RailIcon_fWhpE4E(final IconVector iconVector, final String str, final boolean z, long j, QD focusRequester, final lG callback, Composer composer, final int i, final int i2) {
        // j is copied into a local so a defaulted colour can be written back and also handed to
        // the restart object.
        long interactiveIconColor = j;
        Composer composerStartRestartGroup = composer.startRestartGroup(1952838135);
        int iChangedInstance2 = i;
        if ((i2 & 1) != 0) {
            iChangedInstance2 |= 6;
        } else if ((i & 6) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changed(iconVector) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            iChangedInstance2 |= 48;
        } else if ((i & 48) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changed(str) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            iChangedInstance2 |= 384;
        } else if ((i & 384) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            iChangedInstance2 |= 3072;
        } else if ((i & 3072) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changed(interactiveIconColor) ? 2048 : 1024;
        }
        int i3 = iChangedInstance2;
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changed(focusRequester) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(callback) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of all six slots, so the body runs unless every slot is
        // marked unchanged or static and the composer is skipping. Example: z flipping from false
        // to true puts 256 in its slot, leaving 128 clear, which forces a rerun.
        if ((i3 & 74899) != 74898 || !composerStartRestartGroup.getSkipping()) {
            // Defaults are applied only on the running path: j becomes white at alpha 0.75 and
            // focusRequester becomes null.
            if ((i2 & 8) != 0) {
                interactiveIconColor = ColorValue.withAlpha(0.75f, ColorValue.white);
            }
            if ((i2 & 16) != 0) {
                focusRequester = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1952838135, i3, -1, "com.prisator.x.client.ui.common.RailIcon (MinimalRail.kt:127)");
            }
            // Outer row node: children are arranged from the start and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, CompositeAlignmentSpec.CenterVertical, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierLayoutHelper.materialize(composerStartRestartGroup, androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(Modifier.Companion, 1.0f), 4.0f, 3.0f), 48));
            um.g.getClass();
            NodeFactory node_impl = ComposeNodeFactories.nodeConstructor;
            // The applier check comes before node insertion; when it fails, invalidApplier is
            // called.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A fresh node is created only while inserting. Otherwise the node already in the slot
            // table is reused and its properties are updated below.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(node_impl);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            ViewFactoryFunction measurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, rowMeasurePolicy, measurePolicy);
            ViewFactoryFunction compositionLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, compositionLocals);
            ViewFactoryFunction compositeKeyHash = ComposeNodeFactories.setKey;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered value, so an equal hash is not rewritten on every recomposition.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, compositeKeyHash);
            }
            ViewFactoryFunction modifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, modifier);
            // Both the bar and the tile background switch colour on z; when unselected they use
            // ColorValue.transparent.
            BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(Modifier.Companion, 3.0f), 0.65f), z ? ColorValue.white : ColorValue.transparent, RoundedShapes.rounded(2)), composerStartRestartGroup, 0);
            // Spacer separating the bar from the tile.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(Modifier.Companion, 4.0f), composerStartRestartGroup, 6);
            Modifier modifierL = androidx.compose.foundation.layout.d.l(Modifier.Companion, 44);
            Modifier modifierB = androidx.compose.foundation.a.b(modifierL, z ? AccentRoles.selectedColor : ColorValue.transparent, RoundedShapes.rounded(12.0f));
            // A focus requester is attached only when one was given; with null the tile keeps just
            // its size and background modifiers.
            if (focusRequester != null) {
                modifierB = FocusModifiers.focusRequester(modifierB, focusRequester);
            }
            // The click callback joins the modifier chain here, and the result becomes the inner
            // node's modifier.
            Modifier modifierWithClick = UG.z(modifierB, 12.0f, callback);
            MeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierLayoutHelper.materialize(composerStartRestartGroup, modifierWithClick);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(node_impl);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Nested tile node that centres its single child. createNodeComposer sets the measure
            // policy and locals in one call, and the key and modifier then follow as for the row.
            Composer composerConstructor_impl2 = ApiFactory.createNodeComposer(composerStartRestartGroup, boxMeasurePolicy, measurePolicy, currentCompositionLocalMap2, compositionLocals);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, compositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, modifier);
            // A selected icon takes AccentRoles.selectedIconColor and ignores j; an unselected one
            // uses j or its default.
            long jSelectedIconColor = z ? AccentRoles.selectedIconColor : interactiveIconColor;
            // In the flag word, (i3 & 14) forwards iconVector's slot, (i3 & 112) forwards str's
            // slot, and 384 marks the modifier slot, whose value is built right here.
            IconComposables.Icon_ww6aTOc(iconVector, str, androidx.compose.foundation.layout.d.l(Modifier.Companion, 22), jSelectedIconColor, composerStartRestartGroup, (i3 & 14) | 384 | (i3 & 112), 0);
            if (ApiFactory.closeNodesAndCheckTrace(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object gets the resolved colour and focus requester together with the
            // original i and i2.
            scopeUpdateScopeEndRestartGroup.updateScope(new RailIconScopeUpdate(iconVector, str, z, interactiveIconColor, focusRequester, callback, i, i2));
        }
    }

    // Re-entry point used when the divider's scope recomposes.
    public static void restartDivider(Composer composer, int i) {
        // OR-ing 1 sets the force bit so the rerun does not skip, and updateChangedFlags then
        // adjusts the other bits for a restart.
        Divider(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    // Re-entry point used when a rail icon's scope recomposes.
    public static void restartRailIcon(IconVector iconVector, String str, boolean z, long j, QD focusRequester, lG callback, Composer composer, int i, int i2) {
        // Same force bit as restartDivider; i2 passes through unchanged, so defaulted parameters
        // stay defaulted.
        RailIcon_fWhpE4E(iconVector, str, z, j, focusRequester, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    }

    public static final void callDivider(Composer composer) {
        // Flags 0 let Divider skip whenever the composer is skipping.
        Divider(composer, 0);
    }

    public static final void callRailIcon(IconVector iconVector, String str, boolean z, long j, QD focusRequester, lG callback, Composer composer, int i, int i2) {
        RailIcon_fWhpE4E(iconVector, str, z, j, focusRequester, callback, composer, i, i2);
    }
}
