/*
 * Provides one shared toast event built with a message key and 7. Equality depends on type alone,
 * so every WishlistRemoveItem equals every other, and hashCode and toString return fixed values to
 * match.
 */
package unnamed;

/**
 * Toast event for removing an item from a wishlist while offline.
 */
public final class WishlistRemoveItem extends ToastEvent {

    public static final WishlistRemoveItem WISHLIST_REMOVE_ITEM = new WishlistRemoveItem("toast_offline_remove_item_from_wishlist", 7);

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof WishlistRemoveItem)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 1794847057;
    }

    @Override
    public String toString() {
        return "WishlistRemoveItem";
    }

    public WishlistRemoveItem(String str, int i) {
        super(str, i);
    }
}
