/*
 * An ActionBase that only holds a NoOpMarker delegate.
 */
package unnamed;

public final class DelegatingHolder implements ActionBase {
    public final NoOpMarker delegate;

    public DelegatingHolder(NoOpMarker noOpMarker) {
        this.delegate = noOpMarker;
    }
}
