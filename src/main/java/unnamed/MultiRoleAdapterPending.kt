package unnamed

// MultiRoleAdapter's role constructors whose parameter types no file holds (ContentRepository kind 19,
// NetworkProviderFactory kind 5, ApiProviderFactory kind 10; no method of the class reads these kinds), moved out as
// factory functions with the same call form (MultiRoleAdapter(x)), so that MultiRoleAdapter can enter the build
// without them; each builds the same instance as the constructor did.
// ContentRepository is now the DependencyPair that ServiceModule.contentRepository() builds, NetworkProviderFactory the
// ApolloDependencies that the bookings requests take as their network provider factory; ApiProviderFactory (the search
// screen's other network provider factory, FeatureViewModelProvider's GraphQlError(...) argument) is still in no file:
// its factory waits in MultiRoleAdapterApiPending.kt.
fun MultiRoleAdapter(repository: ContentRepository): MultiRoleAdapter = MultiRoleAdapter(repository, 19)

fun MultiRoleAdapter(networkProviderFactory: NetworkProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 5)

// McidAttributionHandler kind 3 (the handler is pending: its WebClientHolder needs WebClientLazyInitializer, which no
// file holds), moved out the same way so that MultiRoleAdapter and the scalar adapters that call MultiRoleAdapter(0) can
// enter the build.
fun MultiRoleAdapter(mcidAttributionRepository: McidAttributionHandler): MultiRoleAdapter = MultiRoleAdapter(mcidAttributionRepository, 3)
