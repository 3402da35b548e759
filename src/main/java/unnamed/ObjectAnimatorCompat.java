/*
 * A static helper that forwards an auto-cancel flag to ObjectAnimator.setAutoCancel.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class ObjectAnimatorCompat {
    public static void setAutoCancelCompat(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
