/*
 * An abstract subclass of GI0 that declares no members of its own.
 */
package unnamed;

public abstract class E1 extends GI0 {
}
