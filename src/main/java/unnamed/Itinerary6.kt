/*
 * Holds a GraphQL typename plus two optional itinerary shapes, multi-day and single-day, and
 * prints itself under the shorter name Itinerary.
 */
package unnamed

data class Itinerary6(
	val __typename: String,
	val onProductMultiDayTourItinerary: OnProductMultiDayTourItinerary3?,
	val onProductSingleDayTourItinerary: OnProductSingleDayTourItinerary3?,
) {
	override fun toString(): String =
		"Itinerary(__typename=$__typename, onProductMultiDayTourItinerary=$onProductMultiDayTourItinerary, onProductSingleDayTourItinerary=$onProductSingleDayTourItinerary)"
}
