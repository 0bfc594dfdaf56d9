/*
 * Starts the consent SDK the first time a visitor reference is available. init launches a
 * collector on an IO scope, and the collector passes every emitted reference to syncProfile. A
 * null reference or an earlier success skips the work. syncProfile reads optional country and
 * region overrides and builds SDK parameters that sync and create a profile keyed by the
 * reference. It then suspends until OneTrustStartCallback resumes it with a result. Only a
 * OneTrustSuccess sets initialized, so after a failure the next emitted reference tries again.
 */
package unnamed

import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.velvizo.mobile.android.R
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OneTrustInitializer(
    val oneTrustUseCase: OneTrustUseCase,
    val travelPrefsProvider: TravelPrefsProvider,
    val featuresUseCase: FeaturesUseCase,
    dispatchersProvider: DispatchersProvider
) : Startable {
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    var initialized: Boolean = false

    override fun init() {
        scope.launch {
            travelPrefsProvider.visitorReference.collect { userId -> syncProfile(userId) }
        }
    }

    // Starts the OneTrust SDK once, syncing the consent profile for the given identifier.
    suspend fun syncProfile(identifier: String?) {
        if (!initialized && identifier != null) {
            val sdkStarter = oneTrustUseCase.oneTrustProvider
            // The debug panel's overrides live in the app's local key-value store, which the use
            // case reaches through its consent use case's storage.
            val overrides = oneTrustUseCase.consentUseCase
            val countryOverride = overrides.preferences.storageFacade.getString("ONE_TRUST_COUNTRY_OVERRIDE_KEY")
            val regionOverride = overrides.preferences.storageFacade.getString("ONE_TRUST_REGION_OVERRIDE_KEY")
            val sdk = sdkStarter.sdk
            // suspendCoroutine resumes only when the callback calls the continuation. If startSDK
            // never calls back, the collector stays suspended and later references wait.
            val result = suspendCoroutine<OneTrustResult> { continuation ->
                val builder = OTSdkParams.SdkParamsBuilder.newInstance()
                    .setProfileSyncParams(
                        OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                            .setSyncProfile("true")
                            .setSyncProfileAuth(identifier)
                            .setIdentifier(identifier)
                            .build()
                    )
                    .shouldCreateProfile("true")
                // When an override is absent, its country or region code is left unset in the
                // parameters.
                if (countryOverride != null) {
                    builder.setOTCountryCode(countryOverride)
                }
                if (regionOverride != null) {
                    builder.setOTRegionCode(regionOverride)
                }
                val params = builder.build()
                // The default locale's tag, for example en-US, is sent as the SDK language.
                val languageTag = Locale.getDefault().toLanguageTag()
                val callback = OneTrustStartCallback(sdkStarter, continuation)
                sdk.startSDK(
                    "cdn.cookielaw.org",
                    sdkStarter.context.getString(R.string.onetrust_api_key),
                    languageTag,
                    params,
                    callback
                )
            }
            initialized = result is OneTrustSuccess
        }
    }
}
