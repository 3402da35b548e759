/*
 * Joins NodeContract and ElementContract into one type and adds no members.
 */
package unnamed;

public interface ComposeModifier extends NodeContract, ElementContract {
}
