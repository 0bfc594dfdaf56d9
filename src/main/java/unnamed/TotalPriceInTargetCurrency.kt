/*
 * Pairs a GraphQL __typename with its ExtraChargePriceAttributes, giving value equality, hashing
 * and a text form over both fields.
 */
package unnamed

class TotalPriceInTargetCurrency(
  val __typename: String,
  val extraChargePriceAttributes: ExtraChargePriceAttributes
) {
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise both fields must match by equals.
        if (this === other) return true
        if (other !is TotalPriceInTargetCurrency) return false

        if (__typename != other.__typename) return false
        if (extraChargePriceAttributes != other.extraChargePriceAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines as 31 * hash(__typename) + hash(attributes), matching the fields equals
        // compares.
        var result = __typename.hashCode()
        result = 31 * result + extraChargePriceAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "TotalPriceInTargetCurrency(__typename=$__typename, extraChargePriceAttributes=$extraChargePriceAttributes)"
    }
}
