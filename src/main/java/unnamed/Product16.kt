/*
 * Value holder for a product selection that compares, hashes and prints by all four of its fields.
 * The import alias means productFeatures holds ProductFeature4 elements.
 */
package unnamed

import unnamed.ProductFeature4 as ProductFeaturesCategory2

class Product16(
  val __typename: String,
  val productFeatures: List<ProductFeaturesCategory2>?,
  val isNonRefundable: Boolean,
  val baseProductAttributesWithoutUserData: BaseProductAttributesWithoutUserData,
) {
  /**
   * List equality is element by element, and a null productFeatures equals only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Product16) return false

    if (__typename != other.__typename) return false

    if (productFeatures != other.productFeatures) return false

    if (isNonRefundable != other.isNonRefundable) return false

    if (baseProductAttributesWithoutUserData != other.baseProductAttributesWithoutUserData) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    // A null list hashes as 0, while emptyList() hashes as 1, so null and empty also differ here,
    // just as equals treats them.
    __result = 31 * __result + (productFeatures?.hashCode() ?: 0)
    __result = 31 * __result + isNonRefundable.hashCode()
    __result = 31 * __result + baseProductAttributesWithoutUserData.hashCode()
    return __result
  }

  /**
   * The printed name is "Product", not the class name.
   */
  override fun toString(): String =
      "Product(__typename=$__typename, productFeatures=$productFeatures, isNonRefundable=$isNonRefundable, baseProductAttributesWithoutUserData=$baseProductAttributesWithoutUserData)"
}
