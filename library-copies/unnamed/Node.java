// Library copy of Apollo Kotlin normalized cache's LruCache node (key, cache entry, previous and next); only the CompositionData copy names the name, out of the build: the build uses the library itself.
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
