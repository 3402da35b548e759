/*
 * Wraps one of three zero-argument actions in a single callback and picks the branch from kind
 * each time invoke runs. The four Object fields have no fixed type. Each branch casts them to the
 * types it needs, so a kind paired with the wrong field values fails with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Zero-argument lambda whose fields are interpreted according to {@code kind}.
 */
public final class ActionLambda extends ComposeLambdaBase implements Callback {
    /**
     * 0 forwards to ActionHandler.handle. 1 runs the focus-and-notify branch and returns TRUE. Any
     * other value runs the animation-state update.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object value;
    public final Object extra;

    public ActionLambda(Object owner, Object target, Object value, Object extra, int kind) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind   = kind;
        this.owner  = owner;
        this.target = target;
        this.value  = value;
        this.extra  = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ActionHandler) owner).handle((Callback) target, (ActionContext) value, (ActionOptions) extra);
                return Unit.INSTANCE;

            case 1: {
                // Focus is requested only while the store is inactive; the flow emit below does
                // not depend on this check.
                if (!((StoreState) owner).isActive()) {
                    ((FocusRequester) target).requestFocus();
                }
                ReconcileScope scope = (ReconcileScope) value;
                if (!ModeType.isSameType(scope.mode, 7) && !ModeType.isSameType(scope.mode, 8)) {
                    MutableSharedFlow flow = ((AttachmentHolder) (Attachable) extra).getSharedFlow();
                    // tryEmit never suspends. If the flow cannot take the value at once it returns
                    // false, and that result is ignored.
                    if (flow != null) flow.tryEmit(Unit.INSTANCE);
                }
                return Boolean.TRUE;
            }

            default: {
                // Update initial/target values and restart the AnimationContext when either changed
                ObservableValueState observableValueState = (ObservableValueState) target;
                // Example: a state holding initial 0 and target 1, called with owner 0 and value
                // 1, returns here and starts no new job; value 2 would start one.
                if (Intrinsics.areEqual(owner, observableValueState.initialValue)
                        && Intrinsics.areEqual(value, observableValueState.targetValue)) {
                    return Unit.INSTANCE;
                }
                Object newInitial = observableValueState.initialValue = owner;
                Object newTarget  = observableValueState.targetValue  = value;
                observableValueState.animationJob = new AnimationContext(
                        (AnimationDriver) extra, observableValueState.animationSpec,
                        newInitial, newTarget, null);
                observableValueState.owner.state.setValue(Boolean.TRUE);
                observableValueState.isPending = false;
                observableValueState.isSettled = true;
                return Unit.INSTANCE;
            }
        }
    }
}
