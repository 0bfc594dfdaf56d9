/*
 * Stateless request whose instances are all equal. Its limit of 20 is fixed and appears only in
 * hashCode and toString, not as a field.
 */
package unnamed;

public final class RecentlyViewedProductsRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecentlyViewedProductsRequest;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(20);
    }

    public final String toString() {
        return "GetRecentlyViewedProductsRequest(limit=" + 20 + ')';
    }
}
