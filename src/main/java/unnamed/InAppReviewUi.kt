package unnamed

/*
 * OperationHolder's in-app review role (type 18): the feature view model provider builds it over
 * TaggedHolder(context) (TaggedHolder's in-app review UI role) and FeatureFlagStore(0, context), so
 * these are the types that role names.
 */
typealias InAppReviewUi = TaggedHolder
typealias AppRatingProvider = FeatureFlagStore
