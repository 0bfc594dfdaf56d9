/*
 * Singly linked node with a mutable timestamp. Subclasses define how to copy a node at a new
 * timestamp and how to link it before another node.
 */
package unnamed;

public abstract class LinkedTimedNode {
    public LinkedTimedNode next;
    public long timestamp;

    public LinkedTimedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract LinkedTimedNode copyAt(long timestamp);

    public abstract void insertBefore(LinkedTimedNode nextNode);
}
