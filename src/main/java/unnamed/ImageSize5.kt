/*
 * Pairs a __typename with an image size fragment; toString prints it as Size.
 */
package unnamed

internal data class ImageSize5(
    val __typename: String,
    val imageSizeFragment: ImageSizeFragment
) {
    override fun toString(): String = "Size(__typename=$__typename, imageSizeFragment=$imageSizeFragment)"
}
