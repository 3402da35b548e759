/*
 * Wraps a supplier so that its get reaches the delegate at most once per successful call, caching
 * the result with double-checked locking. toString shows the cached value once it exists, and the
 * delegate before that.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier3<T>, Serializable {
    public final Supplier3<T> delegate;
    /**
     * Both fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again.
     */
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(Supplier3<T> delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Supplier3
    public final T get() {
        // On the fast path, the volatile flag is read without a lock; value is written before the
        // flag, so a thread that sees true also sees the value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get calls the
                    // delegate again; a null result is cached like any other value.
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            sb.append("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
        } else {
            sb.append(this.delegate);
        }
        sb.append(")");
        return sb.toString();
    }
}
