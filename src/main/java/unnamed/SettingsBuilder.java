/*
 * Message builder whose setEntry calls copyOnWrite so the builder owns its instance before
 * mutating it, then adds the given entry to that settings message.
 */
package unnamed;

public final class SettingsBuilder extends MessageBuilder implements ListBase {
    public SettingsBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setEntry(SettingsEntry value) {
        copyOnWrite();
        SettingsMessage.addEntry((SettingsMessage) this.instance, value);
    }
}
