/*
 * Pairs a type name with image size attributes; toString labels it Size.
 */
package unnamed

data class ImageSize8(
    val typename: String,
    val imageSizeAttributes: ImageSizeAttributes
){
    override fun toString(): String {
        return "Size(__typename=$typename, imageSizeAttributes=$imageSizeAttributes)"
    }


}
