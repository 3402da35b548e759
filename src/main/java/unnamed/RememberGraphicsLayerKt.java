/*
 * Supplies a GraphicsLayer that persists across recompositions at the call site. It creates a
 * holder once from the current GraphicsContext and returns that holder's layer on every
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableOpenTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class RememberGraphicsLayerKt {
    public static final long defaultLayerId;

    static {
        int spaceId = ColorConstants.spaceId;
        // Set once at class load from ColorConstants.packedValue.
        defaultLayerId = ColorConstants.packedValue;
    }

    @Composable
    @ComposableOpenTarget(index = -1)
    public static final GraphicsLayer rememberGraphicsLayer(Composer composer, int i) {
        // The trace section opens only while tracing is active and is closed by the matching check
        // before returning.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(158092365, i, -1, "androidx.compose.ui.graphics.rememberGraphicsLayer (GraphicsLayerScope.kt:256)");
        }
        GraphicsContext graphicsContext = (GraphicsContext) composer.consume(CompositionLocals.graphicsContext);
        Object objectRememberedValue = composer.rememberedValue();
        // The holder is built only when the slot is empty, so a later change of the
        // GraphicsContext local does not replace it.
        if (objectRememberedValue == Composer.Companion.getEmpty()) {
            objectRememberedValue = new GraphicsLayerHolder(graphicsContext);
            composer.updateRememberedValue(objectRememberedValue);
        }
        GraphicsLayer layer = ((GraphicsLayerHolder) objectRememberedValue).layer;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return layer;
    }
}
