/*
 * Applies a wishlist change for one product key: depending on kind it tracks or untracks the key
 * through the use case, then refreshes the wishlist status for that key.
 */
package unnamed

class CacheEntryAction(val repository: PdpViewModel, val key: String, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(argument: Any?) {
        // Kinds 1 and 2 untrack; 0 and every other value track.
        when (kind) {
            0 -> {
                repository.wishlistUseCase.trackSavedProduct(key)
                repository.updateWishlistStatus(key)
            }
            1 -> {
                repository.wishlistUseCase.untrackSavedProduct(key)
                repository.updateWishlistStatus(key)
            }
            2 -> {
                repository.wishlistUseCase.untrackSavedProduct(key)
                repository.updateWishlistStatus(key)
            }
            else -> {
                repository.wishlistUseCase.trackSavedProduct(key)
                repository.updateWishlistStatus(key)
            }
        }
    }
}
