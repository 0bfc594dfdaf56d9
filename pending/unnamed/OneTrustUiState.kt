package unnamed

/**
 * View model that holds only the `oneTrustUi` dispatch holder.
 */
class OneTrustUiState(val oneTrustUi: DispatchHolder) : BaseViewModel()
