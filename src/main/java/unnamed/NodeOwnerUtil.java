/*
 * Returns the owner attached to a Canceller and raises an error through throwError when none is
 * attached.
 */
package unnamed;

public abstract class NodeOwnerUtil {
    public static final FloatPair sharedLock = SizeModifiers.create();

    public static final NodeOwner requireOwner(Canceller canceller) {
        NodeOwner owner = canceller.owner;
        if (owner != null) {
            return owner;
        }
        PaddingModifierKt.throwError("LayoutNode should be attached to an owner");
        throw null;
    }
}
