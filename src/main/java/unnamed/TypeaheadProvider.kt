package unnamed

/**
 * SearchViewModel's typeahead search use case: FeatureViewModelProvider 119 hands it a TaggedHolder3 over the
 * search API provider (MultiRoleAdapter of ApiProviderFactory).
 */
typealias TypeaheadProvider = TaggedHolder3
