/*
 * Pairs a __typename string with ProductFixedOptionAttributes and compares, hashes and prints
 * instances by both fields, so two instances with equal fields act as the same map key.
 */
package unnamed

class OnFixedProductOption(
    val __typename: String,
    val productFixedOptionAttributes: ProductFixedOptionAttributes
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnFixedProductOption) return false
    if (__typename != other.__typename) return false
    if (productFixedOptionAttributes != other.productFixedOptionAttributes) return false

    return true
  }

  override fun hashCode(): Int {
    // The typename hash is multiplied by 31 before the attributes hash is added.
    var result = __typename.hashCode()
    result = 31 * result + productFixedOptionAttributes.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnFixedProductOption(__typename=$__typename, productFixedOptionAttributes=$productFixedOptionAttributes)"
  }
}
