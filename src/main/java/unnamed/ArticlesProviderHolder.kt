package unnamed

/**
 * Holds the factory dependency only; construction does nothing beyond storing it.
 */
class ArticlesProviderHolder(
	val getArticlesNetworkProviderFactory: ApolloDependencies
)

/** The articles use case's repository (TaggedDelegate type 28), which FeatureViewModelProvider hands in as articlesProviderHolder. */
typealias ArticlesRepository = ArticlesProviderHolder
