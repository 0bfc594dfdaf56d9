package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Re-marks products as saved from the wishlist ids. A null selected map product stays null.
 */
private suspend fun TtdViewModel.applyTtdUpdate() {
    val data = uiState.value.ttdData
    val ids = getWishlistIds()
    val selected = uiState.value.selectedMapProduct
    uiState.value = uiState.value.copy(
        ttdData = data.copy(
            productListItems = markProducts(ids, data.productListItems)
        ),
        selectedMapProduct = selected?.copy(
            isSaved = ids.containsProductCode(selected.id)
        )
    )
}

/**
 * Only the state field changes, and the rest of the UI state is kept.
 */
private suspend fun TtdViewModel.showTtdError() {
    uiState.value = uiState.value.copy(state = TtdState.ERROR)
}

/**
 * TtdViewModel's side jobs: kind 0 (launched by showError) puts the screen in its error state, any
 * other kind (syncWishlistState) re-marks the saved products from the wishlist.
 */
class TtdSideTask(
    private val viewModel: TtdViewModel,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.showTtdError() else viewModel.applyTtdUpdate()
    }
}
