/*
 * Pairs a type name with destination image attributes; toString labels it "Image".
 */
package unnamed

data class Image2(
        val __typename: String,
        val destinationImageAttributes: DestinationImageAttributes
) {
        override fun toString(): String =
                "Image(__typename=" + __typename + ", destinationImageAttributes=" + destinationImageAttributes + ")"
}
