package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Single shared instance; it holds no state.
 */
public final class BackCallbackHelper {
    public static final BackCallbackHelper instance = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(Callback onBackInvoked) {
        jN.s(onBackInvoked, "onBackInvoked");
        return new W7(onBackInvoked, 1);
    }

    /**
     * dispatcher and callback are typed Object but must be an OnBackInvokedDispatcher and an
     * OnBackInvokedCallback, or the casts throw ClassCastException.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        jN.s(dispatcher, "dispatcher");
        jN.s(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        jN.s(dispatcher, "dispatcher");
        jN.s(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
