package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class EdgeCaseProductsViewModel(
    val edgeCaseProductsUseCase: BackoffPolicy2,
    val deepLinkRouter: DeepLinkRouter,
) : BaseViewModel() {

    /**
     * Initial state has both product lists empty.
     */
    val uiState = MutableStateFlow(
        EdgeCaseProductsViewState(
            originalEdgeCaseProductList = emptyList(),
            edgeCaseProductList = emptyList(),
            onFilterText = LambdaDispatcher10(20) as (String) -> Unit
        )
    )

    val events = Channel<EdgeCaseProductsEvent>()
    val eventFlow = events.receiveAsFlow()

    /** The names EdgeCaseProductsActivity reads: the screen's state and the use case that reaches the products. */
    val viewState = uiState
    val productsSource get() = edgeCaseProductsUseCase
    /** The router as a product tap reaches it (ActionLambda3 mode 0: canHandle, then handle). */
    val deepLinkHandler get() = deepLinkRouter

    /**
     * Shows the products whose title, subtitle or code contains [text] (case-sensitive, as the
     * feature toggles' filter); empty text shows them all.
     */
    fun onFilterText(text: String) {
        val state = uiState.value
        uiState.value = state.copy(
            edgeCaseProductList = state.originalEdgeCaseProductList.filter {
                it.title.orEmpty().contains(text) || it.subtitle.orEmpty().contains(text) || it.productCode.orEmpty().contains(text)
            }
        )
    }

}
