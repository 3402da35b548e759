/*
 * Composable content for an AnimatedVisibility scope that emits one row layout node holding an
 * icon, a spacer and a small text showing the selected theme name. It builds the row's modifier
 * chain and asks RowMeasurePolicies for a start-arranged, vertically centred policy. It then opens
 * the node and writes the policy, composition locals, key hash and modifier into it. Finally it
 * emits the three children and closes the node. The generic three-argument invoke unpacks its
 * arguments and forwards them to the typed invoke.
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
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeNameLabel implements TriFunction {
    /**
     * Read during every composition of this content; a null value shows as empty text.
     */
    public final MutableState selectedTheme;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(VisibilityScope AnimatedVisibility, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Trace start and end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(935349531, flags, -1, "com.prisator.x.client.ui.settings.ThemesPanel.<anonymous>.<anonymous> (ThemesPanel.kt:518)");
        }
        VerticalAlignment centerVertically = Alignments.centerVertically;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Both colours derive from the same base colour, at alpha 0.28 for the first modifier step
        // and 0.6 for the 1-wide border; both steps share corner radius 8.
        long color = ColorValue.withAlpha(0.28f, ColorConversions.toColor(4281236786L));
        float radius = 8;
        UiModifier bordered = SizeModifiers.border(androidx.compose.foundation.a.b(modifier, color, CornerRadii.circular(radius)), 1, ColorValue.withAlpha(0.6f, ColorConversions.toColor(4281236786L)), CornerRadii.circular(radius));
        float spacing = 6;
        UiModifier padded = androidx.compose.foundation.layout.a.k(bordered, 10, spacing);
        LayoutMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        UiModifier modifierMaterialize = ModifierLayoutHelper.materialize(composer, padded);
        NodeFactory constructor = ComposeNodeOps.constructor;
        // The applier check runs before any node is started, so a mismatched applier is reported
        // through ComposablesKt.invalidApplier first.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused, and the updater calls below apply its properties.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl_2(updater, rowMeasurePolicy, ComposeNodeOps.setMeasurePolicy);
        Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeOps.setCompositionLocals);
        NodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
        // Store the key hash only when the node is new or the remembered hash differs
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            ComposeUtils.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(updater, modifierMaterialize, ComposeNodeOps.setModifier);
        IconComposables.Icon_ww6aTOc(Bounds.defaultIcon(), null, androidx.compose.foundation.layout.d.l(modifier, 13), ColorConversions.toColor(4284922730L), composer, 3504, 0);
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifier, spacing), composer, 6);
        String value = (String) this.selectedTheme.getValue();
        TextComposables.Text__4IGK_g(value == null ? "" : value, null, ColorValue.DEFAULT, TextUnits.sp(10), null, TextStyleHolder.normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // endNode closes the node opened by startReusableNode, so the icon, spacer and text become
        // its children.
        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ThemeNameLabel(MutableState mutableState) {
        this.selectedTheme = mutableState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw if the arguments are not a VisibilityScope, a Composer and a Number.
        invoke((VisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
