package unnamed

/**
 * The DestinationAttributes fragment on Destination: id, names, type, its image (the `image`
 * field, read as photo) and product counts.
 */
data class DestinationAttributes(
    val id: String,
    val name: String,
    val parentName: String?,
    val countryName: String?,
    val type: String?,
    val photo: Photo?,
    val productCount: Int?,
    val roundedProductCount: String?,
) : AmendmentAttributes {
    /** The destination's image selected with `{ __typename ...DestinationImageAttributes }`. */
    data class Photo(val __typename: String, val destinationImageAttributes: DestinationImageAttributes)
}
