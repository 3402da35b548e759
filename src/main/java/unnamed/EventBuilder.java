/*
 * A builder that sets config, session and payload on an EventMessage through its static writers.
 */
package unnamed;

public final class EventBuilder extends MessageBuilder implements ListBase {
    public final void setConfig(Payload2 config) {
        // copyOnWrite runs before every write into this.instance, and any new setter must keep
        // that order.
        copyOnWrite();
        EventMessage.writeConfig((EventMessage) this.instance, config);
    }

    public final void setSession(SessionInfo session) {
        copyOnWrite();
        EventMessage.writeSession((EventMessage) this.instance, session);
    }

    public final void setPayload(EventPayload payload) {
        copyOnWrite();
        EventMessage.writePayload((EventMessage) this.instance, payload);
    }

    public EventBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
