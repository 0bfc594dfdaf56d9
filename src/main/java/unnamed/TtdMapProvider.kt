package unnamed

/**
 * TaggedHolder3's things-to-do map provider role (tag 19): FeatureViewModelProvider builds the map repository
 * (DelegatingHelper's ttdMapRepository) as TaggedHolder3(ContentRequestFactory(httpClient, apollo, 4)).
 */
typealias TtdMapProvider = ContentRequestFactory

// TaggedHolder3's map provider constructor.
fun TaggedHolder3(ttdMapProvider: TtdMapProvider): TaggedHolder3 = TaggedHolder3(ttdMapProvider, 19)
