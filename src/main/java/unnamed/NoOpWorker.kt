package unnamed

/** The view model of FeatureViewModelProvider id 142; it is built with no dependencies and holds no state. */
class NoOpWorker : BaseViewModel()
