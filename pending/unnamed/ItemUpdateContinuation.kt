package unnamed

class ItemUpdateContinuation(
    val viewModel: AddToCartConfirmationViewModel,
    val itemId: String,
    val classId: Int,
) : suspend (Any?) -> Unit {

    // classId 0 adds the item to the wishlist, any other value removes it
    override suspend fun invoke(scope: Any?) {
        when (classId) {
            0 -> viewModel.wishlistUseCase.addItem(itemId)
            else -> viewModel.wishlistUseCase.removeItem(itemId)
        }
        // This refresh runs after either branch, but only once the wishlist call returns without
        // throwing.
        viewModel.refreshRecommendations()
    }
}
