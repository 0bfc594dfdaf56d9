/*
 * Walks a chain of LinkedEntry nodes from tail toward head, following next links for direction 0
 * and previous links otherwise. tail holds the next node to return and head the last one, and
 * hasNext is true while tail is non-null. supportRemove keeps both bounds valid when it is told a
 * node is gone.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends RemovalSupport implements Iterator<LinkedEntry> {

    // 0 walks forward through next links, anything else walks through previous links
    public final int direction;

    public LinkedEntry head;

    public LinkedEntry tail;

    public TreeNodeIterator(LinkedEntry tail, LinkedEntry head, int direction) {
        this.direction = direction;
        this.head = head;
        this.tail = tail;
    }

    /**
     * Removing the end bound moves head one step back against the walk. Removing the pending node
     * advances tail, or ends iteration when it was the last node.
     */
    @Override
    public final void supportRemove(LinkedEntry node) {
        if (this.head == node && node == this.tail) {
            this.tail = null;
            this.head = null;
        }
        LinkedEntry current = this.head;
        if (current == node) {
            LinkedEntry back;
            switch (this.direction) {
                case 0:
                    back = current.previous;
                    break;
                default:
                    back = current.next;
                    break;
            }
            this.head = back;
        }
        LinkedEntry result = this.tail;
        if (result == node) {
            LinkedEntry end = this.head;
            this.tail = (result != end && end != null) ? neighbor(result) : null;
        }
    }

    public final LinkedEntry neighbor(LinkedEntry node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final LinkedEntry next() {
        LinkedEntry result = this.tail;
        LinkedEntry end = this.head;
        // Example with A, B, C, direction 0, tail A and head C: successive calls return A, B, then
        // C, and after C tail becomes null.
        this.tail = (result != end && end != null) ? neighbor(result) : null;
        return result;
    }
}
