/*
 * Holds the list returned by a wishlist fetch; its equality, hashing and text form are all taken
 * from that list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetWishlistsResult {
    public final List wishlists;

    public GetWishlistsResult(List wishlists) {
        // The list must not be null; it is stored as given, so later changes made through the same
        // list show through here.
        Intrinsics.checkNotNullParameter(wishlists, "wishlists");
        this.wishlists = wishlists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetWishlistsResult)) {
            return false;
        }
        // Two results are equal when their lists are equal by the list's own equals.
        return Intrinsics.areEqual(this.wishlists, ((GetWishlistsResult) obj).wishlists);
    }

    @Override
    public final int hashCode() {
        return this.wishlists.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectHelpersKt.appendList(new StringBuilder("GetWishlistsResult(wishlists="), this.wishlists, ')');
    }
}
