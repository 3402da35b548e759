/*
 * Abstract subtype of ComplexDescriptorBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDescriptorBase extends ComplexDescriptorBase {}
