/*
 * Fetches one of three consent data sets over HTTP, chosen by `type`, and returns the response
 * body text in a JSONObject under a single key. fetch picks the endpoint and resolveUrl may
 * rewrite it by environment. createCall then builds a one-off client, whose interceptor gets a
 * kind set per branch, and the call is executed. When the response check holds, banner text goes
 * straight into shared preferences, while preference and vendor bodies are handed to a preferences
 * object. The file also declares three small builders that return coroutine blocks for an owner
 * task, a screen event and a tab selection.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Each instance fetches a single data set: `type` selects the branch, and `environment` only
 * affects how the URL is resolved.
 */
class ConsentDataFetcher(
    private val helper: com.lansano.otpublishers.headless.Internal.Helper.e,
    private val type: String,
    private val environment: String
) {

    /**
     * The result always holds exactly one key. It is "BANNER" or "PC" when type matches one of
     * them ignoring case, and "VL" otherwise, so any other type, blank included, lands in the
     * vendor branch. For example, type "pc" yields {"PC": ...}.
     */
    suspend fun fetch(): JSONObject {

        val context = helper.b

        val json = JSONObject()

        if (type.equals("BANNER", ignoreCase = true)) {
            val environmentUrl = resolveUrl("https://mobile-data.onetrust.io/cfw/cmp/v1/banner")
            // The banner request uses interceptor kind 1, the preference branch uses 0 and the
            // vendor branch uses 3.
            val call = createCall(context, environmentUrl, 1)

            // Stays "error" when the response check fails without an exception, while an
            // IOException turns it into "", so a caller can tell the two cases apart.
            var bannerData = "error"
            try {
                val response = call?.execute()
                OTLogger.c("NetworkRequestHandler", 4, environmentUrl)
                val rawResponse = response!!.raw
                val responseCode = rawResponse.code()
                OTLogger.c("NetworkRequestHandler", 4, "Banner response code = $responseCode")
                if (com.lansano.otpublishers.headless.cmp.api.b.b(response)) {
                    bannerData = response.body.toString()

                    OTLogger.c("OTCMP", 4, "Banner data fetch api success :  " + response.toString())

                    var otDevicePreferences = JSONObject()
                    var otConsentPreferences = JSONObject()

                    // Mode 0 is Context.MODE_PRIVATE. This store is the base one, and the
                    // multi-profile branch below derives another store from it.
                    val preference = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceCMP_Prefs", 0
                    )

                    // With multiple profiles enabled, the active profile's preferences are used
                    val cmpPreferences: SharedPreferences =
                        if (com.lansano.otpublishers.headless.Internal.Helper.d.a0(context)) {
                            val profileId = preference.getString("OT_ACTIVE_PROFILE_ID", "")
                            com.lansano.otpublishers.headless.Internal.Preferences.c(
                                context,
                                preference,
                                profileId
                            )
                        } else {
                            preference
                        }

                    val consentStatus: String? = cmpPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                    val liStatus: String? = cmpPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                    // A missing or empty map keeps the empty JSONObject created above instead of
                    // parsing anything.
                    if (!consentStatus.isNullOrEmpty()) {
                        otDevicePreferences = JSONObject(consentStatus)
                    }

                    if (!liStatus.isNullOrEmpty()) {
                        otConsentPreferences = JSONObject(liStatus)
                    }

                    // The banner text goes only into the store chosen above, so with several
                    // profiles it lands in the active profile's preferences. apply writes the
                    // change in the background.
                    cmpPreferences.edit().putString("OT_CMP_BANNER_DATA", bannerData).apply()
                }

                // Runs after the response check whether or not it held, but an IOException skips
                // it. The three branches pass 10, 11 and 12.
                com.lansano.otpublishers.headless.UI.extensions.c.f(
                    rawResponse.receivedResponseAtMillis(),
                    rawResponse.sentRequestAtMillis(),
                    10
                )

            } catch (e: IOException) {
                bannerData = ""
                OTLogger.c("OTCMP", 6, "Banner data fetch api failed : " + e.message)
            }

            json.put("BANNER", bannerData)

        } else if (type.equals("PC", ignoreCase = true)) {
            val environmentUrl = resolveUrl("https://mobile-data.onetrust.io/cfw/cmp/v1/preferences")
            OTLogger.c("NetworkRequestHandler", 4, environmentUrl)
            // This branch logs the URL before creating the call, while the banner branch logs it
            // after executing.
            val call = createCall(context, environmentUrl, 0)

            var preferenceData = "error"
            try {
                val response = call?.execute()
                OTLogger.c("NetworkRequestHandler", 4, "PC response code = ${response?.raw?.code()}")
                if (com.lansano.otpublishers.headless.cmp.api.b.b(response)) {
                    preferenceData = response?.body.toString()

                    OTLogger.c("OTCMP", 3, "PC data fetch api success :  " + response!!.body)
                    val consentPreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.a(1, context)
                    // Unlike the banner branch, the body goes to a preferences object obtained
                    // with argument 1 rather than into shared preferences directly.
                    consentPreferences.d(response.body)
                } else {
                    // Only this branch logs a response that fails the check.
                    OTLogger.c("OTCMP", 6, "PC data fetch api failed : $response")
                }
                com.lansano.otpublishers.headless.UI.extensions.c.f(
                    response!!.raw.receivedResponseAtMillis(),
                    response.raw.sentRequestAtMillis(),
                    11
                )

            } catch (e: IOException) {
                preferenceData = ""
                OTLogger.c("OTCMP", 6, "PC data fetch api failed : $e")
            }

            json.put("PC", preferenceData)

        } else {
            // Fallback for every type other than BANNER and PC, using interceptor kind 3.
            val environmentUrl = resolveUrl("https://mobile-data.onetrust.io/cfw/cmp/v1/vendors")
            val call = createCall(context, environmentUrl, 3)

            var vendorData = "error"
            try {
                OTLogger.c("NetworkRequestHandler", 4, environmentUrl)
                val response = call?.execute()
                if (com.lansano.otpublishers.headless.cmp.api.b.b(response)) {
                    vendorData = response?.body.toString()

                    OTLogger.c("OTCMP", 3, "Vendor data fetch api success :  " + response)
                    // Here the response code is logged only when the check holds.
                    OTLogger.c("NetworkRequestHandler", 4, "VL response code = ${response?.raw?.code()}")
                    val consentPreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.a(1, context)
                    consentPreferences.e(response!!.body)
                }
                com.lansano.otpublishers.headless.UI.extensions.c.f(
                    response!!.raw.receivedResponseAtMillis(),
                    response.raw.sentRequestAtMillis(),
                    12
                )

            } catch (e: IOException) {
                vendorData = ""
                OTLogger.c("OTCMP", 6, "Vendor data fetch api failed : $e")
            }

            json.put("VL", vendorData)
        }
        return json
    }

    // The dev and qa environments get a transformed URL
    private fun resolveUrl(url: String): String =
        if (environment.isNotEmpty() && (environment.equals("dev", ignoreCase =
                true) || environment.equals("qa", ignoreCase = true))) {
            url.Q()
        } else {
            url
        }

    /**
     * Builds a fresh service and OkHttpClient on every call, so no client is reused across
     * fetches. The interceptor receives the request handler and the branch's kind. The full URL is
     * passed to the service method, while the base URL stays fixed.
     */
    private fun createCall(context: Context, url: String, interceptorKind: Int): HttpCall<String>? {
        val requestHandler = com.lansano.otpublishers.headless.cmp.api.b(context)
        val serviceBuilder = HttpServiceBuilder()
        serviceBuilder.baseUrl("https://mobile-data.onetrust.io/")
        serviceBuilder.converterFactories.add(ConverterFactory(2))
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(
            com.lansano.otpublishers.headless.cmp.api.a(requestHandler, interceptorKind)
        )
        serviceBuilder.client(clientBuilder.build())
        val service = serviceBuilder.build()
            .create(com.lansano.otpublishers.headless.cmp.api.c::class.java)
        return service.a(url)
    }
}

/** Block that launches the owner's task for the given request on its scope. */
fun ownerRequestBlock(owner: TaskOwner, request: TaskRequest): suspend CoroutineScope.() -> Unit = {
    launch(block = OwnerRequestTask(owner, request, null, 11))
}

/** Block that posts a screen event with its parameters. */
fun screenEventBlock(
    viewModel: EventViewModel,
    name: String,
    params: Map<String, Any?>
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.post(ScreenEvent(name, params))
}

/** Block that reacts to the currently selected tab. */
fun tabSelectionBlock(
    tabs: Array<ScreenTab>,
    tabsState: TabsState,
    viewModel: TabsViewModel
): suspend CoroutineScope.() -> Unit = {
    when (tabs[tabsState.selection.current()]) {
        is PassiveTab -> Unit
        is ActiveTab -> {
            // Only an ActiveTab reacts. It clears the flag first, then launches the update task on
            // the view model's own scope, so that task is not tied to the scope running this
            // block. A PassiveTab does nothing, and a selection index outside the tabs array
            // throws.
            viewModel.setSelected(false)
            viewModel.viewModelScope.launch(block = TabsUpdateTask(viewModel, false, null))
        }
    }
}
