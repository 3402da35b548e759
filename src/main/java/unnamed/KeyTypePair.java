/*
 * Exposes two Function1Lambda values through getKey and getType.
 */
package unnamed;

public interface KeyTypePair {
    Function1Lambda getKey();
    Function1Lambda getType();
}
