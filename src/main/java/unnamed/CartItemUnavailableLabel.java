/*
 * Defines the unavailable cart item label as a CartItemLabel with the key
 * cart_item_lbl_unavailable.
 */
package unnamed;

public final class CartItemUnavailableLabel extends CartItemLabel {

    public static final CartItemUnavailableLabel UNAVAILABLE = new CartItemUnavailableLabel("cart_item_lbl_unavailable");

    public CartItemUnavailableLabel(String label) {
        super(label);
    }

    /**
     * Any two instances compare equal whatever label they were built with.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItemUnavailableLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, which treats every instance as equal.
        return -333537680;
    }

    @Override
    public String toString() {
        return "CartItemLblUnavailable";
    }
}
