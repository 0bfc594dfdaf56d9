/*
 * Holds a typename and photo attributes; toString labels it DefaultPhoto.
 */
package unnamed

public data class DefaultPhoto7(
    val __typename: String,
    val photoAttributes: PhotoAttributes
) {
    override fun toString(): String =
        "DefaultPhoto(__typename=$__typename, photoAttributes=$photoAttributes)"
}
