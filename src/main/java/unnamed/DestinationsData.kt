package unnamed

/**
 * The `{ __typename ...ExploreDestinationShelfAttributes }` object DestinationsAdapter2 reads: the
 * typename and the destination shelf fragment DestinationsAdapter reads from the same object.
 */
data class DestinationsData(
    val typename: String,
    val fragment: ExploreDestinationShelfAttributes,
)
