/*
 * Interface with one accessor that yields a SessionHolder from its implementer.
 */
package unnamed;

public interface Provider2 {
    SessionHolder getState();
}
