package unnamed

// MultiRoleAdapter's role constructors (ContentRepository kind 19, NetworkProviderFactory kind 5, ApiProviderFactory
// kind 10; no method of the class reads these kinds), as factory functions with the same call form
// (MultiRoleAdapter(x)); each builds MultiRoleAdapter(x, kind).
// ContentRepository is the DependencyPair that ServiceModule.contentRepository() builds, NetworkProviderFactory the
// ApolloDependencies that the bookings requests take as their network provider factory; ApiProviderFactory (the search
// screen's other network provider factory, which FeatureViewModelProvider builds): its factory is in
// MultiRoleAdapterApiPending.kt.
fun MultiRoleAdapter(repository: ContentRepository): MultiRoleAdapter = MultiRoleAdapter(repository, 19)

fun MultiRoleAdapter(networkProviderFactory: NetworkProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 5)

// McidAttributionHandler kind 3, as a factory function the same way.
fun MultiRoleAdapter(mcidAttributionRepository: McidAttributionHandler): MultiRoleAdapter = MultiRoleAdapter(mcidAttributionRepository, 3)
