package unnamed

/**
 * FeatureViewModelProvider's name for the view model it builds under id 37 over the custom-headers store
 * (TaggedHolder2 over the context and the app's environment): the custom headers screen's CustomHeaderViewModel.
 */
typealias ConfigProvider = CustomHeaderViewModel
