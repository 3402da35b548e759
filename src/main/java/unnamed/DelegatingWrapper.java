/*
 * Wraps an ActionValue as a ValueProvider. The shown code only stores it.
 */
package unnamed;

public final class DelegatingWrapper implements ValueProvider {
    public final ActionValue delegate;

    public DelegatingWrapper(ActionValue actionValue) {
        this.delegate = actionValue;
    }
}
