package unnamed

/**
 * View model that holds only the `oneTrustUi` consent UI.
 */
class OneTrustUiState(val oneTrustUi: OneTrustUi) : BaseViewModel()
