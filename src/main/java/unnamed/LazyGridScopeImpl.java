/*
 * Grid scope that runs its content lambda during construction. Each item call appends one interval
 * of count entries to intervals, which E returns.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class LazyGridScopeImpl extends UG {
    public final LQ itemScope;
    public final Mi intervals;

    public LazyGridScopeImpl(Function1 content) {
        super();
        this.itemScope = new LQ(this);
        this.intervals = new Mi(3);
        // Runs last because item calls made from content need intervals to exist already.
        content.invoke(this);
    }

    @Override
    public final Mi E() {
        return this.intervals;
    }

    public final void item(int count, Function1 key, Function1 contentType, ComposableLambda content) {
        kQ entry = new kQ(key, v6.D, contentType, content);
        this.intervals.a(count, entry);
    }
}
