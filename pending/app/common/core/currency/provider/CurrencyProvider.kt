package app.common.core.currency.provider

import com.velvizo.android.common.config.AppConfig
import kotlinx.coroutines.channels.Channel
import java.util.Currency

/**
 * The user's currency: the one picked in the currency settings, else the app config's
 * point-of-sale currency. A new pick is sent on [currencyUpdates].
 */
class CurrencyProvider(val config: AppConfig) {
    val currencyUpdates = Channel<Currency>(Channel.CONFLATED)

    /** The picked currency, null until one is picked. */
    var currency: Currency? = null
        set(value) {
            field = value
            if (value != null) currencyUpdates.trySend(value)
        }

    fun selectedCurrency(): Currency? = currency

    /** The picked currency, else the point-of-sale one. */
    fun currentCurrency(): Currency = currency ?: Currency.getInstance(config.posCurrencyCode)

    /** The config's available currency codes, as currencies. */
    fun getCurrencies(): List<Currency> = config.availableCurrencies.map { Currency.getInstance(it) }
}
