/*
 * Composes one lazy-layout item so that it can be pinned. A SharedReference is remembered per key
 * object and provider, updated with the current index, and linked to the parent reference read
 * from a composition local. It is then provided as the new value of that same local while the
 * content runs. A DisposableEffect keyed on the reference installs a remembered callback built
 * from it, and the restart scope repeats the call with the original flags.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;

public abstract class LazyLayoutPinnableItemHelper {

    @Composable
    public static final void LazyLayoutPinnableItem(Object obj, int index, RefRegistry retainedStateProvider, SuspendFunction2 content, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-2079116560);
        int dirty;
        // Each parameter owns three bits of changed: 2/4 for obj, 16/32 for index, 128/256 for the
        // provider and 1024/2048 for content. When the caller left a slot at zero, the composer
        // compares the value and records "different" or "same". For example, an unchanged index
        // adds 16.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(obj) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(retainedStateProvider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 covers bit 0 plus the low bit of each slot, and 1170 means every slot
        // reads "same" with bit 0 clear. Only then, and only while the composer is skipping, is
        // the body skipped.
        if ((dirty & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2079116560, dirty, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (LazyLayoutPinnableItem.kt:52)");
            }
            // The reference is rebuilt whenever the key or the provider changes, so a new key
            // never inherits the previous item's counts; the empty sentinel covers the first
            // composition.
            boolean keyChanged = startRestartGroup.changed(obj) | startRestartGroup.changed(retainedStateProvider);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (keyChanged || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new SharedReference(obj, retainedStateProvider);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            SharedReference sharedReference = (SharedReference) rememberedValue;
            MutableIntState slot = sharedReference.slot;
            MutableState retainedParent = sharedReference.retainedParent;
            MutableState parentSource = sharedReference.parentSource;
            // The index is written on every pass because one reference survives index changes for
            // the same key.
            slot.setIntValue(index);
            ProvidableCompositionLocal providableCompositionLocal = CompositionLocals.parentLocal;
            Marker3 marker3 = (Marker3) startRestartGroup.consume(providableCompositionLocal);
            Snapshot.Companion companion = Snapshot.Companion;
            Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
            Function1Lambda readObserver = currentThreadSnapshot != null ? currentThreadSnapshot.getReadObserver() : null;
            // Parent bookkeeping runs with reads unobserved, so reading parentSource here does not
            // subscribe this scope to state it is about to write. The finally block restores the
            // previous snapshot and read observer even if a release throws.
            Snapshot makeCurrentNonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);
            try {
                if (marker3 != (Marker3) parentSource.getValue()) {
                    parentSource.setValue(marker3);
                    // The parent link is swapped only while this item's refCount is above zero.
                    // The old parent is released before the new one is retained, and a null local
                    // leaves retainedParent null.
                    if (sharedReference.refCount.getIntValue() > 0) {
                        Marker2 value = (Marker2) retainedParent.getValue();
                        if (value != null) {
                            ((SharedReference) value).release();
                        }
                        SharedReference newParent;
                        if (marker3 != null) {
                            newParent = (SharedReference) marker3;
                            newParent.retain();
                        } else {
                            newParent = null;
                        }
                        retainedParent.setValue(newParent);
                    }
                }
            } finally {
                companion.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, readObserver);
            }
            boolean changed2 = startRestartGroup.changed(sharedReference);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                // The callback is remembered against the reference, so a new reference yields a
                // new callback and a restarted effect.
                rememberedValue2 = new TaskCallback(sharedReference, 25);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.DisposableEffect(sharedReference, (Function1Lambda) rememberedValue2, startRestartGroup, 0);
            // Shifting dirty right by 6 and masking with 112 moves content's slot from 1024/2048
            // down to 16/32, the slot CompositionLocalProvider uses for its content. For example,
            // a dirty of 2048 gives 32.
            CompositionLocalKt.CompositionLocalProvider(providableCompositionLocal.provides(sharedReference), content, startRestartGroup, ProvidedValue.$stable | ((dirty >> 6) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original changed value, not dirty, so the flags are
            // recomputed on the next run.
            endRestartGroup.updateScope(new ComposableLambdaWrapper(obj, index, retainedStateProvider, content, changed));
        }
    }
}
