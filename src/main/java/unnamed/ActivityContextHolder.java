/*
 * Abstract base that captures the hosting activity, a new Handler and a fresh ActivityHelper once
 * at construction, and exposes them as final fields that subclasses share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public abstract class ActivityContextHolder extends ErrorColors {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final ActivityHelper helper;

    public ActivityContextHolder(BaseActivity baseActivity) {
        super();
        this.helper = new ActivityHelper();
        // A Handler built with no Looper argument binds to the current thread's Looper, so this
        // class must be constructed on a thread that has one.
        Handler handler = new Handler();
        this.activity = baseActivity;
        Bounds.checkNotNull(baseActivity, "context == null");
        this.context = baseActivity;
        this.handler = handler;
    }
}
