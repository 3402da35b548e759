/*
 * Returns a position read from OwnerState, chosen by kind: 0 reads the cursor handle, 1 the
 * selection handle with (true, true), and any other value the selection handle with (false, true).
 */
package unnamed;

public final class LongValueProvider implements ValueSource {
    public final int kind;
    public final OwnerState state;

    public LongValueProvider(OwnerState ownerState, int i) {
        this.kind = i;
        this.state = ownerState;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
                return this.state.cursorHandle(true).position;
            case 1:
                return this.state.selectionHandle(true, true).position;
            default:
                return this.state.selectionHandle(false, true).position;
        }
    }
}
