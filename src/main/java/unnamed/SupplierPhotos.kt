/*
 * Pairs a __typename string with its photos attributes.
 */
package unnamed

public data class SupplierPhotos(

	val __typename: String, 
	val photosAttributes: PhotosAttributes
)
