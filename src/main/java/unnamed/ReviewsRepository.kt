package unnamed

/**
 * The reviews' data source that TaggedHolder3 tag 10 (ReviewListViewModel.reviewListUseCase) works on:
 * FeatureViewModelProvider hands it binding 167's GraphQL source, so it is that class.
 */
typealias ReviewsRepository = QueryFeature167
