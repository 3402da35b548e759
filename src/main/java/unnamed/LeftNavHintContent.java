/*
 * Composes a hint as one column layout node written directly against the Composer: it builds the
 * modifier chain, creates or reuses the node, writes the measure policy, composition locals, key
 * hash and modifier into it, then composes the icon and label as its children before closing it.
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

/** Left-rail hint content: icon above a small label in the tint colour, inside a
 *  translucent rounded pill with a tinted border. */
public final class LeftNavHintContent implements ComposeFunction2 {
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final long tint;
    public final IconVector icon;
    public final String label;

    public LeftNavHintContent(Modifier outerModifier, Modifier innerModifier, long tint, IconVector icon, String label) {
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.tint = tint;
        this.icon = icon;
        this.label = label;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips when the flags report no change and the composer allows skipping; the fields are
        // fixed at construction, so a skipped pass keeps the earlier output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1128886458, changed, -1, "com.prisator.x.client.ui.live.LeftNavHintMobile.<anonymous> (LeftNavHint.kt:97)");
        }
        ArrangementSpacingHolder arrangement = new ArrangementSpacingHolder(2);
        // Order matters here: outerModifier is applied before innerModifier, and both before the
        // colour, border and spacing steps.
        Modifier base = this.outerModifier.then(this.innerModifier);
        Modifier background = androidx.compose.foundation.a.b(base, ColorValue.withAlpha(0.55f, ColorValue.Backdrop), CornerRadii.rounded(10));
        // The border uses the tint at 0.55 alpha, matching the alpha of the backdrop colour above.
        Modifier bordered = SizeModifiers.border(background, 1, ColorValue.withAlpha(0.55f, this.tint), CornerRadii.rounded(10));
        Modifier padded = androidx.compose.foundation.layout.a.k(bordered, 6, 6);
        MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, CompositeAlignmentSpec.CenterHorizontal, composer, 54);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierLayoutHelper.materialize(composer, padded);
        NodeFactory nodeFactory = ComposeNodeFactories.Constructor;
        // This check runs before any node is started, so composing under a composer whose applier
        // is not an Applier fails early.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created only on first insertion; on recomposition the existing node is reused
        // and updated in place by the setters below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SetMeasurePolicy);
        Updater.set_impl_2(nodeComposer, map, ComposeNodeFactories.SetCompositionLocalMap);
        ComposerSetter setter = ComposeNodeFactories.SetCompositeKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered one,
        // avoiding redundant updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            ComposeUtils.updateCompositeKeyHash(keyHash, nodeComposer, keyHash, setter);
        }
        Updater.set_impl_2(nodeComposer, materialized, ComposeNodeFactories.SetModifier);
        // The label goes both to the icon and to the Text below, and both use tint, so one colour
        // styles the whole hint.
        IconComposables.Icon_ww6aTOc(this.icon, this.label, androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 16), this.tint, composer, 384, 0);
        TextComposables.Text__4IGK_g(this.label, null, this.tint, TextUnits.sp(9), null, TextStyleHolder.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // endNode must follow the children so the icon and label are attached inside this column.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
