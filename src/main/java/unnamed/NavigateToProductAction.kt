/*
 * A navigation action identified only by productCode, which drives equals, hashCode and toString
 * alike.
 */
package unnamed

public class NavigateToProductAction(
  public val productCode: String,
) : BaseAction() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToProductAction) return false
    if (productCode != other.productCode) return false
    return true
  }

  /**
   * Hashing productCode alone keeps hashCode consistent with equals.
   */
  public override fun hashCode(): Int = productCode.hashCode()

  public override fun toString(): String = "NavigateToProduct(productCode=$productCode)"
}
