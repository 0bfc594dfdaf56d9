package unnamed

/**
 * Common base of the debug settings' sections, each a view model (FeatureViewModelProvider builds the
 * empty server-url section as id 144); the empty server-url section adds nothing.
 */
abstract class BaseSection : BaseViewModel()
