package unnamed

/** An object's __typename with its destination image fields, as TypenameFragmentAdapter2 reads and writes it. */
data class TypenameFragment(
    val typename: String,
    val destinationImageAttributes: DestinationImageAttributes,
)
