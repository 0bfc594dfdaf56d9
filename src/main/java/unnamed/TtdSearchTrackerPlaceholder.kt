package unnamed

/** The view model of FeatureViewModelProvider id 62; it is built with no dependencies and holds no state. */
class TtdSearchTrackerPlaceholder : BaseViewModel()
