/*
 * Declares a marker interface with no members, so implementing it requires no methods.
 */
package unnamed;

public interface EmptyMarker {
}
