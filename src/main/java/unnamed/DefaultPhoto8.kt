/*
 * Holds a typename with photo attributes; toString prints the name DefaultPhoto, not
 * DefaultPhoto8.
 */
package unnamed

// Default Object: DefaultPhoto
data class DefaultPhoto8(
    val __typename: String,
    val photoFragment: PhotoAttributes,
) {
    override fun toString(): String = "DefaultPhoto(__typename=$__typename, photoFragment=$photoFragment)"
}
