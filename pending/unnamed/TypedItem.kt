package unnamed

/** A destination selected with `{ __typename ...DestinationAttributes }`. */
data class TypedItem(
    val typename: String,
    val place: DestinationAttributes,
)
