/*
 * Pairs a GraphQL type name with image size attributes; toString labels it Size.
 */
package unnamed

data class ImageSize(val __typename: String, val imageSizeAttributes: ImageSizeAttributes) {

    override fun toString(): String {
        return "Size(__typename=$__typename, imageSizeAttributes=$imageSizeAttributes)"
    }
}
