package unnamed

/**
 * ActionLambda3 and DebugPanelActionHandler name the deep link's origin enum this way
 * (DeepLinkSource.APP_LINK, handed to DeeplinkParser.canHandle/handle).
 */
typealias DeepLinkSource = DeeplinkSource

/**
 * What the deep-link resolution repository (BackoffPolicy2, behind DelegatingHelper's kind 18)
 * resolves a link through: the DeepLinkResolution query's data for [url], or a failed Result when
 * the request fails.
 */
interface DeepLinkResolutionSource {
    suspend fun resolve(url: String): Result<DeepLinkHolder?>
}
