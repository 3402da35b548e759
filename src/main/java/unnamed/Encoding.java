/*
 * Value object for a named encoding: the name must not be null, two instances are equal exactly
 * when their names are equal, and the hash code comes from the name alone.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Produces, for example, Encoding{name="gzip"}.
        return LayoutUtils.appendTwoStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
