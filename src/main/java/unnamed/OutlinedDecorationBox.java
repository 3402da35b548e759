/*
 * Composable two-argument lambda that draws an outlined text field container. It passes the
 * captured enabled and error flags, interaction source and colors to
 * OutlinedTextFieldDefaults.Container_4EFweAY, adding the default shape and the focused and
 * unfocused border thicknesses on a bare Modifier. Each invocation reads the same captured values
 * and remembers nothing.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class OutlinedDecorationBox extends ComposeLambdaBase implements SuspendFunction2 {
    public final boolean $enabled;
    public final boolean $isError;
    public final InteractionSource $interactionSource;
    public final ColorsHolder $colors;

    public OutlinedDecorationBox(boolean enabled, boolean isError, InteractionSource interactionSource, ColorsHolder colorsHolder) {
        super(2);
        this.$enabled = enabled;
        this.$isError = isError;
        this.$interactionSource = interactionSource;
        this.$colors = colorsHolder;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and returns the shared Unit value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the flags equal 2 under mask 3 and the composer permits skipping, so the
        // previous container is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448570018, i, -1, "androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox.<anonymous> (TextFieldDefaults.kt:873)");
        }
        OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        boolean enabled = this.$enabled;
        boolean isError = this.$isError;
        InteractionSource interactionSource = this.$interactionSource;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ColorsHolder colorsHolder = this.$colors;
        // The shape is fetched from the defaults through the composer on each composition instead
        // of being captured.
        Shape shape = outlinedTextFieldDefaults.getShape(composer, 6);
        float focusedThickness = OutlinedTextFieldDefaults.FocusedBorderThickness;
        float unfocusedThickness = OutlinedTextFieldDefaults.UnfocusedBorderThickness;
        // Passes the bare Modifier companion, so this lambda adds no modifiers of its own to the
        // container.
        outlinedTextFieldDefaults.Container_4EFweAY(enabled, isError, interactionSource, modifierCompanion, colorsHolder, shape, focusedThickness, unfocusedThickness, composer, 114822144, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
