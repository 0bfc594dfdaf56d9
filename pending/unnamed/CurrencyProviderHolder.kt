package unnamed

/**
 * Holds only an AppServiceHolder, exposed under the name currencyProvider.
 */
class CurrencyProviderHolder(val currencyProvider: AppServiceHolder)
