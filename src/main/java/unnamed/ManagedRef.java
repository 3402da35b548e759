/*
 * Keeps a RefManager and a label; the two int constructor arguments are not stored.
 */
package unnamed;

public final class ManagedRef implements RefHandle {
    public final RefManager manager;
    public final String label;

    public ManagedRef(RefManager refManager, int i, int i2, String str) {
        this.manager = refManager;
        this.label = str;
    }
}
