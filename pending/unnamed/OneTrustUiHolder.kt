package unnamed

/**
 * Keeps the given DispatchHolder and adds no behaviour to BaseViewModel.
 */
class OneTrustUiHolder(val oneTrustUi: DispatchHolder) : BaseViewModel() {}
