/*
 * Pairs a GraphQL __typename with its ProductPriceWithExtraChargesAttributes, giving value
 * equality, hashing and a text form over both fields.
 */
package unnamed

class FromPriceWithExtraCharges(
  val __typename: String,
  val productPriceWithExtraChargesAttributes: ProductPriceWithExtraChargesAttributes
) {
  override fun equals(other: Any?): Boolean {
      // The same reference is equal at once; otherwise the other object must be this class and
      // both fields must match by equals.
      if (this === other) return true
      if (other !is FromPriceWithExtraCharges) return false
      if (__typename != other.__typename) return false
      if (productPriceWithExtraChargesAttributes != other.productPriceWithExtraChargesAttributes) return false
      return true
  }
  override fun hashCode(): Int {
      // Combines as 31 * hash(__typename) + hash(attributes), the same two fields equals checks.
      var result = __typename.hashCode()
      result = 31 * result + productPriceWithExtraChargesAttributes.hashCode()
      return result
  }
  override fun toString(): String {
      return "FromPriceWithExtraCharges(" + "__typename=$__typename, " +
          "productPriceWithExtraChargesAttributes=$productPriceWithExtraChargesAttributes)"
  }
}
