package unnamed

/**
 * A destination object of a DestinationTag result, holding its DestinationAttributes fragment.
 */
data class TypenamedFields(
    val destinationAttributes: DestinationAttributes?,
)
