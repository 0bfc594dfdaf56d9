package unnamed

/** The view model of FeatureViewModelProvider id 104; it is built with no dependencies and holds no state. */
class AnalyticsViewModelPlaceholder : BaseViewModel()
