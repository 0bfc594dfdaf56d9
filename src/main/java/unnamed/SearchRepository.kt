package unnamed

/**
 * TaggedHolder3's search repository role (tag 11): FeatureViewModelProvider builds it for the search view model (id 119)
 * over MultiRoleAdapter(ApiProviderFactory(...)), the search screen's network provider, so the repository is that adapter.
 */
typealias SearchRepository = MultiRoleAdapter
