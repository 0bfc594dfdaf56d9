package unnamed

class EdgeCaseProductsViewModel(
    val edgeCaseProductsUseCase: BackoffPolicy2,
    val deepLinkRouter: DeepLinkRouter,
) : BaseViewModel() {

    /**
     * Initial state has both product lists empty.
     */
    val uiState = StateFlowFactory.create(
        EdgeCaseProductsViewState(
            products = emptyList(),
            excludedProducts = emptyList(),
            isLoading = LambdaDispatcher10(20)
        )
    )

    val events = ChannelFactory.create<EdgeCaseProductsEvent>()
    val eventFlow = EventFlow(events)

}
