package unnamed

/**
 * Keeps the given consent UI and adds no behaviour to BaseViewModel.
 */
class OneTrustUiHolder(val oneTrustUi: OneTrustUi) : BaseViewModel() {}
