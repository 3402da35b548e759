/*
 * Two Canvas composables emit a Spacer whose modifier comes from passing the caller's modifier and
 * draw lambda to androidx.compose.ui.draw.a.a. The second overload also takes a string, turns it
 * into a remembered NamedDrawLambda and attaches that through pointerInput. Both follow the
 * Compose restart-group protocol. Each compares its parameters with the last composition, skips
 * the body when nothing changed and the composer allows it, and registers an update scope built
 * from the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CanvasComposables {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void Canvas(UiModifier modifier, Function1Lambda function1Lambda, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-932836462);
        // The low bits of i are the caller's change flags for modifier; when they are zero the
        // composer is asked, giving 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bits 16 and 32 play the same role for the lambda, which is compared by instance
            // identity rather than by equality.
            i2 |= composerStartRestartGroup.changedInstance(function1Lambda) ? 32 : 16;
        }
        // Skipping needs 18 under mask 19: both parameters reported unchanged (2 | 16) and bit 1
        // clear. For example, a changed modifier gives 4 | 16 = 20, and 20 & 19 = 16, so the body
        // runs.
        if ((i2 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-932836462, i2, -1, "androidx.compose.foundation.Canvas (Canvas.kt:42)");
            }
            SpacerComposables.Spacer(androidx.compose.ui.draw.a.a(modifier, function1Lambda), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The scope is registered after endRestartGroup, so a recomposition of this scope has
            // the original arguments and flags to run again with.
            scopeUpdateScopeEndRestartGroup.updateScope(new CanvasScopeUpdate(i, 4, modifier, function1Lambda));
        }
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void Canvas(UiModifier modifier, String str, Function1Lambda function1Lambda, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1162737955);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(str) ? 32 : 16;
        }
        // The third parameter, the lambda, uses bits 128 and 256 in the same way.
        if ((384 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(function1Lambda) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 and the low bit of each parameter's pair; 146 (2 | 16 | 128) means
        // all three parameters are unchanged.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1162737955, i2, -1, "androidx.compose.foundation.Canvas (Canvas.kt:63)");
            }
            UiModifier modifierA = androidx.compose.ui.draw.a.a(modifier, function1Lambda);
            // This is true only when the string's flags under mask 112 equal 32, meaning changed.
            // Then the remembered NamedDrawLambda is replaced; otherwise it is built only on first
            // composition.
            boolean zChanged = (i2 & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new NamedDrawLambda(str, 1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            SpacerComposables.Spacer(PointerModifiers.pointerInput(modifierA, false, (Function1Lambda) objRememberedValue), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableWrapper(modifier, str, function1Lambda, i, 1));
        }
    }
}
