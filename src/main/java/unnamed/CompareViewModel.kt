package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The product comparison screen's view model (FeatureViewModelProvider id 30): the products the
 * user compares ([compareUseCase]), the product data use case over the product store, the network
 * state and the currency, tracking through [analytics] and the connection state through
 * [connectivity].
 */
class CompareViewModel(
    val compareUseCase: CompareUseCase,
    val productsUseCase: MultiPurposeHolder,
    val analytics: TrackingUseCase,
    val connectivity: NetworkStateUseCase,
    val dispatchers: DispatchersProvider,
) : BaseViewModel() {

    /** What the comparison screen shows (CompareScreen); the products' load writes it (loadProducts, from the start). */
    val viewState = MutableStateFlow(CompareViewState())

    init {
        loadProducts()
    }
}
