/*
 * Holds a __typename string and destination image attributes; toString labels it Image, not
 * DestinationImage.
 */
package unnamed

data class DestinationImage(
    val __typename: String,
    val destinationImageAttributes: DestinationImageAttributes
) {
    override fun toString(): String {
        return "Image(__typename=$__typename, destinationImageAttributes=$destinationImageAttributes)"
    }
}
