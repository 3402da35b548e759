/*
 * Draws a placeholder card for media that has no poster. The card is a rounded box filled with a
 * gradient, holding a large faint type icon as a watermark and a column with a "NO POSTER" badge,
 * a type icon, an optional title and a short accent bar. The gradient and accent come from one of
 * eight fixed palettes, chosen from the title's hash and remembered per title. NoPosterPlaceholder
 * follows Compose's restartable-function pattern: it computes per-parameter change bits, skips its
 * body when nothing changed, and registers NoPosterPlaceholderUpdater for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PosterPlaceholders {
    /**
     * Eight palettes, each holding two gradient stops and an accent. Their order is part of the
     * title-to-palette mapping, so inserting, removing or reordering entries changes the colors
     * that existing titles get.
     */
    public static final List posterPalettes;

    static {
        // Every palette is built the same way: two ZZ.c values wrapped as Xj gradient stops, plus
        // a third ZZ.c value passed second to PosterPalette and read later as accentColor.
        long c = ZZ.c(4280171146L);
        Xj start = new Xj(c);
        long c2 = ZZ.c(4279179050L);
        PosterPalette posterPalette = new PosterPalette(CollectionsKt.listOf(new Xj[]{start, new Xj(c2)}), ZZ.c(4284524026L));
        long c3 = ZZ.c(4286328082L);
        Xj start2 = new Xj(c3);
        long c4 = ZZ.c(4280028936L);
        PosterPalette posterPalette2 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start2, new Xj(c4)}), ZZ.c(4294677052L));
        long c5 = ZZ.c(4278603323L);
        Xj start3 = new Xj(c5);
        long c6 = ZZ.c(4278332450L);
        PosterPalette posterPalette3 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start3, new Xj(c6)}), ZZ.c(4281652121L));
        long c7 = ZZ.c(4283964551L);
        Xj start4 = new Xj(c7);
        long c8 = ZZ.c(4280158781L);
        PosterPalette posterPalette4 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start4, new Xj(c8)}), ZZ.c(4290807036L));
        long c9 = ZZ.c(4286781507L);
        Xj start5 = new Xj(c9);
        long c10 = ZZ.c(4280747535L);
        PosterPalette posterPalette5 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start5, new Xj(c10)}), ZZ.c(4294210230L));
        long c11 = ZZ.c(4279137424L);
        Xj start6 = new Xj(c11);
        long c12 = ZZ.c(4278528046L);
        PosterPalette posterPalette6 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start6, new Xj(c12)}), ZZ.c(4280472558L));
        long c13 = ZZ.c(4286067983L);
        Xj start7 = new Xj(c13);
        long c14 = ZZ.c(4280028418L);
        PosterPalette posterPalette7 = new PosterPalette(CollectionsKt.listOf(new Xj[]{start7, new Xj(c14)}), ZZ.c(4294688548L));
        long c15 = ZZ.c(4280232247L);
        Xj start8 = new Xj(c15);
        long c16 = ZZ.c(4278914839L);
        posterPalettes = CollectionsKt.listOf(new PosterPalette[]{posterPalette, posterPalette2, posterPalette3, posterPalette4, posterPalette5, posterPalette6, posterPalette7, new PosterPalette(CollectionsKt.listOf(new Xj[]{start8, new Xj(c16)}), ZZ.c(4293257195L))});
    }

    /**
     * i3 is the default mask: bits 1, 2, 4, 8 and 16 mark title, type, modifier, i and z as
     * omitted. i2 is the caller's change mask. i sets the corner rounding of both the clip and the
     * border. z selects a compact form with a smaller icon, no title and a wider accent bar.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NoPosterPlaceholder(String str, MediaType2 type, Modifier modifier, int i, boolean z, Composer composer, int i2, int i3) {
        int i4;
        Intrinsics.checkNotNullParameter(str, "title");
        composer = composer.startRestartGroup(-809998514);
        // Each parameter gets a slot in i4. The slot is set to its full value when the parameter's
        // default bit in i3 is set, or kept from i2 when the caller already filled it. Otherwise
        // it is set to the higher value when composer.changed reports a new value and the lower
        // value when it reports the same one. The values are 2/4/6 for title, 16/32/48 for type,
        // 128/256/384 for modifier, 1024/2048/3072 for i and 8192/16384/24576 for z.
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(str) ? 4 : 2);
        } else {
            i4 = i2;
        }
        MediaType2 resolvedType = type;
        if ((i3 & 2) != 0) {
            i4 |= 48;
            resolvedType = type;
        } else if ((i2 & 48) == 0) {
            resolvedType = type;
            i4 |= composer.changed(resolvedType) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if ((i3 & 4) != 0) {
            i4 |= 384;
            modifier2 = modifier;
        } else if ((i2 & 384) == 0) {
            modifier2 = modifier;
            i4 |= composer.changed(modifier2) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer.changed(i) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composer.changed(z) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the lowest bit of each slot (2, 16, 128, 1024, 8192). The result
        // equals 9362 only when every slot is "same" or default, since both carry that bit, and
        // bit 0 is clear. Example: if composer.changed(str) was true, the title slot is 4, the 2
        // bit is missing, the test fails and the body runs. Even when the test passes, the body is
        // skipped only while the composer reports it may skip.
        if ((i4 & 9363) != 9362 || !composer.getSkipping()) {
            // Defaults are applied only when the body runs: type becomes MOVIE, modifier falls
            // back to Modifier.Companion, i becomes 14 and z becomes false.
            if ((i3 & 2) != 0) {
                resolvedType = MediaType2.MOVIE;
            }
            Modifier companion = Modifier.Companion;
            if ((i3 & 4) != 0) {
                modifier2 = companion;
            }
            if ((i3 & 8) != 0) {
                i = 14;
            }
            if ((i3 & 16) != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-809998514, i4, -1, "com.prisator.x.client.ui.common.NoPosterPlaceholder (NoPosterPlaceholder.kt:51)");
            }
            composer.startReplaceGroup(-1384454032);
            // i8 is the title's slot. It equals 4 only when composer.changed saw a new title, and
            // that forces the remembered palette to be recomputed. The same bits are forwarded to
            // the title Text call below.
            int i8 = i4 & 14;
            boolean zChanged = i8 == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                // The palette is picked from the title's hash, so a title always gets the same colors
                if (str.length() == 0) {
                    objRememberedValue = (PosterPalette) posterPalettes.get(0);
                } else {
                    List list = posterPalettes;
                    int iHashCode = str.hashCode();
                    // Math.abs(Integer.MIN_VALUE) is still negative, so that hash is mapped to 0
                    // to keep the index in range. Example: "A" hashes to 65, and 65 % 8 = 1 picks
                    // the second palette.
                    objRememberedValue = (PosterPalette) list.get((iHashCode == Integer.MIN_VALUE ? 0 : Math.abs(iHashCode)) % list.size());
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            final PosterPalette posterPalette = (PosterPalette) objRememberedValue;
            composer.endReplaceGroup();
            float f = i;
            // Clips the caller's modifier to corners of radius i, then fills it with a brush built
            // by M9.F from the palette's two stops. The border added next reuses the same corner
            // radius, so its outline follows the clip.
            Modifier modifierA = androidx.compose.foundation.a.a(ClipModifiers.clip(modifier2, RoundedShapes.rounded(f)), M9.F(posterPalette.gradientColors), null, 6);
            long j = ColorValue.white;
            Modifier modifierL = ShapeModifiers.border(modifierA, 1, ColorValue.withAlpha(0.08f, j), RoundedShapes.rounded(f));
            Alignment alignmentTopStart = CompositeAlignmentSpec.TopStart;
            // Outer container: a box that stacks its children from the top-start corner. The
            // watermark icon and the content column below are both its children.
            MeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(alignmentTopStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierL2 = ModifierLayoutHelper.materialize(composer, modifierL);
            um.g.getClass();
            NodeFactory nodeFactoryB = ComposeNodeFactories.nodeConstructor;
            // Each layout node repeats one sequence: startReusableNode, create a node while
            // inserting or reuse the existing one otherwise, then set measure policy, composition
            // locals, key hash and modifier. Every such start is matched by an endNode further
            // down, and the matching else branch calls invalidApplier when the applier check
            // fails.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactoryB);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor_impl = Updater.constructor_impl(composer);
                Updater.set_impl_2(composerConstructor_impl, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
                Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
                ViewFactoryFunction composerSetter = ComposeNodeFactories.setKey;
                // The key hash is written only when the node is new or the remembered hash
                // differs, which avoids a redundant update on recomposition.
                if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    ComposeUtils.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
                }
                Updater.set_impl_2(composerConstructor_impl, modifierL2, ComposeNodeFactories.setModifier);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                MediaType2 movie = MediaType2.MOVIE;
                // The watermark and the column icon both use UG.I() for MOVIE and ow0.k() for
                // every other type.
                IconVector iconVectorI = resolvedType == movie ? UG.I() : ow0.k();
                long watermarkTint = ColorValue.withAlpha(0.1f, j);
                Modifier modifierAlign = boxScope.align(companion, Xe.o);
                Modifier modifierL3 = androidx.compose.foundation.layout.d.l(modifierAlign, 160);
                composer.startReplaceGroup(-1273101441);
                // Remembered with no key, so one DispatchingFunction instance is created the first
                // time and the same one is passed to graphicsLayer on every later recomposition.
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue2 = new DispatchingFunction(23);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                composer.endReplaceGroup();
                // Watermark: the type icon at size 160, aligned in the box by Xe.o and tinted with
                // j at alpha 0.1.
                IconComposables.Icon_ww6aTOc(iconVectorI, null, LayerModifiers.graphicsLayer(modifierL3, (Function1) objRememberedValue2), watermarkTint, composer, 3120, 0);
                // Content column, laid out with the O9.f arrangement and start alignment, with
                // padding values 14 and 16 applied through a.k.
                Modifier modifierG = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c, 14, 16);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(O9.f, CompositeAlignmentSpec.Start, composer, 6);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierL4 = ModifierLayoutHelper.materialize(composer, modifierG);
                if (composer.getApplier() instanceof Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactoryB);
                    } else {
                        composer.useNode();
                    }
                    Composer composerK = ApiFactory.createNodeComposer(composer, measurePolicyColumnMeasurePolicy, ComposeNodeFactories.setMeasurePolicy, currentCompositionLocalMap2, ComposeNodeFactories.setLocals);
                    if (composerK.getInserting() || !Intrinsics.areEqual(composerK.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeUtils.updateAndApply(currentCompositeKeyHash2, composerK, currentCompositeKeyHash2, ComposeNodeFactories.setKey);
                    }
                    Updater.set_impl_2(composerK, modifierL4, ComposeNodeFactories.setModifier);
                    // Badge: a pill shape (corner value 100) over ColorValue.black at alpha 0.35,
                    // padded 10 by 4, holding the fixed label at 9 sp.
                    long badgeBackground = ColorValue.withAlpha(0.35f, ColorValue.black);
                    Modifier modifierB = androidx.compose.foundation.a.b(companion, badgeBackground, RoundedShapes.rounded(100));
                    float f2 = 10;
                    float f3 = 4;
                    Modifier modifierK = androidx.compose.foundation.layout.a.k(modifierB, f2, f3);
                    MeasurePolicy badgeMeasurePolicy = BoxComposables.boxMeasurePolicy(alignmentTopStart, false);
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierL5 = ModifierLayoutHelper.materialize(composer, modifierK);
                    if (composer.getApplier() instanceof Applier) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactoryB);
                        } else {
                            composer.useNode();
                        }
                        Composer composerK2 = ApiFactory.createNodeComposer(composer, badgeMeasurePolicy, ComposeNodeFactories.setMeasurePolicy, currentCompositionLocalMap3, ComposeNodeFactories.setLocals);
                        if (composerK2.getInserting() || !Intrinsics.areEqual(composerK2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                            ComposeUtils.updateAndApply(currentCompositeKeyHash3, composerK2, currentCompositeKeyHash3, ComposeNodeFactories.setKey);
                        }
                        Updater.set_impl_2(composerK2, modifierL5, ComposeNodeFactories.setModifier);
                        TextComposables.Text__4IGK_g("◆ NO POSTER", null, ColorValue.withAlpha(0.85f, j), TextUnits.sp(9), null, NE.p, null, TextUnits.sp(1.4d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
                        // Closes the badge box; the content column stays open for the spacer and
                        // inner column that follow.
                        composer.endNode();
                        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, 6), composer, 6);
                        MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, composer, 0);
                        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierL6 = ModifierLayoutHelper.materialize(composer, companion);
                        if (composer.getApplier() instanceof Applier) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactoryB);
                            } else {
                                composer.useNode();
                            }
                            Composer composerK3 = ApiFactory.createNodeComposer(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy, currentCompositionLocalMap4, ComposeNodeFactories.setLocals);
                            if (composerK3.getInserting() || !Intrinsics.areEqual(composerK3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                                ComposeUtils.updateAndApply(currentCompositeKeyHash4, composerK3, currentCompositeKeyHash4, ComposeNodeFactories.setKey);
                            }
                            Updater.set_impl_2(composerK3, modifierL6, ComposeNodeFactories.setModifier);
                            // In compact mode (z true) the icon shrinks from 36 to 28.
                            IconComposables.Icon_ww6aTOc(resolvedType == movie ? UG.I() : ow0.k(), null, androidx.compose.foundation.layout.d.l(companion, z ? 28 : 36), ColorValue.withAlpha(0.9f, j), composer, 3120, 0);
                            composer.startReplaceGroup(-1995227098);
                            // The replace group keeps the optional spacer and title in their own
                            // group, so toggling z adds or removes them without disturbing the
                            // slots after it.
                            if (!z) {
                                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, f2), composer, 6);
                                // OR-ing i8 into the Text change mask passes along whether the
                                // title changed.
                                TextComposables.Text__4IGK_g(str, null, j, TextUnits.sp(15), null, NE.q, null, TextUnits.sp(0.3d), null, new PC0(5), 0L, 0, false, 3, 0, null, null, composer, i8 | 12782976, 3072, 122194);
                            }
                            composer.endReplaceGroup();
                            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(companion, f3), composer, 6);
                            // Accent bar of height 3, scaled by d.e to 0.4 in compact mode and
                            // 0.25 otherwise, and filled with the palette's accent color with
                            // corners rounded by 2.
                            Modifier modifierK2 = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.g(companion, 3), z ? 0.4f : 0.25f);
                            ko0 shape = RoundedShapes.rounded(2);
                            Modifier modifierB2 = androidx.compose.foundation.a.b(modifierK2, posterPalette.accentColor, shape);
                            BoxComposables.Box(modifierB2, composer, 0);
                            // These three endNode calls close the inner column, the content column
                            // and the outer box, in that order.
                            composer.endNode();
                            composer.endNode();
                            composer.endNode();
                            // Pairs with the traceEventStart above; both run only while tracing is
                            // in progress.
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // On the skip path the children stay as they were and the defaults block is not run,
            // so resolvedType and modifier2 keep the caller's values.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a NoPosterPlaceholderUpdater holding the arguments together with
        // the original i2 and i3. Because i3 is passed again, the default bits apply again when
        // the function is re-called.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new NoPosterPlaceholderUpdater(str, resolvedType, modifier2, i, z, i2, i3));
        }
    }
}
