/*
 * Adds the key to the owner's wishlist when mode is 0, or removes it otherwise.
 */
package unnamed

internal class SuspendAction2(
    private val mode: Int,
    private val owner: ArticlesViewModel,
    private val key: String
) {

    suspend operator fun invoke() {
        // Every mode other than 0, negatives included, takes the remove branch, and both branches
        // reload the owner afterwards.
        when (mode) {
            0 -> {
                owner.wishlistUseCase.add(key)
                owner.reload()
            }

            else ->{
                owner.wishlistUseCase.remove(key)
                owner.reload()
            }
        }
    }
}
