/*
 * Builder for ConfigMessage; setPayload calls copyOnWrite before writing the payload into the
 * wrapped instance.
 */
package unnamed;

public final class ConfigBuilder2 extends IG implements ConfigOrBuilder {
    public final void setPayload(Payload2 value) {
        copyOnWrite();
        ConfigMessage.setPayload((ConfigMessage) this.instance, value);
    }

    public ConfigBuilder2(PG pg) {
        super(pg);
    }
}
