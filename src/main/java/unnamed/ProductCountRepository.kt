package unnamed

/**
 * The things-to-do product-count sources: primary for the ThingsToDo count, secondary for the
 * filtered-products count (FilterSortProductCountsQuery, through RequestTicketSource), tertiary for
 * the free-text search count. FeatureViewModelProvider builds it for the filter view model's
 * ProductCountCoordinator.
 */
class ProductCountRepository(
    val primary: ApolloDependencies,
    val secondary: ApolloDependencies,
    val tertiary: ApolloDependencies,
)

/** Each product-count source is an ApolloDependencies: cached fetcher factory, Apollo runner, clock. */
typealias ProductCountRemoteSource = ApolloDependencies
typealias ProductCountRemoteDataSource = ApolloDependencies
