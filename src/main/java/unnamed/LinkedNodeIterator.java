/*
 * Walks a node chain from its start by following next links, and keeps working when nodes are
 * removed during the walk. started means the next call to next should begin at the chain's start.
 * started is set again when the current node is removed and has no predecessor.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeIteratorBase implements Iterator {
    public ChainNode current;
    public final NodeChain head;
    public boolean started;

    public LinkedNodeIterator(NodeChain head) {
        this.head = head;
        this.started = true;
    }

    @Override
    public final void onNodeRemoved(ChainNode node) {
        ChainNode current = this.current;
        // Removing the current node steps back to its predecessor, so the following next reads
        // that predecessor's next link. With no predecessor, the walk falls back to the chain's
        // start.
        if (node == current) {
            this.current = current.previous;
            this.started = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.started) {
            if (this.head.start != null) {
                return true;
            }
            return false;
        } else if (this.current == null || this.current.next == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        ChainNode node;
        if (this.started) {
            this.started = false;
            this.current = this.head.start;
        } else {
            ChainNode current = this.current;
            if (current != null) {
                node = current.next;
            } else {
                node = null;
            }
            this.current = node;
        }
        // Returns the node itself. Past the end, current becomes null and null is returned instead
        // of an exception being thrown.
        return this.current;
    }
}
