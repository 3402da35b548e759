/*
 * Bridges a Choreographer frame to a suspended coroutine: doFrame runs block with the frame time
 * in nanoseconds and resumes the continuation with its result.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameResumeCallback(CancellableContinuationImpl continuation, j6 frameClock, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 block = this.block;
        Object result;
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable th) {
            // A throw from block is turned into a value by ZZ.p, which resumes the continuation in
            // place of a result. The continuation is resumed whether block returns or throws.
            result = ZZ.p(th);
        }
        this.continuation.resumeWith(result);
    }
}
