/*
 * Holds a GraphQL itinerary result: its __typename plus two optional fragments, one for each tour
 * kind. toString prints it under the name Itinerary instead of the class name.
 */
package unnamed

public data class Itinerary7(
    public val `__typename`: String,
    public val onProductMultiDayTourItinerary: OnProductMultiDayTourItinerary2?,
    public val onProductSingleDayTourItinerary: OnProductSingleDayTourItinerary2?,
) {
    override fun toString(): String =
        "Itinerary(__typename=${`__typename`}, onProductMultiDayTourItinerary=$onProductMultiDayTourItinerary, " +
            "onProductSingleDayTourItinerary=$onProductSingleDayTourItinerary)"
}
