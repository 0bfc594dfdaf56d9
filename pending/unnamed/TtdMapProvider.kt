package unnamed

/**
 * TaggedHolder3's things-to-do map provider role (tag 19): FeatureViewModelProvider builds the map repository
 * (DelegatingHelper's ttdMapRepository) as TaggedHolder3(ContentRequestFactory(httpClient, apollo, 4)).
 */
typealias TtdMapProvider = ContentRequestFactory
