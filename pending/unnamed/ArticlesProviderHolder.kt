package unnamed

/**
 * Holds the factory dependency only; construction does nothing beyond storing it.
 */
class ArticlesProviderHolder(
	val getArticlesNetworkProviderFactory: ApolloDependencies
)

/** The article screens name this holder ArticlesRepository (TaggedDelegate). */
typealias ArticlesRepository = ArticlesProviderHolder
