/*
 * Pairs a GraphQL __typename with photo attributes; toString prints the name DefaultPhoto.
 */
package unnamed

data class DefaultPhoto3(val __typename: String, val photoAttributes: PhotoAttributes) {
    override fun toString(): String = "DefaultPhoto(__typename=$__typename, photoAttributes=$photoAttributes)"
}
