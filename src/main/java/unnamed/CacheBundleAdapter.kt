package unnamed

/** The cache's disk and memory persister factories for binding 167. */
class CacheBundleAdapter(
    val persisterFactories: DependencyPair,
)
