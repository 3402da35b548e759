/*
 * Static helpers that each wrap a short, fixed sequence of calls. They cover composer group and
 * node bookkeeping, string building, path and value-holder calls, and a protobuf field tag. The
 * only shared state is the array sequence, which copyPrefix copies from. The composer helpers open
 * or close groups and nodes without checking anything, so a caller must use them only where its
 * own open groups and nodes line up with what the helper ends or starts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public abstract class ComposeUtils {
    /**
     * Holds the 48 values 1 through 48 in order, so a prefix of length n is 1..n.
     */
    public static final int[] sequence = new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48};

    /**
     * current() is reset before the new value is stored, so setValue acts on a freshly reset
     * holder.
     */
    public static void resetAndSetLong(ResettableValue instance, long value) {
        instance.current().reset();
        instance.setValue(value);
    }

    /**
     * The limit is inclusive: with a limit of 10, a value of 10 already counts as reached.
     */
    public static boolean isReached(Source instance, long value) {
        return value >= instance.limit();
    }

    public static Object runOnMain(ContinuationHolder instance, iq continuation) {
        return instance.runOn(ThreadTarget.Main, continuation);
    }

    public static void dispatchFirst(ValueDispatcher instance, ShaderBrush value) {
        instance.dispatch(value, 1);
    }

    public static boolean isSameValue(int expected, int actual) {
        // zero is rejected as an unset value
        if (expected == 0) {
            // throw null raises a NullPointerException, because the thrown expression is null.
            throw null;
        }
        return expected == actual;
    }

    public static FieldDescriptor fieldWithTag(int value, FieldDescriptor.Builder instance) {
        // Wraps an AtProtobuf tag built from value as a property of the builder, then finishes the
        // descriptor.
        return instance.withProperty(AtProtobuf.builder().tag(value).build()).build();
    }

    // Fails with a ClassCastException for any non-null value.
    public static void checkNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void moveLineClose(Kf instance, float moveX, float moveY, float lineX, float lineY) {
        instance.m(moveX, moveY);
        instance.l(lineX, lineY);
        instance.g();
    }

    public static StringBuilder buildFiveParts(int value, String prefix, String part, String middle, String suffix) {
        // The int goes fourth even though it is the first parameter: buildFiveParts(7, "a", "b",
        // "c", "d") gives "abc7d".
        return new StringBuilder(prefix).append(part).append(middle).append(value).append(suffix);
    }

    public static void loadingBarAndEnd(Modifier modifier, String value, Composer composer, int changed, int defaultFlags) {
        LoadingBarAnimations.LoadingBar(modifier, value, composer, changed, defaultFlags);
        // The node is ended before the replace group, so the caller must have opened the group
        // first and the node inside it.
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static int[] copyPrefix(int size) {
        int[] result = new int[size];
        // A size above 48 makes arraycopy throw IndexOutOfBoundsException, and a negative size
        // fails earlier in the allocation. For example, copyPrefix(3) gives {1, 2, 3}.
        System.arraycopy(sequence, 0, result, 0, size);
        return result;
    }

    public static StringBuilder newConcat(String base, String value) {
        // Returns the builder rather than a String, so the caller can keep appending.
        return new StringBuilder().append(base).append(value);
    }

    public static String concat3(String prefix, String middle, String suffix) {
        // Unlike the StringBuilder(String) versions below, a null part here becomes the text
        // "null" instead of a NullPointerException.
        return prefix + middle + suffix;
    }

    public static String concatBuilder(String base, StringBuilder addition) {
        return new StringBuilder(base).append(addition).toString();
    }

    public static String concat(String base, String addition) {
        return new StringBuilder(base).append(addition).toString();
    }

    public static int decrement(int minusOne) {
        // zero is rejected as an unset value
        if (minusOne == 0) {
            // Only zero is rejected, so Integer.MIN_VALUE wraps around to Integer.MAX_VALUE. For
            // example, decrement(5) gives 4.
            throw null;
        }
        return minusOne - 1;
    }

    public static void cubicSegment(Kf instance, float startX, float startY, float midX, float midY) {
        instance.n(startX, startY);
        instance.k(midX);
        instance.r(midY);
    }

    public static String appendIntString(StringBuilder base, int value, String suffix) {
        // Appends to the caller's builder and returns its whole contents. A builder holding "x="
        // with 3 and ";" returns "x=3;" and keeps that text.
        return base.append(value).append(suffix).toString();
    }

    public static String appendIntChar(StringBuilder base, int value, char separator) {
        return base.append(value).append(separator).toString();
    }

    public static String appendFloatChar(StringBuilder base, float value, char separator) {
        // The float is written in Float.toString form, so 2f appears as "2.0".
        return base.append(value).append(separator).toString();
    }

    public static String formatFloatConcat(String prefix, float value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void updateAndApply(int hashCode, Composer composer, int currentValue, v6 block) {
        // Stores hashCode as the remembered value before apply runs block with currentValue; the
        // row node setup calls this with its key in both places.
        composer.updateRememberedValue(hashCode);
        composer.apply(currentValue, block);
    }

    public static void spacerAfterEndNode(Composer composer, Modifier modifier, float value, Composer before, int changed) {
        // Two composers are involved: the node is ended on composer, while the Spacer is emitted
        // through before.
        composer.endNode();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifier, value), before, changed);
    }

    public static boolean endGroupsTraceActive(Composer composer) {
        // The order here is group then node, the reverse of loadingBarAndEnd. The trace flag is
        // read only after both are closed.
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static SpacedByArrangement rememberFloatHolder(float value, Composer composer, int key) {
        // The arrangement is built before the group opens, and the group is left open, so the
        // caller must end it.
        var instance = new SpacedByArrangement(value);
        composer.startReplaceGroup(key);
        return instance;
    }

    public static Object rememberedValueAt(Composer composer, int key) {
        // Closes the current group and opens a new one under key before reading. The read can
        // return Composer.Companion.getEmpty() the first time that slot is reached.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
