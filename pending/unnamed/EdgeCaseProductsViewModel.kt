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
            products = emptyList(),
            excludedProducts = emptyList(),
            isLoading = LambdaDispatcher10(20)
        )
    )

    val events = Channel<EdgeCaseProductsEvent>()
    val eventFlow = events.receiveAsFlow()

}
