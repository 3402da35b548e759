/*
 * Iterates the union of two collections: every element of primary first, then those elements of
 * secondary that primary does not contain; for primary [a, b] and secondary [b, c] it yields a, b,
 * c.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredChainIterator extends AbstractIterator {
    public final UnionView owner;
    public final Iterator first;
    public final Iterator second;

    public FilteredChainIterator(UnionView unionView) {
        this.owner = unionView;
        this.first = unionView.primary.iterator();
        this.second = unionView.secondary.iterator();
    }

    @Override // unnamed.AbstractIterator
    public final Object computeNext() {
        Iterator it = this.first;
        if (it.hasNext()) {
            return it.next();
        }
        // Elements of the second collection that are already in the first are skipped.
        while (true) {
            Iterator it2 = this.second;
            if (!it2.hasNext()) {
                // Reached only when both iterators are exhausted, so this null is not an element.
                this.state = 3;
                return null;
            }
            Object next = it2.next();
            if (!this.owner.primary.contains(next)) {
                return next;
            }
        }
    }
}
