/*
 * A marker interface extending MutableCollectionMarker without adding methods.
 */
package unnamed;

public interface MutableListWrapper extends MutableCollectionMarker {
}
