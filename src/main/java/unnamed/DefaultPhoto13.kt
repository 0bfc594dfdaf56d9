/*
 * A typename and photo attributes held as a data class, whose toString prints the label
 * DefaultPhoto.
 */
package unnamed

data class DefaultPhoto13(
    val __typename: String,
    val photoAttributes: PhotoAttributes
) {
    override fun toString(): String {
        return (("DefaultPhoto(__typename=" + __typename) + ", photoAttributes=" + photoAttributes
                + ")")
    }
}
