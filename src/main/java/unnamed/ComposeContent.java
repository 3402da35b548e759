/*
 * Packs the arguments of one of three composable calls into a single two-argument function object,
 * so the call can be made later with a Composer and an int. Each constructor fixes kind and fills
 * the shared fields. invoke switches on kind, casts the fields back to their real types and
 * forwards them, returning Unit in every branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.prisator.x.client.data.session.DownloadManager;

public final class ComposeContent implements Function2Lambda {
    public final kotlin.Function content;
    public final Object label;
    /**
     * Set only by the constructors: 0 selects the search input, 1 selects a result tile, and 2
     * selects a download card, which invoke handles in its default branch.
     */
    public final int kind;
    public final long value;
    public final Object subject;
    /**
     * Passed unchanged as the last int argument to the target composable. The second argument
     * given to invoke is unboxed and then discarded.
     */
    public final int changed;

    public ComposeContent(String subject, Function1Lambda content, String label, long value, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.content = content;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    public ComposeContent(String subject, String label, long value, Callback content, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.label = label;
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    /**
     * In this form label holds a callback rather than text, and invoke's default branch casts it
     * back to Callback.
     */
    public ComposeContent(DownloadManager.Item item, long value, Callback label, Callback content, int changed) {
        this.kind = 2;
        this.subject = item;
        this.value = value;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ContentSearchComposables.showSearchInput((String) this.subject, (Function1Lambda) this.content, (String) this.label, this.value, composer, this.changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContentSearchComposables.showResultTile((String) this.subject, (String) this.label, this.value, (Callback) this.content, composer2, this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.recomposeDownloadCard((DownloadManager.Item) this.subject, this.value, (Callback) this.label, (Callback) this.content, composer3, this.changed);
                return Unit.INSTANCE;
        }
    }
}
