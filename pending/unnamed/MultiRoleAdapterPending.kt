@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// While a parameter type below is in no file, a call MultiRoleAdapter(0) would see these factories as candidates
// too and fail as ambiguous (ProductDateTimeAdapter, ProductTimeInfoAdapter ...); low priority lets the class's
// own constructor win that tie. Calls with the named types still reach the factories.

// MultiRoleAdapter's role constructors whose parameter types no file holds (ContentRepository kind 19,
// NetworkProviderFactory kind 5, ApiProviderFactory kind 10; no method of the class reads these kinds), moved out as
// factory functions with the same call form (MultiRoleAdapter(x)), so that MultiRoleAdapter can enter the build
// without them; each builds the same instance as the constructor did.
@kotlin.internal.LowPriorityInOverloadResolution
fun MultiRoleAdapter(repository: ContentRepository): MultiRoleAdapter = MultiRoleAdapter(repository, 19)

@kotlin.internal.LowPriorityInOverloadResolution
fun MultiRoleAdapter(networkProviderFactory: NetworkProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 5)

@kotlin.internal.LowPriorityInOverloadResolution
fun MultiRoleAdapter(networkProviderFactory: ApiProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 10)

// McidAttributionHandler kind 3 (the handler is pending: its WebClientHolder needs WebClientLazyInitializer, which no
// file holds), moved out the same way so that MultiRoleAdapter and the scalar adapters that call MultiRoleAdapter(0) can
// enter the build.
@kotlin.internal.LowPriorityInOverloadResolution
fun MultiRoleAdapter(mcidAttributionRepository: McidAttributionHandler): MultiRoleAdapter = MultiRoleAdapter(mcidAttributionRepository, 3)
