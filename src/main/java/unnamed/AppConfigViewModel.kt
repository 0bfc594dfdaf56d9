package unnamed

/**
 * FeatureViewModelProvider's name for the view model it builds under id 149 over the app's configuration: the
 * URL whitelist screen's AllowedUrlsStore.
 */
typealias AppConfigViewModel = AllowedUrlsStore
