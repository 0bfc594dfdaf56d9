package unnamed

/** The view model of FeatureViewModelProvider id 131; it is built with no dependencies and holds no state. */
class ContextViewModelPlaceholder : BaseViewModel()
