/*
 * A builder for a NameMessage: setName calls copyOnWrite, then writes the string into the
 * instance.
 */
package unnamed;

public final class StringFieldBuilder extends MessageBuilder implements ListBase {
    public final void setName(String str) {
        copyOnWrite();
        NameMessage.writeName((NameMessage) this.instance, str);
    }

    public StringFieldBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
