/*
 * Shared two-argument lambdas selected by kind, each exposed as a static instance. Kinds 0 to 8
 * set a callback, modifier, density or owner on the result of androidx.compose.ui.viewinterop.a.a
 * for the holder; kind 9 sets a view layout direction; 10 to 14 produce a spring spec, a
 * transition check, an offset and joined strings; 15 to 18 set layout-node fields; the rest merge
 * contexts, fail a pending update, build save lists, rewrite a path and measure intrinsics. Calls
 * return Unit unless the kind yields a value, and only the constructor's kind, not the field name,
 * selects behaviour.
 */
package unnamed;

import android.view.View;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ViewFactoryFunction extends ComposeLambdaBase implements Function2 {

    /**
     * Thirty shared instances, all with parameter count 2, holding kinds 0 to 29 in declaration
     * order.
     */
    public static final ViewFactoryFunction setResetBlock, setUpdateBlock, setReleaseBlock, setUpdateBlockTyped, setReleaseBlockTyped, setModifier, setDensity, setLifecycleOwner,
            setSavedStateRegistryOwner, setLayoutDirection, defaultSpring, isExited, roundOffset, appendElement, appendModifierElement, setIntTag, setMeasurePolicy, setModifierOn,
            setCompositionLocals, mergeContexts, completeUpdateException, createNewPath, saveIntArray, restoreIntArray, saveIntPair, restoreIntPair, saveMapState, transformPath,
            getIntValue, intDelegate;
    public final int kind;
    static {
        setResetBlock = new ViewFactoryFunction(2, 0);
        setUpdateBlock = new ViewFactoryFunction(2, 1);
        setReleaseBlock = new ViewFactoryFunction(2, 2);
        setUpdateBlockTyped = new ViewFactoryFunction(2, 3);
        setReleaseBlockTyped = new ViewFactoryFunction(2, 4);
        setModifier = new ViewFactoryFunction(2, 5);
        setDensity = new ViewFactoryFunction(2, 6);
        setLifecycleOwner = new ViewFactoryFunction(2, 7);
        setSavedStateRegistryOwner = new ViewFactoryFunction(2, 8);
        setLayoutDirection = new ViewFactoryFunction(2, 9);
        defaultSpring = new ViewFactoryFunction(2, 10);
        isExited = new ViewFactoryFunction(2, 11);
        roundOffset = new ViewFactoryFunction(2, 12);
        appendElement = new ViewFactoryFunction(2, 13);
        appendModifierElement = new ViewFactoryFunction(2, 14);
        setIntTag = new ViewFactoryFunction(2, 15);
        setMeasurePolicy = new ViewFactoryFunction(2, 16);
        setModifierOn = new ViewFactoryFunction(2, 17);
        setCompositionLocals = new ViewFactoryFunction(2, 18);
        mergeContexts = new ViewFactoryFunction(2, 19);
        completeUpdateException = new ViewFactoryFunction(2, 20);
        createNewPath = new ViewFactoryFunction(2, 21);
        saveIntArray = new ViewFactoryFunction(2, 22);
        restoreIntArray = new ViewFactoryFunction(2, 23);
        saveIntPair = new ViewFactoryFunction(2, 24);
        restoreIntPair = new ViewFactoryFunction(2, 25);
        saveMapState = new ViewFactoryFunction(2, 26);
        transformPath = new ViewFactoryFunction(2, 27);
        getIntValue = new ViewFactoryFunction(2, 28);
        intDelegate = new ViewFactoryFunction(2, 29);
    }

    @Override
    public final Object invoke(Object holder, Object value) {
        // map stays null and direction stays 0 unless a case changes them; kind 26 returns that
        // null for an empty save and kind 11 reads direction as 0.
        Map map = null;
        int direction = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setResetBlock((Function1Lambda) value);
                return unit;
            case 1:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setUpdateBlock((Function1Lambda) value);
                return unit;
            case 2:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setReleaseBlock((Function1Lambda) value);
                return unit;
            // Kinds 3 and 4 call the same setters as kinds 1 and 2; only their static field names
            // differ.
            case 3:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setUpdateBlock((Function1Lambda) value);
                return unit;
            case 4:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setReleaseBlock((Function1Lambda) value);
                return unit;
            case 5:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setModifier((Modifier) value);
                return unit;
            case 6:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setDensity((DensityProvider) value);
                return unit;
            case 7:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setLifecycleOwner((LifecycleOwner) value);
                return unit;
            case 8:
                androidx.compose.ui.viewinterop.a.a((Canceller) holder).setSavedStateRegistryOwner((SavedStateOwner) value);
                return unit;
            case 9: {
                Canceller node = (Canceller) holder;
                Curve layoutDirection = (Curve) value;
                View view = androidx.compose.ui.viewinterop.a.a(node);
                // Ordinal 0 keeps direction 0 (View.LAYOUT_DIRECTION_LTR) and ordinal 1 gives 1
                // (View.LAYOUT_DIRECTION_RTL); any further constant throws
                // NoWhenBranchMatchedException.
                switch (layoutDirection.ordinal()) {
                	case 0:break;
                	case 1: direction = 1;
                		break;
                	default:
                		throw new NoWhenBranchMatchedException();
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            case 10: {
                // Both sizes are read but the result does not depend on them: every call builds a
                // spec through AnimationSpecs.springSpec from fixed arguments and a packed 1x1
                // size.
                long firstSize = ((PackedIntSize) holder).packedValue;
                long secondSize = ((PackedIntSize) value).packedValue;
                CoroutineScope2 scope = AnimationDefaults.defaultScope;
                long threshold = IntSizes.packIntSize(1, 1);
                return AnimationSpecs.springSpec(0.0f, 400.0f, new PackedIntSize(threshold), 1);
            }
            case 11: {
                TransitionState from = (TransitionState) holder;
                TransitionState to = (TransitionState) value;
                // Since direction is still 0, this yields true only when both states are PostExit;
                // e.g. PostExit to PostExit gives true, Visible to PostExit gives false.
                return from == to && to == TransitionState.PostExit ? true : direction != 0;
            }
            case 12: {
                int size = ((Number) holder).intValue();
                // The factor is 0 for Curve.Ltr and 2 otherwise, so the offset is 0 for Ltr and
                // the full size otherwise; e.g. size 11 gives 0 or round(2 * 5.5) = 11.
                return Math.round((1 + ((Curve) value != Curve.Ltr ? -1.0f * -1 : -1.0f)) * (size / 2.0f));
            }
            case 13: {
                String acc = (String) holder;
                ContextElement element = (ContextElement) value;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Works as a fold step: the first element replaces the empty accumulator and later
                // ones are appended after ", ", so A then B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 14: {
                String acc = (String) holder;
                ModifierElement element = (ModifierElement) value;
                // Same join as kind 13 but for modifier elements, without the null checks.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 15: {
                ComposeNodeHolder nodeHolder = (ComposeNodeHolder) holder;
                int index = ((Number) value).intValue();
                ((Canceller) nodeHolder).index = index;
                return unit;
            }
            case 16:
                ((Canceller) (ComposeNodeHolder) holder).setMeasurePolicy((MeasurePolicy) value);
                return unit;
            case 17:
                ((Canceller) (ComposeNodeHolder) holder).setModifier((Modifier) value);
                return unit;
            case 18: {
                Canceller layoutNode = (Canceller) (ComposeNodeHolder) holder;
                CompositionLocalMap locals = (CompositionLocalMap) value;
                // The locals map is stored before density, layout direction and view configuration
                // are read from it, so the node's own fields match the map it holds.
                layoutNode.compositionLocals = locals;
                layoutNode.setDensity((DensityProvider) locals.get(UiLocals.density));
                layoutNode.setLayoutDirection((Curve) locals.get(UiLocals.layoutDirection));
                layoutNode.setViewConfiguration((ViewConfig) locals.get(UiLocals.viewConfiguration));
                NodeChain nodes = layoutNode.nodes;
                // Refresh every node of kind 0x8000 so it sees the new locals
                if ((nodes.head.getAggregateChildKindSet$ui_release() & 0x8000) != 0) {
                    // Walks the chain from the head and stops early once the current head's
                    // aggregate child kind set no longer has the 0x8000 bit.
                    for (ModifierNode head = nodes.head; head != null; head = head.getChild$ui_release()) {
                        if ((head.getKindSet$ui_release() & 0x8000) != 0) {
                            ModifierNode current = head;
                            MutableVector stack = null;
                            while (current != null) {
                                if (current instanceof LocalsConsumerNode) {
                                    // Attached consumers are updated now; detached ones are marked
                                    // as awaiting attach for invalidation.
                                    ModifierNode node = ((ModifierNode) (LocalsConsumerNode) current).getNode();
                                    if (node.isAttached()) {
                                        NodeUpdates.updateNode(node);
                                    } else {
                                        node.setUpdatedNodeAwaitingAttachForInvalidation$ui_release(true);
                                    }
                                } else if ((current.getKindSet$ui_release() & 0x8000) != 0 && current instanceof DelegatingModifierNode) {
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int matches = 0;
                                    // The first matching delegate is followed directly without
                                    // touching the stack; from the second match on, the pending
                                    // node and each further match are pushed onto a stack created
                                    // lazily with room for 16.
                                    for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                        if ((delegate.getKindSet$ui_release() & 0x8000) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector<>(new ModifierNode[16], 0);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single match continues with that delegate; otherwise,
                                    // including for nodes that are neither consumers nor
                                    // delegating, the next node comes from popNext on the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = PaddingModifierKt.popNext(stack);
                            }
                        }
                        if ((head.getAggregateChildKindSet$ui_release() & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 19: {
                StoreDispatcher acc = (StoreDispatcher) holder;
                ContextElement element = (ContextElement) value;
                StoreDispatcher result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // The element's key is removed from the accumulator first, so an element with the
                // same key is replaced rather than duplicated.
                StoreDispatcher remaining = acc.minusKey(element.getKey());
                DebugProbesUtil empty = DebugProbesUtil.probeCoroutineSuspended;
                // If nothing remains the element alone is the result; otherwise the entry under
                // CompositeAlignmentSpec.KEY, when present, is taken out and re-added outermost so
                // it stays last in the chain, e.g. acc (A, I) plus B gives ((A, B), I).
                if (remaining != empty) {
                    CompositeAlignmentSpec key = CompositeAlignmentSpec.KEY;
                    InterceptorElement interceptor = (InterceptorElement) remaining.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        StoreDispatcher left = remaining.minusKey(key);
                        if (left == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(left, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 20: {
                SendItem message = (SendItem) holder;
                Throwable cause = (Throwable) value;
                Intrinsics.checkNotNullParameter(message, "msg");
                // A null cause completes the acknowledgement with a CancellationException naming
                // the cancelled DataStore scope; otherwise the given cause is used.
                Throwable error = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                message.ack.completeExceptionally(error);
                return unit;
            }
            case 21: {
                DefaultInstance scope = (DefaultInstance) holder;
                ((Number) value).intValue();
                // Both arguments are ignored; each call returns a new ItemSpan(1).
                return new ItemSpan(1);
            }
            case 22: {
                SaverScope saverScope = (SaverScope) holder;
                LayoutNode layoutNode = (LayoutNode) value;
                // Kinds 22 and 23 build the same two-element list of width then height from a
                // LayoutNode; kinds 24 and 25 do the same for a ChannelStore.
                return ColorListFactory.listOf(new Integer[]{layoutNode.getWidth(), layoutNode.getHeight()});
            }
            case 23: {
                SaverScope saverScope = (SaverScope) holder;
                LayoutNode layoutNode = (LayoutNode) value;
                return ColorListFactory.listOf(new Integer[]{layoutNode.getWidth(), layoutNode.getHeight()});
            }
            case 24: {
                SaverScope saverScope = (SaverScope) holder;
                ChannelStore intPair = (ChannelStore) value;
                return ColorListFactory.listOf(new Integer[]{intPair.getWidth(), intPair.getHeight()});
            }
            case 25: {
                SaverScope saverScope = (SaverScope) holder;
                ChannelStore intPair = (ChannelStore) value;
                return ColorListFactory.listOf(new Integer[]{intPair.getWidth(), intPair.getHeight()});
            }
            case 26: {
                SaverScope saverScope = (SaverScope) holder;
                Map saved = ((SaveableRegistry) value).performSave();
                // An empty save result is returned as null; a non-empty map is returned unchanged.
                return !saved.isEmpty() ? saved : map;
            }
            case 27: {
                FilePath path = (FilePath) holder;
                FileSystemRef fileSystem = (FileSystemRef) value;
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");
                // The path text is parsed with the flag true and re-rendered from its kind before
                // being wrapped in a MutexCounter; the file system argument is only null-checked.
                String normalized = TypefaceHelper.fromString(path.delegate.toText(), true).kind.toText();
                return new MutexCounter(normalized);
            }
            case 28:
                // Kind 28 asks for the min intrinsic at the given number; the default branch,
                // reached by kind 29 and any other kind, asks for the max intrinsic.
                return ((IntrinsicMeasurable) holder).minIntrinsic(((Number) value).intValue());
            default:
                return ((IntrinsicMeasurable) holder).maxIntrinsic(((Number) value).intValue());
        }
    }

    /**
     * parameterCount goes to ComposeLambdaBase; every instance in the static block passes 2.
     */
    public ViewFactoryFunction(int parameterCount, int kind) {
        super(parameterCount);
        this.kind = kind;
    }
}
