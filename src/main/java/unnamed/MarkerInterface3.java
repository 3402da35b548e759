/*
 * Declares no members; implementing types only gain this type.
 */
package unnamed;

public interface MarkerInterface3 {}
