package unnamed;

/**
 * Doubly linked entry. All four fields are mutable and start out null.
 */
public final class Node {
    public Object value;
    public RecordSizeEstimator item;
    public Node previous;
    public Node next;
}
