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
            HandledFlow(
                repository.wishlistUseCase.fetch(productCode, emptyList()),
                ViewModelLambda(repository, null, 26)
            ).collect(ViewModelCollector(repository, 19))
        } else {
            repository.events.send(OpenWishlistDetails(productCode))
        }
    }
}
