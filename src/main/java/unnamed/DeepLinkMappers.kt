package unnamed

object DeepLinkMappers {
    /** The deep links config query's entries as the client's result. */
    fun toResult(data: StoredDeepLinks): DeepLinksResult = DeepLinksResult(deepLinks = data.deepLinksConfig)
}
