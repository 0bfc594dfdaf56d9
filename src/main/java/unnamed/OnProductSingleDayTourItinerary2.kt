/*
 * Pairs a GraphQL __typename with its single-day tour itinerary fragment; equality, hash and text
 * all use both fields.
 */
package unnamed

class OnProductSingleDayTourItinerary2(
	val __typename: String,
	val productSingleDayTourItineraryFragment: ProductSingleDayTourItineraryFragment
) {

	/**
	 * 31 times the typename hash plus the fragment hash, matching equals so that equal values hash
	 * alike.
	 */
	override fun hashCode() = 31 * __typename.hashCode() +
			productSingleDayTourItineraryFragment.hashCode()

	
	override fun toString() = "OnProductSingleDayTourItinerary(__typename=${__typename}, productSingleDayTourItineraryFragment=${productSingleDayTourItineraryFragment})"

	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OnProductSingleDayTourItinerary2) return false
		val that = other

		if (__typename != that.__typename) return false
		if (productSingleDayTourItineraryFragment != that.productSingleDayTourItineraryFragment) return false

		return true
	}
}
