/*
 * Wraps one ActionValue in a public final field as a ThemeProvider.
 */
package unnamed;

public final class ActionValueDelegate implements ThemeProvider {
    public final ActionValue delegate;

    public ActionValueDelegate(ActionValue delegate) {
        this.delegate = delegate;
    }
}
