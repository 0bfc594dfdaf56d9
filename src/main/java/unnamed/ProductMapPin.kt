/*
 * Holds one product map pin: its GraphQL __typename, an optional product and its coordinate
 * attributes. Equality, hashing and the text form are written out by hand.
 */
package unnamed

public data class ProductMapPin(
  public val __typename: String,
  public val product: ThingsToDoProduct?,
  public val coordinateAttributes: GeoCoordinateAttributes,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ProductMapPin) return false
    // All three properties are compared, and two pins whose products are both null are equal when
    // the rest match.
    if (this.__typename != other.__typename) return false
    if (this.product != other.product) return false
    if (this.coordinateAttributes != other.coordinateAttributes) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    // A null product contributes 0, because Kotlin's hashCode on a null reference returns 0.
    result = result * 31 + product.hashCode()
    result = result * 31 + coordinateAttributes.hashCode()
    return result
  }

  /**
   * The printed name is OnProductListProductMapPin, not the class's own name.
   */
  override fun toString(): String =
      "OnProductListProductMapPin(__typename=$__typename, product=$product, coordinateAttributes=$coordinateAttributes)"
}
