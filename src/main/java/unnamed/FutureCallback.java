/*
 * Bridges listener events to a CancellableFuture, with kind choosing the completion rule. Both
 * kinds fail the future with the error passed to onFailure. In onResponse, kind 0 completes with
 * response.b when response.a.f() is true, and otherwise fails with a ResponseFailure wrapping the
 * response. Any other kind completes with the whole response object.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureCallback implements Listener {
    public final CompletableFuture future;
    public final int kind;

    /**
     * The future is stored as a CompletableFuture and cast back to CancellableFuture whenever it
     * is completed.
     */
    public FutureCallback(CancellableFuture cancellableFuture, int kind) {
        this.kind = kind;
        this.future = cancellableFuture;
    }

    @Override
    public final void onFailure(ag call, Throwable th) {
        switch (this.kind) {
            case 0:
                FutureResults.fail(this.future, th);
                return;
            default:
                FutureResults.fail(this.future, th);
                return;
        }
    }

    @Override
    public final void onResponse(ag call, tm0 response) {
        switch (this.kind) {
            case 0:
                if (response.a.f()) {
                    CompletableFuture completableFuture = this.future;
                    Object obj = response.b;
                    FutureResults.complete((CancellableFuture) completableFuture, obj);
                } else {
                    CompletableFuture completableFuture = this.future;
                    ResponseFailure failure = new ResponseFailure(response);
                    FutureResults.failHttp((CancellableFuture) completableFuture, failure);
                }
                return;
            default:
                FutureResults.complete((CancellableFuture) this.future, response);
                return;
        }
    }
}
