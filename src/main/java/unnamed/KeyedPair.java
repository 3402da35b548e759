// Join: kotlin.Pair as LanguageSettings builds and reads its regions (`new ValuePair(key, info)` in the first commit,
// `pair.first`): Java reads the fields, which kotlin.Pair keeps private.
package unnamed;

public final class KeyedPair {
    public final Object first;
    public final Object second;

    public KeyedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
