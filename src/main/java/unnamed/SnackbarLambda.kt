/*
 * A suspend action run in a LaunchScope against a TtdViewModel, chosen by variant. Variant 0
 * builds wishlist-deleted snackbar data from the message and emits it as an event. Variant 1
 * commits the message through the wishlist use case, and any other variant reverts it; both then
 * call syncWishlistState. The continuation passed to the four-argument constructor is dropped.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlin.coroutines.Continuation

class SnackbarLambda(
    val viewModel: TtdViewModel,
    val message: String,
    val variant: Int
) : suspend (LaunchScope) -> Unit {
    constructor(message: String, viewModel: TtdViewModel) : this(viewModel, message, 0)

    /** The form the wishlist result collector launches (variant 2 reverts [message], a product code). */
    constructor(viewModel: TtdViewModel, message: String, completion: Continuation<Unit>?, variant: Int) :
        this(viewModel, message, variant)

    override suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> {
                val data = WishlistDeleted2(message)

                val provider: SnackbarData.Generic = viewModel.wishlistSnackbarProviderFactory.createSnackbarData(data, null)

                viewModel.emitEvent(ShowSnackbarAction2(provider), 50)
            }
            1 -> {
                viewModel.wishlistUseCase.commit(message)

                // Resyncs wishlist state after the commit, the same way the revert branch does.
                viewModel.syncWishlistState()
            }
            else -> {
                viewModel.wishlistUseCase.revert(message)

                viewModel.syncWishlistState()
            }
        }
    }
}
