/*
 * Composable content for the live screen's player area, chosen again on each composition. It shows
 * a loading indicator when there is no channel or it is unavailable, a VlcPlayerView while playing
 * in-app, and a centered notice while the external player takes over. Otherwise it shows the
 * caller's fallback content or a LiveAutoPlayer. isPlaying, isExternalPlayer and aspectRatio are
 * read as Compose state, so changes to them recompose this content. Callbacks handed to the
 * players are remembered per key, so the same instances survive recomposition.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.session.AspectRatioPref;

/**
 * Implements the three-argument content-slot form: modifier, composer and change flags.
 */
public final class LiveScreenContent implements TriFunction {
    public final Channel channel;
    public final boolean $isAvailable;
    public final String streamUrl;
    public final MutableState isExternalPlayer;
    public final FavoritesChannelViewModel $viewModel;
    public final TriFunction fallbackContent;
    public final boolean showAutoPlay;
    public final MutableState isPlaying;
    public final State aspectRatio;

    public LiveScreenContent(Channel channel, boolean isAvailable, String streamUrl, MutableState isExternalPlayer, FavoritesChannelViewModel viewModel, TriFunction fallbackContent, boolean showAutoPlay, MutableState isPlaying, State aspectRatio) {
        this.channel = channel;
        this.$isAvailable = isAvailable;
        this.streamUrl = streamUrl;
        this.isExternalPlayer = isExternalPlayer;
        this.$viewModel = viewModel;
        this.fallbackContent = fallbackContent;
        this.showAutoPlay = showAutoPlay;
        this.isPlaying = isPlaying;
        this.aspectRatio = aspectRatio;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the change flags and returns the shared Unit value; the typed overload does the
        // work.
        invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "mod");
        // When the caller has not already classified the modifier, compares it with the stored one
        // and records 4 if it changed or 2 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(modifier) ? 4 : 2;
        }
        // When the flags under mask 19 equal 18, which includes the unchanged bit 2 for the
        // modifier, and the composer permits skipping, the previous output is kept and the body
        // does not run.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are gated on the same check, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1260855482, i, -1, "com.prisator.x.client.ui.live.LiveScreen.<anonymous>.<anonymous> (LiveScreen.kt:563)");
        }
        Alignment alignment = CompositeAlignmentSpec.Center;
        // A missing channel or an unavailable one falls through to the loading box at the end.
        if (this.channel != null && this.$isAvailable) {
            // In-app playback needs isPlaying set and isExternalPlayer clear. If the external flag
            // is set, the next branch shows the notice instead.
            if ((Boolean) this.isPlaying.getValue() && !(Boolean) this.isExternalPlayer.getValue()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches discards the old branch's slots instead of reusing them for a different
                // layout.
                composer.startReplaceGroup(1693049015);
                String str = this.streamUrl;
                // streamUrl must be non-null in this branch, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(str);
                int mode = ((AspectRatioPref) this.aspectRatio.getValue()).getMode();
                composer.startReplaceGroup(-1330847841);
                final MutableState mutableState = this.isExternalPlayer;
                boolean changed = composer.changed(mutableState);
                Object remembered = composer.rememberedValue();
                // The setter lambda is rebuilt only when the isExternalPlayer state object changes
                // or the slot is empty on first composition. It is then stored, so later
                // compositions get the same instance.
                if (changed || remembered == Composer.Companion_2.getEmpty()) {
                    remembered = new StateSetterLambda(16, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                Function1Lambda function1Lambda = (Function1Lambda) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1330850447);
                FavoritesChannelViewModel favoritesChannelViewModel = this.$viewModel;
                // changedInstance compares by identity, so a different view model instance
                // produces a fresh ContinuationRunner.
                boolean viewModelChanged = composer.changedInstance(favoritesChannelViewModel);
                Object remembered2 = composer.rememberedValue();
                if (viewModelChanged || remembered2 == Composer.Companion_2.getEmpty()) {
                    remembered2 = new ContinuationRunner(favoritesChannelViewModel, null);
                    composer.updateRememberedValue(remembered2);
                }
                Function1Lambda function1Lambda2 = (Function1Lambda) remembered2;
                composer.endReplaceGroup();
                // (i << 3) & 112 moves the modifier's change bits from bits 1–3 to bits 4–6, the
                // slot of VlcPlayerView's second parameter; for example, i = 4 gives 32.
                VlcPlayerViewKt.VlcPlayerView(str, modifier, 0L, null, null, null, function1Lambda, false, null, mode, true, function1Lambda2, null, null, composer, (i << 3) & 112, 6, 12732);
                composer.endReplaceGroup();
            } else if ((Boolean) this.isExternalPlayer.getValue()) {
                composer.startReplaceGroup(-1330835998);
                // Inline Box layout with a centered measure policy.
                MeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(alignment, false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ModifierLayoutHelper.materialize(composer, modifier);
                ComposeNodeHolder.Companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A node is created only while new content is being inserted; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
                ComposerSetter setBlock = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                    ComposeUtils.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setBlock);
                }
                Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
                // Draws the notice at 70% opacity of the base color and 13 sp.
                TextComposables.Text__4IGK_g("Switching to external player…", null, ColorValue.withAlpha(0.7f, ColorValue.BASE), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                TriFunction triFunction = this.fallbackContent;
                // A caller-supplied fallback takes precedence over the auto-player. It receives
                // the modifier bits unshifted (i & 14) because the modifier is its first
                // parameter.
                if (triFunction != null) {
                    composer.startReplaceGroup(-1330825217);
                    triFunction.invoke(modifier, composer, i & 14);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1330823264);
                    String str2 = this.streamUrl;
                    // Same non-null requirement on streamUrl as in the in-app branch.
                    Intrinsics.checkNotNull(str2);
                    final String id = this.channel.getId();
                    composer.startReplaceGroup(-1330818063);
                    FavoritesChannelViewModel favoritesChannelViewModel2 = this.$viewModel;
                    boolean viewModelChanged2 = composer.changedInstance(favoritesChannelViewModel2);
                    Object remembered3 = composer.rememberedValue();
                    if (viewModelChanged2 || remembered3 == Composer.Companion_2.getEmpty()) {
                        remembered3 = new SuspendedLoader(favoritesChannelViewModel2, null);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1Lambda function1Lambda3 = (Function1Lambda) remembered3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1330815160);
                    // Stays null unless showAutoPlay is set, in which case LiveAutoPlayer receives
                    // no callback.
                    Callback callback = null;
                    if (this.showAutoPlay) {
                        final Channel channel = this.channel;
                        composer.startReplaceGroup(-1330813766);
                        MutableState mutableState2 = this.isPlaying;
                        // The non-short-circuit | makes both changed checks run, so each records
                        // its key in the slot table on every pass.
                        boolean channelChanged = composer.changed(channel) | composer.changed(mutableState2);
                        Object remembered4 = composer.rememberedValue();
                        if (channelChanged || remembered4 == Composer.Companion_2.getEmpty()) {
                            remembered4 = new PlaybackActionLambda(channel, mutableState2, 1);
                            composer.updateRememberedValue(remembered4);
                        }
                        callback = (Callback) remembered4;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // (i << 6) & 896 places the modifier bits in bits 7–9, the slot of
                    // LiveAutoPlayer's third parameter; for example, i = 2 gives 128.
                    LiveAutoPlayerKt.LiveAutoPlayer(str2, id, modifier, false, function1Lambda3, callback, composer, (i << 6) & 896, 8);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.startReplaceGroup(-1330863436);
            // The box uses top-start alignment, while the loading indicator is centered by its own
            // align modifier.
            MeasurePolicy measurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierLayoutHelper.materialize(composer, modifier);
            ComposeNodeHolder.Companion.getClass();
            ComposeNodeFactory composeNodeFactory2 = ComposeNodeFactories.CONSTRUCTOR;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory2);
            } else {
                composer.useNode();
            }
            Composer nodeComposer2 = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer2, measurePolicy2, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer2, currentCompositionLocalMap2, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ComposerSetter setBlock2 = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), compositeKeyHash2)) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash2, nodeComposer2, compositeKeyHash2, setBlock2);
            }
            Updater.set_impl_2(nodeComposer2, materializedModifier2, ComposeNodeFactories.SET_MODIFIER);
            ComposeUtils.LoadingIndicator(androidx.compose.foundation.layout.b.a.align(ModifierCompanion.INSTANCE, alignment), null, composer, 0, 2);
            composer.endNode();
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
