package app.common.core.currency.provider

import android.content.Context
import android.content.SharedPreferences
import com.velvizo.android.common.config.AppConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.Currency

/**
 * The user's currency: the one picked in the currency settings, kept in the app's private
 * "currency" preferences so that every provider sees it, else the app config's point-of-sale
 * currency. A new pick is to be sent on [currencyUpdates].
 */
class CurrencyProvider(context: Context, val config: AppConfig) {
    private val preferences: SharedPreferences = context.getSharedPreferences("currency", Context.MODE_PRIVATE)

    val currencyUpdates = Channel<Currency>(Channel.CONFLATED)

    /** The picked currency, null until one is picked. */
    val currency: Currency?
        get() = preferences.getString("currency_code", null)?.let { Currency.getInstance(it) }

    fun selectedCurrency(): Currency? = currency

    /** The picked currency, else the point-of-sale one. */
    fun currentCurrency(): Currency = currency ?: Currency.getInstance(config.posCurrencyCode)

    /**
     * The current currency, then again each time a pick is stored in the preferences (the
     * currency registry, LoggingInitializer kind 1, collects it).
     */
    val state: Flow<Currency> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "currency_code") trySend(currentCurrency())
        }
        send(currentCurrency())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Each currency picked from now on (no current value first, so no point-of-sale currency is needed). */
    val picks: Flow<Currency> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "currency_code") currency?.let { trySend(it) }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Stores [picked] as the user's currency and sends it on [currencyUpdates]. */
    fun setCurrency(picked: Currency) {
        preferences.edit().putString("currency_code", picked.currencyCode).apply()
        currencyUpdates.trySend(picked)
    }

    /** The config's available currency codes, as currencies. */
    fun getCurrencies(): List<Currency> = config.availableCurrencies.map { Currency.getInstance(it) }
}
