/*
 * Supplier that returns the single value it was built with on every get. Two instances are equal
 * when their values match under ContinuationFactory.areEqual. The hash comes from the value alone,
 * and toString renders Suppliers.ofInstance(value).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements Supplier3<T>, Serializable {
    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        return ContinuationFactory.areEqual(this.value, ((ConstantSupplier) obj).value);
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array yields 31 plus the value's hash, so a null
        // value hashes to 31.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public String toString() {
        return SvgUtils.appendObjectAndString(new StringBuilder("Suppliers.ofInstance("), this.value, ")");
    }
}
