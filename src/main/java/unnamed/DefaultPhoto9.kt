/*
 * Holds a typename and photo attributes; toString prints both under the label DefaultPhoto.
 */
package unnamed

data class DefaultPhoto9(
    val __typename: String,
    val photoAttributes: PhotoAttributes,
) {
    override fun toString(): String =
        "DefaultPhoto(__typename=" + __typename + ", photoAttributes=" + photoAttributes + ")"
}
