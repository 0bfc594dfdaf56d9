package unnamed

/** The debug config screen's view model (FeatureViewModelProvider id 38, built with no dependencies). */
class ConfigViewModel : BaseViewModel()
