// Join: kotlin.Triple as LanguageSettings builds and reads a region's display name, emoji and codes (Java reads the
// fields, which kotlin.Triple keeps private).
package unnamed;

public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
