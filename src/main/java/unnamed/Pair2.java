/*
 * An immutable pair of two nullable values with value equality. equals and hashCode both go
 * through the two components, so pairs work as map keys as long as the components behave.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Pair2;
        boolean z2 = false;
        if (!z) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        // Objects.equals makes two null components compare equal.
        if (Objects.equals(pair2.first, this.first) && Objects.equals(pair2.second, this.second)) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null component counts as 0. XOR makes the hash symmetric, so Pair2(a, b) and Pair2(b,
        // a) hash the same, though they are only equal when a equals b.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pair{");
        sb.append(this.first);
        sb.append(' ');
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
