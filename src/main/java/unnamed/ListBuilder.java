/*
 * Collects non-null items and turns them into an immutable sequence, choosing by item count
 * between the shared empty sequence, a single-element sequence and one built from the array.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ArrayBuilderBase
{
    @Override
    public final ArrayBuilderBase add(final Object obj) {
        this.addItem(obj);
        return this;
    }
    
    public final void addItem(final Object obj) {
        // getClass throws NullPointerException on null, so a null item is rejected before it is
        // appended.
        obj.getClass();
        this.append(obj);
    }
    
    public final ImmutableSequence build() {
        final int count = this.size;
        if (count != 0) {
            if (count != 1) {
                final ImmutableSequence list = ImmutableSequence.fromArray(count, this.contents);
                // Once contents has been handed to fromArray, forceCopy is set and size is taken
                // from the built list.
                this.size = list.size();
                this.forceCopy = true;
                return list;
            }
            final Object element = this.contents[0];
            Objects.requireNonNull(element);
            final int flags = ImmutableSequence.staticFlags;
            return new SingletonSequence(element);
        }
        else {
            final int flags = ImmutableSequence.staticFlags;
            return ArraySequence.EMPTY;
        }
    }
    
    public ListBuilder(final int capacity) {
        super(capacity);
    }
}
