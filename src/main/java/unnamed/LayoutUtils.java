/*
 * Stateless static helpers for layout, text and composition code. They cover small string
 * builders, a parameter-null thrower, and a modifier-local lookup that climbs the layout tree.
 * Twelve intrinsic-size helpers answer min or max width or height by running one measure pass over
 * wrapped measurables. Sp and px conversion switches to a non-linear converter at a scale of 1.03,
 * and a few lazy-list and composer setters round out the set. The methods keep no fields and never
 * call one another, so they can be called in any order.
 */
package unnamed;

import android.os.Bundle;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.media3.common.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class LayoutUtils {
    /**
     * Example: (3, 4, "w=", "x") gives "w=3x4"; the prefix is written first even though it is the
     * third argument.
     */
    public static String formatTwoInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Example: (5, "n=") gives "n=5".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Example: (7, "[", "]") gives "[7]".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the additions and its earlier contents
     * stay at the front of the returned text.
     */
    public static String appendLongAndSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The value is appended through its string form; a null value is written as "null".
     */
    public static String wrapValue(String prefix, FormattedValue value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Like appendLongAndSuffix, this changes the given builder and returns all of its text.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending.
     */
    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Hands the five values to RepeatedIntValue.accept in argument order.
     */
    public static void acceptAll(int first, int second, int third, int fourth, int fifth) {
        RepeatedIntValue.accept(first);
        RepeatedIntValue.accept(second);
        RepeatedIntValue.accept(third);
        RepeatedIntValue.accept(fourth);
        RepeatedIntValue.accept(fifth);
    }

    // Throws a Kotlin-style parameter NPE naming the caller of the null-check helper when the flag is 0.
    public static void throwIfParameterNull(int i, String parameterName) {
        // Any nonzero flag returns at once. Otherwise the first loop skips frames up to the first
        // Intrinsics frame, and the second skips every consecutive Intrinsics frame after it. The
        // frame reached names the method in the message, e.g. "Parameter specified as non-null is
        // null: method Foo.bar, parameter x".
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Intrinsics.class.getName();
            int index;
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement stackTraceElement = stackTrace[index];
            String message = StringConcat.builderOf("Parameter specified as non-null is null: method ",
                    stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ")
                    .append(parameterName).toString();
            NullPointerException nullPointerException = new NullPointerException(message);
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void logWarningWithInt(int value, String message, String tag) {
        // The message is followed directly by the number; for example, (3, "count=", tag) logs
        // "count=3".
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    public static void putTwoInts(int first, HashMap map, String firstKey, int second, String secondKey) {
        // Both ints are boxed; when the two keys are equal, the second value replaces the first.
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    public static void requireNull(NullOnlyValue value) {
        // Only null is accepted; any instance makes this throw ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static String layoutStateName(int state) {
        // Codes 1 to 5 map to Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut and
        // Idle. Any other code, including 0, returns the text "null" instead of throwing.
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            return "null";
                        }
                        return "Idle";
                    }
                    return "LookaheadLayingOut";
                }
                return "LayingOut";
            }
            return "LookaheadMeasuring";
        }
        return "Measuring";
    }

    public static boolean testElement(ModifierElement element, Function1 predicate) {
        // The predicate's result is unboxed, so a null result throws NullPointerException and a
        // non-Boolean result throws ClassCastException.
        return (Boolean) predicate.invoke(element);
    }

    // Walks the ancestors (and their delegates) for a node that provides the key; falls back to the key's default.
    public static Object findModifierLocalValue(ModifierLocalReader reader, ModifierLocalKey key) {
        // The reader must be a ModifierNodeBase, and an unattached node fails before any search
        // starts.
        ModifierNodeBase node = (ModifierNodeBase) reader;
        if (!node.getNode().isAttached()) {
            NodeHelpers.fail("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!node.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts at the reader's parent in its own chain, so values the reader itself
        // provides are never returned.
        ModifierNodeBase parentContainer = ((ModifierNodeBase) reader).getNode().getParent$ui_release();
        LayoutNode layoutNode = NodeHelpers.requireLayoutNode(reader);
        while (layoutNode != null) {
            // Bit 0x20 in the head's aggregate child kind set tells whether any node in this
            // layout node's chain carries that kind; if it is clear, the whole chain is skipped.
            if ((layoutNode.nodes.head.getAggregateChildKindSet$ui_release() & 0x20) != 0) {
                for (; parentContainer != null; parentContainer = parentContainer.getParent$ui_release()) {
                    if ((parentContainer.getKindSet$ui_release() & 0x20) != 0) {
                        ModifierNodeBase candidate = parentContainer;
                        MutableVector stack = null;
                        // Depth-first walk of one node and its delegates. The first reader found
                        // whose provided values contain the key wins, so nearer providers shadow
                        // farther ones.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalReader) {
                                ModifierLocalReader modifierLocalReader = (ModifierLocalReader) candidate;
                                if (modifierLocalReader.getProvidedValues().has(key)) {
                                    return modifierLocalReader.getProvidedValues().get(key);
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x20) != 0 && candidate instanceof DelegatingNodeHolder) {
                                ModifierNodeBase delegate = ((DelegatingNodeHolder) candidate).delegate;
                                int count = 0;
                                // Only delegates with bit 0x20 count. With exactly one match, that
                                // delegate becomes the next candidate directly. From the second
                                // match on, the pending candidate and every further match go onto
                                // a stack, created on first need with room for 16.
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x20) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new ModifierNodeBase[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With one match the walk continues from that delegate. With none
                                // or several, the next candidate is popped, and a null pop ends
                                // this walk.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeHelpers.popOrNull(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and restarts at the tail of its chain; with no
            // parent, or a parent without a chain, the container becomes null.
            layoutNode = layoutNode.getParentLayoutNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    parentContainer = chain.tail;
                    continue;
                }
            }
            parentContainer = null;
        }
        // No node up the tree provided the key, so the default factory runs; its value is produced
        // afresh on each such call and never stored.
        return key.defaultFactory.invoke();
    }

    /**
     * Answers with a single measure pass: the measurable is wrapped, constraints are built from
     * the given width, and the height of the result is returned. Across the twelve helpers, the
     * wrapper's three codes follow a pattern. The first is 1 in min variants and 2 in max
     * variants. The second is 2 when width is given and 1 when height is given. The third is 1 for
     * a modifier, 2 for an approach modifier and 0 for a policy.
     */
    public static int maxIntrinsicHeightOfModifier(MeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 2, 1);
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Same as the modifier form, but for an approach modifier, so the wrapper's last code is 2.
     */
    public static int maxIntrinsicHeightOfApproach(ApproachMeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 2, 2);
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Wraps every child in list order so indexes stay aligned with the input, then runs the
     * policy's measure once and returns the height; an empty list still measures once.
     */
    public static int maxIntrinsicHeightOfPolicy(MeasurePolicy policy, IntrinsicScope scope, List measurables, int width) {
        ArrayList wrappers = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            wrappers.add(new IntrinsicMeasurableWrapper(measurable, 2, 2, 0));
        }
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return policy.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappers, constraints).getHeight();
    }

    /**
     * Width counterpart: constraints come from the given height with mask 7 instead of 13, and the
     * result's width is read.
     */
    public static int maxIntrinsicWidthOfModifier(MeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 1, 1);
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * Approach-modifier form of the max width query, with codes 2, 1, 2.
     */
    public static int maxIntrinsicWidthOfApproach(ApproachMeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 1, 2);
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * Policy form: every child is wrapped with codes 2, 1, 0 before one measure pass.
     */
    public static int maxIntrinsicWidthOfPolicy(MeasurePolicy policy, IntrinsicScope scope, List measurables, int height) {
        ArrayList wrappers = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            wrappers.add(new IntrinsicMeasurableWrapper(measurable, 2, 1, 0));
        }
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return policy.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappers, constraints).getWidth();
    }

    /**
     * Min form of the modifier height query; only the wrapper's first code changes, to 1.
     */
    public static int minIntrinsicHeightOfModifier(MeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 2, 1);
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Approach-modifier min height, with codes 1, 2, 2.
     */
    public static int minIntrinsicHeightOfApproach(ApproachMeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 2, 2);
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Policy min height: each child is wrapped with codes 1, 2, 0.
     */
    public static int minIntrinsicHeightOfPolicy(MeasurePolicy policy, IntrinsicScope scope, List measurables, int width) {
        ArrayList wrappers = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            wrappers.add(new IntrinsicMeasurableWrapper(measurable, 1, 2, 0));
        }
        long constraints = ComposeUtils.createConstraints(width, 0, 13);
        return policy.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappers, constraints).getHeight();
    }

    /**
     * Modifier min width, with codes 1, 1, 1 and height-based constraints.
     */
    public static int minIntrinsicWidthOfModifier(MeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 1, 1);
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * Approach-modifier min width, with codes 1, 1, 2.
     */
    public static int minIntrinsicWidthOfApproach(ApproachMeasureModifier modifier, IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 1, 2);
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return modifier.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * Policy min width: each child is wrapped with codes 1, 1, 0, then the width of one measure
     * result is returned.
     */
    public static int minIntrinsicWidthOfPolicy(MeasurePolicy policy, IntrinsicScope scope, List measurables, int height) {
        ArrayList wrappers = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            wrappers.add(new IntrinsicMeasurableWrapper(measurable, 1, 1, 0));
        }
        long constraints = ComposeUtils.createConstraints(0, height, 7);
        return policy.measure_3p2s80s(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappers, constraints).getWidth();
    }

    public static Modifier chainModifiers(Modifier modifier, Modifier modifier2) {
        // Only the second operand is compared, by identity, with the empty modifier. If it is that
        // singleton, the first is returned unchanged; otherwise both are joined, even when the
        // first is empty.
        return modifier2 != EmptyModifier.INSTANCE ? new VarargModifier(modifier, modifier2) : modifier;
    }

    // 4294967296L is the Sp unit type; scales from 1.03 upward go through a non-linear converter.
    public static float toPxFromSp(long j, DensityProvider densityProvider) {
        // Non-Sp units throw at once. Below 1.03 the result is linear: 10 sp at 2.0 gives 20. At
        // 1.03 or more, a converter for that scale is used when one exists, and otherwise the same
        // product.
        if (!TextUnitTypes.isSameType(TextUnits.getType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        if (densityProvider.getDensity() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(densityProvider.getDensity());
            float raw = TextUnits.getValue(j);
            return converter == null ? densityProvider.getDensity() * raw : converter.convertSpToDp(raw);
        }
        float raw = TextUnits.getValue(j);
        return densityProvider.getDensity() * raw;
    }

    public static long toSpFromPx(float f, DensityProvider densityProvider) {
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        // Inverse direction: below 1.03, 30 at 2.0 gives 15 sp. Otherwise the converter's
        // convertDpToSp is used, or the same division when no converter exists; the result is
        // always packed as Sp.
        if (densityProvider.getDensity() < 1.03F) {
            return TextUnitFactory.pack(f / densityProvider.getDensity(), 4294967296L);
        }
        FontScaleConverter converter = FontScaleConverters.forScale(densityProvider.getDensity());
        return TextUnitFactory.pack(converter != null ? converter.convertDpToSp(f) : f / densityProvider.getDensity(), 4294967296L);
    }

    public static boolean isFlaggedKind(int kind) {
        // True for 18 to 25 and 44 to 48, false for 1 to 17 and 26 to 43; any other value, such as
        // 0 or 49, throws NullPointerException.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return false;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return true;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                return false;
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                return true;
            default:
                throw null;
        }
    }

    // Bit 1 of the mask means the key was not passed.
    public static void itemWithDefaults(LazyScopeBuilder builder, String key, ComposableLambda content, int mask) {
        // The content type is always passed as null.
        builder.item((mask & 1) != 0 ? null : key, null, content);
    }

    // Bit 2 of the mask means the key function was not passed.
    public static void itemsWithDefaults(LazyScopeBuilder builder, int count, Function1 key, ComposableLambda content, int mask) {
        // The content type is always the shared default from LambdaSingletons, and count is passed
        // through unchecked.
        builder.items(count, (mask & 2) != 0 ? null : key, LambdaSingletons.defaultContentType, content);
    }

    public static int positiveModulo(int i, int i2) {
        // The result takes the divisor's sign. Example (-7, 3): the remainder is -1, the signs
        // differ so (i ^ i2) >> 31 | 1 is -1, and 3 is added to give 2. For (7, 3) the result
        // stays 1. A zero divisor throws ArithmeticException from the remainder.
        int i3 = i % i2;
        if (i3 == 0) {
            return 0;
        }
        return ((i ^ i2) >> 31 | 1) <= 0 ? i3 + i2 : i3;
    }

    public static int sumWithComputedSize(int value, int first, int second, int third) {
        // Plain int addition, so a large sum wraps around without an error.
        return SizeHelpers.computeSize(value) + first + second + third;
    }

    public static NodeUpdater setMeasurePolicyAndLocals(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        // The policy is set through the first composer and the locals through the second, which
        // may be a different one. The returned composite-key-hash setter is left for the caller to
        // apply next.
        Updater.set_impl_2(composer, measurePolicy, UiNodeSetters.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, compositionLocalMap, UiNodeSetters.setResolvedCompositionLocals);
        return UiNodeSetters.setCompositeKeyHash;
    }

    public static NoWhenBranchMatchedException unsupportedError() {
        // unsupported() runs first; the exception is then returned, not thrown, so the caller must
        // throw it.
        SnapshotStateMapKt.unsupported();
        return new NoWhenBranchMatchedException();
    }

    public static MeasurePolicy createColumnMeasurePolicy(float spacingDp, HorizontalAlignment horizontal, Composer composer, int i) {
        // Wraps the spacing in a SpacedArrangement and passes the composer and the int through
        // unchanged.
        return ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(spacingDp), horizontal, composer, i);
    }

    public static Object getCheckedBundleValue(Bundle bundle, String bundleName, String value, String valueName, String key) {
        // The two names serve only as null-check messages; the lookup is by key, and Bundle.get
        // returns null when the key is absent.
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return bundle.get(key);
    }
}
