/*
 * Adds no members of its own to InsetsSource.
 */
package unnamed;

public interface ViewInsetsSource extends InsetsSource {}
