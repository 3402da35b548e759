/*
 * Abstract subtype of Builders that adds no members of its own.
 */
package unnamed;

public abstract class AbstractGeneratedType extends Builders {
}
