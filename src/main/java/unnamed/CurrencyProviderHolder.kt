package unnamed

import app.common.core.currency.provider.CurrencyProvider

/**
 * Holds only the CurrencyProvider, exposed under the name currencyProvider.
 */
class CurrencyProviderHolder(val currencyProvider: CurrencyProvider)
