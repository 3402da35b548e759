/*
 * Cloneable builder type whose buildPartial yields a SerializableMessage.
 */
package unnamed;

public interface MessageBuilder2 extends ListBase, Cloneable {
    SerializableMessage buildPartial();
}
