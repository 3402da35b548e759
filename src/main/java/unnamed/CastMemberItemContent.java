/*
 * Draws one cast member in a lazy list. The item at the given index is laid out as a column
 * holding a box, a spacer and the member's name. The box is clipped to CornerRadii.shape and shows
 * the member's photo through AsyncImage, or the uppercased first letter of the name when there is
 * no usable photo URL. The column and box nodes are opened and closed on the composer in nested
 * order, so every start call must stay paired with its end call.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.prisator.x.client.data.model.CastMember;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CastMemberItemContent extends ComposeLambdaBase implements ComposeFunction4 {
    public final List castMembers;

    public CastMemberItemContent(List castMembers) {
        // Passes 4 to the base class, which matches the four arguments invoke takes.
        super(4);
        this.castMembers = castMembers;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Bridge for untyped callers: it casts scope and composer and unboxes index and changed
        // through Number, so an argument of the wrong type fails here with a ClassCastException.
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        // Records in dirty whether scope and index changed; the caller's own bits are used when it
        // already knows.
        int dirty = changed;
        // When the caller left scope's bits (mask 6) clear, the composer is asked and 4 (changed)
        // or 2 (unchanged) is added.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The same is done for index under mask 48, adding 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when dirty masked by 147 equals 146: scope says 2, index says 16, bit 128 is
        // set and bit 1 is clear, and the composer allows skipping.
        if (((dirty & 147) == 146) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // List.get throws if index is outside castMembers, so the lazy list must size itself from
        // the same list.
        CastMember member = (CastMember) this.castMembers.get(index);
        // Closed by the endReplaceGroup at the end of this method; adding an early return between
        // them would unbalance the composer's groups.
        composer.startReplaceGroup(-1321626932);
        HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
        Modifier columnModifier = androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, 50);
        MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentMap = composer.getCurrentCompositionLocalMap();
        Modifier columnNodeModifier = ModifierLayoutHelper.applyLayout(composer, columnModifier);
        ComposeNodeHolder.Companion.getClass();
        NodeFactory constructor = ComposeNodeFactories.nodeFactory;
        // Both nodes need a composer whose applier can accept layout nodes; otherwise
        // invalidApplier is called before any node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer columnComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(columnComposer, columnMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
        Updater.set_impl_2(columnComposer, currentMap, ComposeNodeFactories.setLocalMap);
        NodeSetter keyHashSetter = ComposeNodeFactories.setKeyHash;
        // The composite key hash is written only when the node is new or the remembered hash
        // differs, so unchanged items skip this update.
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeUtils.updateAndApply(compositeKeyHash, columnComposer, compositeKeyHash, keyHashSetter);
        }
        Updater.set_impl_2(columnComposer, columnNodeModifier, ComposeNodeFactories.setModifier);
        Modifier boxModifier = androidx.compose.foundation.a.b(PaddingModifierKt.clipToShape(androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 40), CornerRadii.shape), ColorConversions.colorOf(4279903568L), SizeModifiers.rectangleShape);
        MeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.center, false);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentMap2 = composer.getCurrentCompositionLocalMap();
        Modifier boxNodeModifier = ModifierLayoutHelper.applyLayout(composer, boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // One helper creates the box's node composer and applies its measure policy and local map,
        // the two steps done separately for the column above.
        Composer boxComposer = ApiFactory.createNodeComposer(composer, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy, currentMap2, ComposeNodeFactories.setLocalMap);
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            ComposeUtils.updateAndApply(compositeKeyHash2, boxComposer, compositeKeyHash2, keyHashSetter);
        }
        Updater.set_impl_2(boxComposer, boxNodeModifier, ComposeNodeFactories.setModifier);
        String photoUrl = member.getPhotoUrl();
        // A null or blank URL selects the initial; each branch uses its own replace-group key, so
        // switching between photo and initial replaces the content instead of reusing it.
        if (photoUrl == null || StringsKt.isBlank(photoUrl)) {
            // No photo: show the first letter of the name instead
            composer.startReplaceGroup(406447087);
            // take returns an empty string for an empty name, so nothing visible is drawn; "ana"
            // becomes "A". Locale.ROOT keeps the uppercasing the same whatever the device locale.
            String initial = StringsKt.take(member.getName(), 1).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
            TextComposables.Text__4IGK_g(initial, null, ColorValue.defaultText, TextUnits.sp(12), null, TextStyleHolder.style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(406024371);
            // getPhotoUrl is read again here; this branch runs only when that value was neither
            // null nor blank.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(member.getPhotoUrl(), null, androidx.compose.foundation.layout.d.c, null, null, null, ImageDefaults.contentScale, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
            composer.endReplaceGroup();
        }
        // Closes the box node; the next endNode closes the column, so the spacer and name become
        // the column's children after the box.
        composer.endNode();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(ModifierCompanion.INSTANCE, 3), composer, 6);
        // The name is drawn at sp(9) below the spacer; the trailing ints are the changed and
        // default masks Text reads to know which arguments were supplied.
        TextComposables.Text__4IGK_g(member.getName(), null, ColorValue.defaultText, TextUnits.sp(9), null, null, null, 0L, null, TextAlignBoxes.of(3), TextUnits.sp(10), 0, false, 2, 0, null, null, composer, 3456, 3078, 121330);
        composer.endNode();
        composer.endReplaceGroup();
        // Pairs with the traceEventStart above and is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
