/*
 * Read-only accessors plus measureItem, which takes a count and a WishlistLambda and returns an
 * Object.
 */
package unnamed;

public interface LayoutMetrics {
    CollectionInfo getCollectionInfo();

    float getAspectRatio();

    int getSpanCount();

    float getSpacing();

    Object measureItem(int count, WishlistLambda function0);

    int getIndex();

}
