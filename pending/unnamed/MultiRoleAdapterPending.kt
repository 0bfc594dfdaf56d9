package unnamed

// MultiRoleAdapter's role constructors whose parameter types no file holds (ContentRepository kind 19,
// NetworkProviderFactory kind 5, ApiProviderFactory kind 10; no method of the class reads these kinds), moved out as
// factory functions with the same call form (MultiRoleAdapter(x)), so that MultiRoleAdapter can enter the build
// without them; each builds the same instance as the constructor did.
fun MultiRoleAdapter(repository: ContentRepository): MultiRoleAdapter = MultiRoleAdapter(repository, 19)

fun MultiRoleAdapter(networkProviderFactory: NetworkProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 5)

fun MultiRoleAdapter(networkProviderFactory: ApiProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 10)
