/*
 * Pairs a MessageKey with a varargs array that is stored without copying.
 */
package unnamed;

public final class MessageWithArgs {
    public final MessageKey key;
    public final Object[] args;

    public MessageWithArgs(MessageKey key, Object ... args) {
        this.key = key;
        this.args = args;
    }
}
