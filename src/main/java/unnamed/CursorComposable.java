/*
 * Composable modifier factory that draws a text-field cursor. It remembers one CursorBlinkEffect
 * per call site. The cursor branch runs only when four things hold: the field is focused, the
 * state is active, the key's packed colour is valid, and the brush is not a solid brush of the
 * unspecified colour. That branch launches a blink task keyed on the effect key and the colour. It
 * then returns the incoming modifier extended by a drawWithContent block built from the effect,
 * dispatcher, key, state and brush. Every other case yields the empty modifier.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.DrawModifierKt;

public final class CursorComposable extends ComposeLambdaBase implements TriFunction {
    public final PaintBrush brush;
    public final StoreState state;
    public final StoreKey key;
    public final ReconcileDispatcher dispatcher;

    public CursorComposable(PaintBrush brush, StoreState state, StoreKey key, ReconcileDispatcher dispatcher) {
        super(3);
        this.brush = brush;
        this.state = state;
        this.key = key;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        // Unboxes the generic three-argument call, so changed must arrive as a Number and the
        // first two arguments as Modifier and Composer.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }

    @Composable
    public final Modifier invoke(Modifier modifier, Composer composer, int i) {
        // The outer replace group is closed at the end of the method and must be opened and closed
        // on every path.
        composer.startReplaceGroup(-84507373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84507373, i, -1, "androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:45)");
        }
        Object objectRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objectRememberedValue == companion.getEmpty()) {
            objectRememberedValue = new CursorBlinkEffect();
            composer.updateRememberedValue(objectRememberedValue);
        }
        CursorBlinkEffect cursorBlinkEffect = (CursorBlinkEffect) objectRememberedValue;
        PaintBrush brush = this.brush;
        // A solid brush holding the unspecified colour (16) draws no cursor.
        boolean hasUnspecifiedColor = brush instanceof SolidColorBrush && ((SolidColorBrush) brush).value == 16L;
        // Reading the focus composition local here makes this block recompose when focus changes.
        boolean value = ((FocusStateHolder) composer.consume(CompositionLocals.focusState)).isFocused();
        StoreState storeDecoration = this.state;
        StoreKey storeKey = this.key;
        if (value && storeDecoration.isActive() && ColorValue.isValid(storeKey.packedColor) && !hasUnspecifiedColor) {
            // Each branch opens its own replace group key, so the slots remembered in one branch
            // do not collide with the other when the condition flips.
            composer.startReplaceGroup(808320157);
            Object effectKey = storeKey.effectKey;
            ColorValue selection = new ColorValue(storeKey.packedColor);
            boolean blinkChanged = composer.changedInstance(cursorBlinkEffect);
            Object blinkTask = composer.rememberedValue();
            // The blink task is rebuilt only when the remembered effect instance changes.
            // LaunchedEffect restarts it whenever effectKey or the colour changes.
            if (blinkChanged || blinkTask == companion.getEmpty()) {
                blinkTask = new BlinkAnimationTask(cursorBlinkEffect, null);
                composer.updateRememberedValue(blinkTask);
            }
            EffectsKt.LaunchedEffect(effectKey, selection, (SuspendFunction2) blinkTask, composer, 0);
            // The non-short-circuit | runs every changed check on each composition, keeping the
            // slot reads in the same order. Any change among effect, dispatcher, key, state or
            // brush rebuilds the draw lambda.
            boolean zChanged = composer.changedInstance(cursorBlinkEffect) | composer.changedInstance(this.dispatcher) | composer.changed(storeKey) | composer.changedInstance(storeDecoration);
            zChanged = composer.changed(brush) | zChanged;
            objectRememberedValue = composer.rememberedValue();
            if (zChanged || objectRememberedValue == companion.getEmpty()) {
                objectRememberedValue = new EffectLambda(cursorBlinkEffect, this.dispatcher, this.key, this.state, this.brush);
                composer.updateRememberedValue(objectRememberedValue);
            }
            Modifier drawnModifier = DrawModifierKt.drawWithContent(modifier, (Function1Lambda) objectRememberedValue);
            composer.endReplaceGroup();
            modifier = drawnModifier;
        } else {
            // An empty group keeps the slot layout of this branch consistent across compositions.
            // Here the input modifier is not carried forward.
            composer.startReplaceGroup(809534830);
            composer.endReplaceGroup();
            modifier = ModifierCompanion.empty;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifier;
    }
}
