package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Join: kotlin.coroutines.jvm.internal.SuspendLambda (internal to the stdlib, so Kotlin source cannot name
 * it) for the decompiled Kotlin coroutine classes, which say SuspendLambda (the Kotlin typealias in
 * joins/ScreenStateJoins.kt). invokeSuspend is the stdlib's, with the Object parameter the JVM gives it.
 */
public abstract class KotlinSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public KotlinSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
