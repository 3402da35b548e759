/*
 * Works as a function object for LazyIterable.iterator(): invoking the shared ITERATOR with a
 * LazyIterable returns that iterable's iterator.
 */
package unnamed;

public final class IteratorFunction extends FunctionReferenceBase implements Function1Lambda {
    /**
     * Arity 1, and the JVM descriptor names the no-argument iterator method returning
     * java.util.Iterator.
     */
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, LazyIterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Function1Lambda
    public final Object invoke(Object obj) {
        // Any argument that is not a LazyIterable fails here with ClassCastException.
        LazyIterable lazyIterable = (LazyIterable) obj;
        Intrinsics.checkNotNullParameter(lazyIterable, "p0");
        return lazyIterable.iterator();
    }
}
