package unnamed

/**
 * The variant argument is not stored; only the three dependencies are kept.
 */
class ApolloDependencies(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val timeProvider: NavEntryFactory,
    // Every variant initializes the instance the same way.
    variant: Int
)

/** The country-code picker's source (TaggedDelegate type 15): FeatureViewModelProvider builds it as ApolloDependencies variant 5. */
typealias CountryCodesProviderFactory = ApolloDependencies

/**
 * MultiRoleAdapter's kind-5 role (MultiRoleAdapterPending.kt): the network provider factory that the bookings requests
 * take as bookingsNetworkProviderFactory and FeatureViewModelProvider hands the search screen (variant 13).
 */
typealias NetworkProviderFactory = ApolloDependencies
