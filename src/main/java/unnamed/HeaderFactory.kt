/*
 * Builds the HTTP header map from dependencies held in untyped fields, casting each one where it
 * is used, so all fields must hold the right types before buildHeaders runs. Headers are added in
 * this order: auth, App Check, visitor and device refs, language, currency, experiments, app id,
 * an optional transaction id, extra headers, and a build-type telemetry key. A later put with the
 * same name replaces an earlier one.
 */
package unnamed

import android.content.Context
import app.common.core.currency.provider.CurrencyProvider

import com.velvizo.android.common.config.AppConfig
import com.velvizo.mobile.android.R

import java.util.Currency
import java.util.Locale

// Built by the no-arg constructor the fields hold shape defaults; otherwise they hold the header dependencies.
class HeaderFactory {

	@JvmField var appCheck: Any? = null
	@JvmField var authTokenProvider: Any? = null
	@JvmField var localeProvider: Any? = null
	@JvmField var currencyProvider: Any? = null
	@JvmField var deviceRefProvider: Any? = null
	@JvmField var preferences: Any? = null
	@JvmField var extraHeadersProvider: Any? = null
	@JvmField var featureFlags: Any? = null
	@JvmField var appConfig: Any? = null
	@JvmField var appInfo: Any? = null
	@JvmField var telemetryConfig: Any? = null
	@JvmField var transactionSource: Any? = null

	constructor(ignored: Int)

	suspend fun buildHeaders(): Map<String, String> {
		val info = appInfo as AppBuildInfo
		val flags = featureFlags as AppPreferences
		return buildMap<String, String> {
			// Authentication headers
			((authTokenProvider as AuthTokenProvider).getToken(false) as String?)?.let {
				put("Authorization", "Bearer $it")
			}
			val appCheckProvider = appCheck as FirebaseAppCheckSetup
			(CoroutineLauncher.runWith(appCheckProvider.dispatchers.io, StepSuspendLambda(appCheckProvider, 3)) as String?)?.let {
				put("X-Firebase-AppCheck", it)
			}

			// User metadata headers
			(preferences as VisitorPreferences).preferences.getString("visitor_reference", null)?.let {
				put("Velvizo-Visitor-Ref", it)
			}
			put("Velvizo-Device-Ref", (deviceRefProvider as AppPreferences).deviceRef())

			put("Accept-Language", Locale.getDefault().toLanguageTag())

			val provider = currencyProvider as CurrencyProvider
			val devicePreference = provider.selectedCurrency()
			val currentCurrencyCode = devicePreference?.currencyCode
			// A missing or unknown POS currency code falls back to USD.
			val posCurrency = runCatching {
				Currency.getInstance((provider.config as AppConfig).posCurrencyCode)
			}.getOrDefault(
				Currency.getInstance("USD")
			)
			val selectedCurrency = provider.selectedCurrency()
			// The selected currency's code is sent only when it differs from the POS currency.
			// Otherwise, including when nothing is selected, appConfig's posCurrencyCode is sent.
			// For example, selected EUR with POS USD sends EUR, while selected USD sends the
			// configured code.
			put(
				"Velvizo-Currency",
				if (selectedCurrency != null && selectedCurrency != posCurrency) {
					currentCurrencyCode
				} else {
					null
				} ?: (appConfig as AppConfig).posCurrencyCode
			)

			val enabledFFs = flags.experiments(ExperimentFilter.ANY)
			// Experiments become comma-separated key:value pairs, so entries a=1 and b=2 give
			// "a:1,b:2". An empty map gives an empty string.
			put(
				"velvizo-firebase-ab-tests",
				enabledFFs.entries.mapIndexed { index, entry ->
					"${entry.key}:${entry.value}".let { exp ->
						if (index != enabledFFs.size - 1) {
							exp.plus(",")
						} else exp
					}
				}.joinToString("")
			)

			put("velvizo-app-id", info.applicationId)

			if (flags.isEnabled(FeatureFlag.AccertifyEnabled)) {
				(transactionSource as AccertifyUseCaseImpl).transactionIdStorage.lastTransactionId?.takeIf { it.isNotEmpty() }
					?.let { put("x-accertify-transaction-id", it) }
			}

			// extra headers
			putAll(
				(extraHeadersProvider as AppPreferences).extraHeaders()
			)

			when (info.buildType) {
				BuildVariant.DEBUG,
				BuildVariant.ADHOC,
				BuildVariant.NIGHTLY,
				BuildVariant.PRERELEASE -> {
					val telemetry = telemetryConfig as MultiRoleHolder
					val context = telemetry.primary as Context
					// A base URL containing "rc" selects the rc telemetry key, and any other URL
					// selects the dev key.
					val apiKey = if ((telemetry.secondary as BaseUrlProvider).getBaseUrl().contains("rc")) {
						context.getString(R.string.telemetry_api_key_rc)
					} else {
						context.getString(R.string.telemetry_api_key_dev)
					}
					put("velvizo-telemetry-api-key", apiKey)
				}

				else -> {
					Unit
				}
			}
		}
	}
}
