package unnamed

/**
 * The deep-link screen's view model (FeatureViewModelProvider id 40, DeepLinkActivity): UriResolver,
 * the view model that takes those eleven dependencies and holds navigationEvents, setDeeplinkSource
 * and handleDeepLink.
 */
typealias DeepLinkViewModel = UriResolver
