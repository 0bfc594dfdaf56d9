/*
 * Wraps a product fetch in a suspend lambda with a CallScope receiver, so the repository call runs
 * only when the lambda is invoked.
 */
package unnamed

internal fun fetchProductLambda(
    repository: BiometricAuthGateway,
    productCode: String,
    currency: String,
    items: List<PrecheckResponse?>,
): suspend CallScope.() -> Any? = {
    repository.fetchProduct(productCode, items, currency)
}
