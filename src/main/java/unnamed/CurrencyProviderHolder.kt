package unnamed

import app.common.core.currency.provider.CurrencyProvider

/**
 * Holds the CurrencyProvider, exposed under the name currencyProvider, and the app-config repository
 * whose loaded config (configState) gives the provider its point-of-sale currency.
 */
class CurrencyProviderHolder(val currencyProvider: CurrencyProvider, val configRepository: ConfigQueryRepository)
