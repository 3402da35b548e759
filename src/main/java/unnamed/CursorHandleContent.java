/*
 * Composable content of a text cursor handle. When targetSize is specified, it emits a layout node
 * sized to that width and height with a top-center box measure policy and draws the handle inside
 * it. Otherwise it draws the handle directly with the given modifier. Both paths sit inside the
 * usual Compose skip check, tracing calls and replace groups.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CursorHandleContent extends ComposeLambdaBase implements Function2Lambda {
    public final long targetSize;
    public final UiModifier modifier;

    public CursorHandleContent(long targetSize, UiModifier modifier) {
        super(2);
        this.targetSize = targetSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        invoke((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; in every other case it runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653527038, changed, -1, "androidx.compose.foundation.text.CursorHandle.<anonymous> (AndroidCursorHandle.android.kt:64)");
            }
            long size = this.targetSize;
            // packed "unspecified" marker
            if (size != 9205357640488583168L) {
                // The two branches use different replace-group keys, so they do not reuse each
                // other's slots when targetSize switches between specified and unspecified.
                composer.startReplaceGroup(1828881000);
                // Width and height are taken from the x and y halves of the packed target size.
                UiModifier sizedModifier = androidx.compose.foundation.layout.d.k(this.modifier, PackedOffset.x(size), PackedOffset.y(size), 0.0f, 0.0f, 12);
                LayoutMeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopCenter, false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier resolvedModifier = ModifierLayoutHelper.resolve(composer, sizedModifier);
                ComposeNodeHolder.node.getClass();
                NodeFactory nodeFactory = ComposeNodeFactories.constructor;
                // The composer's applier is checked before a node is emitted; if the check fails,
                // invalidApplier is called.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                // The measure policy, composition locals and modifier are written through the
                // Updater, so the node is updated only when they change.
                Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
                ComposerSetter composerSetter = ComposeNodeFactories.setCompositeKeyHash;
                // The composite key hash is written on insertion or when the remembered hash
                // differs, which avoids redundant updates.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    ComposeUtils.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composerSetter);
                }
                Updater.set_impl_2(nodeComposer, resolvedModifier, ComposeNodeFactories.setModifier);
                // The modifier has already been applied to the enclosing box, so the handle drawn
                // inside it gets null.
                CursorHandleDrawable.draw(null, composer, 0, 1);
                // endNode and endReplaceGroup close in the reverse order of their starts; the
                // calls must stay balanced on this path.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1829217412);
                // In the unspecified case no wrapping node is emitted, and the caller's modifier
                // goes straight to the drawable.
                CursorHandleDrawable.draw(this.modifier, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
