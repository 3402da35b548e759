// Join: R8 outlines of the settings panels' inlined Compose code (ModePanelKt), written out again.
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import unnamed.joins.ComposeInternals;

public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** remember { MutableInteractionSource() }'s first composition: a new source, stored in the slot. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Updater.constructor-impl, then set(measurePolicy, SetMeasurePolicy) and set(locals, SetResolvedCompositionLocals). */
    public static Composer setPolicyAndLocals(Composer composer, Object measurePolicy, Function2 setMeasurePolicy,
            CompositionLocalMap locals, Function2 setLocals) {
        return ApiFactory.createNodeComposer(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static String concatParts(String first, String second, String third) {
        return first + second + third;
    }

    /** Closes the open node, then a Spacer of [width] beside it. */
    public static void endNodeAndWidthSpacer(Composer composer, Modifier modifier, float width, Composer spacerComposer,
            int changed) {
        composer.endNode();
        SpacerKt.Spacer(androidx.compose.foundation.layout.d.o(modifier, width), spacerComposer, changed);
    }

    /** The preference panels' names: the node's first setters (as setPolicyAndLocals). */
    public static Composer startLayoutNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy,
            CompositionLocalMap locals, Function2 setLocals) {
        return setPolicyAndLocals(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    /** remember { MutableInteractionSource() }'s first composition, as the preference panels type the source. */
    public static MutableInteractions newInteractionSource(Composer composer) {
        MutableInteractions source = new MutableInteractions(InteractionSourceKt.MutableInteractionSource());
        composer.updateRememberedValue(source);
        return source;
    }

    /** `value + unit` ("15s"). */
    public static String formatIntWithUnit(int value, String unit) {
        return value + unit;
    }

    /** The Rcu panel's names: the node's first setters (as setPolicyAndLocals). */
    public static Composer setupNode(Composer composer, Object measurePolicy, Function2 setMeasurePolicy,
            CompositionLocalMap locals, Function2 setLocals) {
        return setPolicyAndLocals(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    /** ColumnScope's weight(weight, fill = true) (the Rcu panel's image area). */
    public static Modifier expandWeighted(Modifier modifier, float weight) {
        return ComposeInternals.rowWeight(modifier, weight, true);
    }

    /** Closes the two innermost open nodes and tells whether a trace is running. */
    public static boolean shouldEndTrace(Composer composer) {
        return ApiFactory.closeNodesAndCheckTrace(composer);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
