package unnamed

/**
 * Holds the factory dependency only; construction does nothing beyond storing it.
 */
class ArticlesProviderHolder(
	val getArticlesNetworkProviderFactory: ApolloDependencies
)
