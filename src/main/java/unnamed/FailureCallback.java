// The push setup's task failure listeners (AppBootstrap.checkCloneState: token request and topic
// subscription). R8 merged them into MediaFactoryDispatcher with media3's factories; this is that part.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {
   public final int type;

   public FailureCallback(int type) {
      this.type = type;
   }

   @Override
   public void onFailure(Exception error) {
      Intrinsics.checkNotNullParameter(error, "e");
      // Failures are only logged under the PushController tag, never rethrown. Type 13 logs a
      // token failure, and 14 or any other type a subscribe failure.
      switch(this.type) {
      case 13:
         LogUtils.logWarning("token fetch failed: ", error.getMessage(), "PushController");
         break;
      case 14:
      default:
         LogUtils.logWarning("topic subscribe failed: ", error.getMessage(), "PushController");
      }

   }
}
