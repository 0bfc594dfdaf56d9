/*
 * Pairs a type name with photo attributes; toString names it SupplierPhotos.
 */
package unnamed

data class SupplierPhotos2(
    val __typename: String,
    val photosAttributes: PhotosAttributes
) {
    override fun toString(): String =
        "SupplierPhotos(__typename=$__typename, photosAttributes=$photosAttributes)"
}
