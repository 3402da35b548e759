/*
 * Wraps a value provider so that later calls return the first stored result, using double-checked
 * locking on the volatile instance field with UNINITIALIZED as the not-yet-set marker.
 */
package unnamed;

public final class DoubleCheckProvider implements ValueProvider
{
    public static final Object UNINITIALIZED;
    public volatile ValueProvider factory;
    public volatile Object instance;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    public static DoubleCheckProvider create(final UnscopedProvider provider) {
        // A provider that is already wrapped is returned as it is, so wrapping twice adds no
        // second cache.
        if ((Object)provider instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider)(Object)provider;
        }
        final DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = DoubleCheckProvider.UNINITIALIZED;
        doubleCheckProvider.factory = provider;
        return doubleCheckProvider;
    }
    
    @Override
    public final Object provide() {
        Object o;
        // On the fast path a stored instance is read without locking, and only while it is
        // UNINITIALIZED does a caller take the lock and check again.
        if ((o = this.instance) == DoubleCheckProvider.UNINITIALIZED) {
            synchronized (this) {
                o = this.instance;
                if (o == DoubleCheckProvider.UNINITIALIZED) {
                    o = this.factory.provide();
                    // The factory may have called provide on this same object while it ran; if
                    // that stored a different value, the result is rejected.
                    final Object instance = this.instance;
                    if (instance != DoubleCheckProvider.UNINITIALIZED && instance != o) {
                        final StringBuilder currentState = new StringBuilder();
                        currentState.append("Scoped provider was invoked recursively returning different results: ");
                        currentState.append(instance);
                        currentState.append(" & ");
                        currentState.append(o);
                        currentState.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(currentState.toString());
                    }
                    this.instance = o;
                    // After the value is stored, this object drops its reference to the factory
                    // and never consults it again.
                    this.factory = null;
                }
            }
        }
        return o;
    }
}
