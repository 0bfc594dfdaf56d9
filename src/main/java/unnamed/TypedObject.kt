package unnamed

/**
 * A product's `supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes }`
 * object of the BaseProductAttributes fragment, read by TypenameAdapter7: its typename and the photo set.
 */
data class TypedObject(
    val __typename: String,
    val photos: PhotosAttributes,
)
