/*
 * A CompletableFuture whose cancel also cancels the held job, but only when interruption is
 * allowed. In both cases the result comes from the future's own cancel.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {

   public final CancelableTask job;


   public CancellableFuture(DeferredTask job) {
      this.job = job;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      if(mayInterruptIfRunning) {
         this.job.cancel();
      }

      return super.cancel(mayInterruptIfRunning);
   }
}
