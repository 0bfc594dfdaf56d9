/*
 * Looks up an IndexedItem by int position; the interface sets no range rule for i.
 */
package unnamed;

public interface IndexedItemSource {
    IndexedItem get(int i);
}
