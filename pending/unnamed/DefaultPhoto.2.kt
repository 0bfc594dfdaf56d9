package unnamed

/**
 * Keeps the response __typename alongside the photo attributes read for it.
 */
data class DefaultPhoto(
    val __typename: String,
    val photoAttributes: PhotoAttributes
) {

}
