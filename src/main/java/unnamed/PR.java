/*
 * Collects lazy-list content as intervals. The constructor runs the builder on this object, and
 * the builder calls addItem or addItems to append intervals to the shared holder that E exposes.
 * Field initialisers run before the constructor body, so intervals exists by the time the builder
 * runs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

public final class PR extends SizeModifiers {
    public final PolymorphicHolder intervals = new PolymorphicHolder(3);
    public ArrayList itemList;

    public PR(Function1Lambda builder) {
        builder.invoke(this);
    }

    @Override
    public final PolymorphicHolder E() {
        return this.intervals;
    }

    public final void addItem(Object key, Object contentType, ComposableLambda content) {
        // A null key leaves the interval without a key factory. A non-null key is wrapped in a K6.
        K6 keyFactory = key != null ? new K6(key, 1) : null;
        NR interval = new NR(keyFactory, new K6(contentType, 2), ComposableLambdaKt.composableLambdaInstance(-1010194746, true, new OR(content)));
        // A single item is added as an interval with count 1.
        this.intervals.a(1, interval);
    }

    /**
     * Adds count items as one interval that shares the key and content-type functions and the
     * content lambda.
     */
    public final void addItems(int count, Function1Lambda key, Function1Lambda contentType, ComposableLambda content) {
        NR interval = new NR(key, contentType, content);
        this.intervals.a(count, interval);
    }
}
