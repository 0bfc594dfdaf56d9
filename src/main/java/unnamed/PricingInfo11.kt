/*
 * Holds a type name and pricing attributes in read-only properties with value equality: two
 * instances are equal exactly when both fields are equal, and hashCode mixes the same two fields.
 */
package unnamed

class PricingInfo11(
	@get:JvmName("get__typename")
	val typename: String,
	@get:JvmName("getPricingInfoAttributes")
	val pricingInfoAttributes: PricingInfoAttributes,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PricingInfo11) return false
		if (typename != other.typename) return false
		if (pricingInfoAttributes != other.pricingInfoAttributes) return false
		return true
	}

	override fun hashCode(): Int {
		var result = typename.hashCode()
		result = 31 * result + pricingInfoAttributes.hashCode()
		return result
	}

	override fun toString(): String =
		"PricingInfo(__typename=$typename, pricingInfoAttributes=$pricingInfoAttributes)"
}
