/*
 * Combines several message info factories and delegates to the first one in array order that
 * reports support for a class.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Array order decides priority when more than one factory supports a class, and the array must
     * be set before any call.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class clazz) {
        MessageInfoFactory[] messageInfoFactoryArr = factories;
        int length = messageInfoFactoryArr.length;
        for (int i = 0; i < length; i++) {
            MessageInfoFactory messageInfoFactory = messageInfoFactoryArr[i];
            if (messageInfoFactory.isSupported(clazz)) {
                return messageInfoFactory.messageInfoFor(clazz);
            }
        }
        // Thrown when no factory matches; the message includes the class name.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
    }

    @Override
    public final boolean isSupported(Class clazz) {
        for (MessageInfoFactory messageInfoFactory : factories) {
            if (messageInfoFactory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }
}
