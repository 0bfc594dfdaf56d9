/*
 * Pairs a GraphQL __typename with its image size attributes, which are compared, hashed and
 * printed by both fields.
 */
package unnamed

class ImageSize2(
	val __typename: String,
	val imageSizeAttributes: ImageSizeAttributes
) {

	/**
	 * 31 times the typename hash plus the attributes hash, so equal values hash alike.
	 */
	override fun hashCode() = 31 * __typename.hashCode() +
			imageSizeAttributes.hashCode()

	
	override fun toString() = "ImageSize(__typename=${__typename}, imageSizeAttributes=${imageSizeAttributes})"

	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ImageSize2) return false
		val that = other

		if (__typename != that.__typename) return false
		if (imageSizeAttributes != that.imageSizeAttributes) return false

		return true
	}

}
