/*
 * Holds a shared attribute key for config selectors, while subclasses supply the selector itself.
 */
package unnamed;

public abstract class ConfigSelectorBase
{
    public static final AttributeKey CONFIG_SELECTOR_KEY;
    
    static {
        CONFIG_SELECTOR_KEY = new AttributeKey("internal:io.grpc.config-selector");
    }
    
    public abstract DelegatingRunnable getConfigSelector();
}
