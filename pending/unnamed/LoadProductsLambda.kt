/*
 * Wraps a product load as a suspend function object: invoking it ignores the scope and passes the
 * stored product codes and language code to the repository's launchRequest.
 */
package unnamed

class LoadProductsLambda(
    private val repository: ServiceLocator2,
    private val languageCode: String,
    private val productCodes: List<String>,
) : suspend (LaunchScope) -> Any? {
    override suspend fun invoke(scope: LaunchScope): Any? =
        repository.launchRequest(
            rawProductCodes = productCodes,
            languageCode = languageCode,
        )
}
