/*
 * Singleton that attaches or detaches the shared ViewTranslationCallbackImpl on a view, using the
 * platform's view translation callback API.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearViewTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setViewTranslationCallback(View view) {
        ViewTranslationCallbackImpl callback = ViewTranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(ViewTranslationCallbackImpl.INSTANCE);
    }
}
