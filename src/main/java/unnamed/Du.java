/*
 * Declares one accessor, getNode, that returns an N10.
 */
package unnamed;

public interface Du {
    N10 getNode();
}
