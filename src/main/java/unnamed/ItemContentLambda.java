/*
 * A two-argument composable callback that holds four objects and an int. On invoke it treats its
 * first argument as the Composer and routes everything to one of two calls chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.session.DownloadManager;

import java.util.List;

public final class ItemContentLambda implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int arg4;
    /**
     * 0 selects the download evict dialog. Any other value falls through to the meta row.
     */
    public final int kind;

    /**
     * kind is the last parameter although it is stored first. arg4 goes through as the final int
     * argument of whichever call is chosen.
     */
    public ItemContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                lG callback = (lG) this.arg3;
                int i = this.arg4;
                DownloadButtonKt.showDownloadEvictDialog((DownloadManager.Item) this.arg0, (DownloadManager.Item) this.arg1, (lG) this.arg2, callback, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this branch the four objects must be a Double, a String, an Integer and a
                // List in that order, or the casts throw ClassCastException.
                List list = (List) this.arg3;
                int i2 = this.arg4;
                MoviesScreenKt.ShowMetaRow((Double) this.arg0, (String) this.arg1, (Integer) this.arg2, list, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
