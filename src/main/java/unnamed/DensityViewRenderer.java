/*
 * Captures the host view's display density and font scale, together with a caller-supplied long
 * value and callback, in a km object. It then passes the view and that object to a4.a.a and
 * returns the result.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class DensityViewRenderer extends BG implements sG {
    public DensityViewRenderer(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Qq.v(obj);
        long i = ((Nx0) obj2).a;
        final Function1 function1Lambda = (Function1) obj3;
        // The receiver is cast to K3 but used only as a View: for its context's resources and as
        // the first argument to a4.a.a.
        View composeView = (K3) this.receiver;
        Resources resources = composeView.getContext().getResources();
        float f = resources.getDisplayMetrics().density;
        float f2 = resources.getConfiguration().fontScale;
        final Ru floatPair = new Ru(f, f2);
        km shadowBuilder = new km(floatPair, i, function1Lambda);
        // Only API level 24 and above reach the return; lower levels end in throw null.
        if (Build.VERSION.SDK_INT >= 24) {
            return a4.a.a(composeView, null, shadowBuilder);
        }
        throw null;
    }
}
