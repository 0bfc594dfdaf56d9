/*
 * Singleton category "cart_transfer" with int 5. Every CartTransferCategory equals every other,
 * whatever its constructor arguments, and all share one constant hash, which keeps equals and
 * hashCode consistent.
 */
package unnamed;

public final class CartTransferCategory extends AnalyticsRequestName {
  public static final CartTransferCategory CART_TRANSFER = new CartTransferCategory("cart_transfer", 5);

  @Override
  public final boolean equals(Object other) {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof CartTransferCategory))
    {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -806204843;
  }

  @Override
  public final String toString() {
    return "CartTransfer";
  }

  public CartTransferCategory(String category, int i) {
    super(category, i);
  }
}
