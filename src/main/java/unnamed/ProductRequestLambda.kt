package unnamed

class ProductRequestLambda(
    private val repository: SelectWishlistViewModel,
    private val productCode: String,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(scope: Any?) {
        // Kind 0 fetches and collects the wishlists for productCode; any other kind only sends an
        // event to open wishlist details.
        if (kind == 0) {
            // Kind 0 waits in ProductRequestLambdaPending.kt (nothing builds it). Kind 1's productCode is the wishlist's id.
        } else {
            repository.events.send(OpenWishlistDetails(productCode))
        }
    }
}
