package unnamed

/**
 * A product's `itinerary { __typename ...ItineraryDurationAttributes }` object of the
 * BaseProductAttributes fragment (ProductFragment): ObjectTypenameAdapter reads its __typename, then
 * the duration fragment from the same object.
 */
data class TypenameObject(
    val typename: String,
    val itineraryDuration: ItineraryDurationAttributes,
)
