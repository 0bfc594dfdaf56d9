package unnamed

/**
 * The view model FeatureViewModelProvider builds under id 37, over the custom-headers store
 * (TaggedHolder2 over the context and the app's environment). Nothing reads a member of it, so it
 * keeps none.
 */
class ConfigProvider(headerStore: TaggedHolder2) : BaseViewModel()
