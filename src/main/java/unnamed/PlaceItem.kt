package unnamed

/** A GraphQL place selection: its __typename and the place's destination fields, as TypenamedFieldsAdapter2 reads them. */
data class PlaceItem(
    val typename: String,
    val place: DestinationAttributes,
)
