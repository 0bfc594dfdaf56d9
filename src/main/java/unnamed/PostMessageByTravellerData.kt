/*
 * Response data holding the traveller's posted message, or null; its toString labels it Data.
 */
package unnamed

data class PostMessageByTravellerData(
    val postMessageByTraveller: PostedMessage?,
) : CreateWishlistEvent {
    override fun toString(): String = "Data(postMessageByTraveller=$postMessageByTraveller)"
}
