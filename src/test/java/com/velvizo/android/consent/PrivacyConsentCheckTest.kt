package com.velvizo.android.consent

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTResponse
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppComponentImpl
import unnamed.ConsentInteraction
import unnamed.MultiActionHandler2
import unnamed.OneTrustInitialized
import unnamed.saveInteraction

/**
 * The consent check that the consent repository runs on each start of the consent SDK (checkConsentStatus): which
 * groups the settings get from the SDK's data, the stored settings when a start gives none, and the tracking opt-out
 * once the user has answered, unless tracking was chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class PrivacyConsentCheckTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as VelvizoApplication
    private val manager get() = (app.generatedComponent() as AppComponentImpl).networkMonitor()
    private val consentKey get() = (app.generatedComponent() as AppComponentImpl).consentUseCase().preferences.storageFacade

    /** The domain's data the consent SDK starts with. */
    private fun startData(): String {
        var data: String? = null
        manager.oneTrustProvider.sdk.startSDK("cdn.cookielaw.org", "id", "en-US", null, object : OTCallback {
            override fun onSuccess(response: OTResponse) { data = response.responseData }
            override fun onFailure(response: OTResponse) = Unit
        })
        return data!!
    }

    private fun check(payload: String?) = runBlocking { MultiActionHandler2(manager, 7).emit(OneTrustInitialized(payload)) }

    @Test
    fun theSettingsKeepTheSwitchableGroupsAndAnAnswerOptsOutOfTracking() {
        // The app's own start of the consent SDK (once the visitor has an id) runs the same check on a thread of its
        // own and would clear the stored settings under this test's checks: they come after it (waited for in real time,
        // without running the main looper, which an earlier test's leftover windows keep busy)
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && (manager.oneTrustProvider.consentState.value == null || manager.getConsentState() == null)) Thread.sleep(50)
        // An always active group with no cookies is left out; the switchable groups stay, with or without cookies
        val data = JSONObject(startData())
        data.getJSONObject("culture").getJSONObject("domainData").getJSONArray("Groups")
            .put(JSONObject().put("GroupNameMobile", "Empty necessary").put("GroupDescription", "").put("Status", "Always Active")
                .put("Order", "6").put("ShowSDKListLink", false).put("FirstPartyCookies", JSONArray()))
            .put(JSONObject().put("GroupNameMobile", "Empty optional").put("GroupDescription", "").put("Status", "inactive")
                .put("Order", "7").put("ShowSDKListLink", false).put("FirstPartyCookies", JSONArray()))
        check(data.toString())
        assertEquals(
            listOf("Strictly necessary", "Performance", "Functional", "Targeting", "Social media", "Empty optional"),
            manager.getConsentState()!!.groups.map { it.name },
        )
        // The banner is still due: tracking stays as it was
        assertNull(consentKey.getString("CONSENT_KEY"))

        // Answered, tracking chosen: it stays chosen; a start without data reads the stored settings
        manager.saveInteraction(ConsentInteraction.CONSENT_PROMPT_INTERACTION_ACCEPT_ALL)
        consentKey.putString("CONSENT_KEY", "TRACK")
        check(null)
        assertEquals("Performance", manager.getConsentState()!!.groups[1].name)
        assertEquals("TRACK", consentKey.getString("CONSENT_KEY"))

        // Answered, tracking not chosen: opted out
        consentKey.putString("CONSENT_KEY", "UNDEFINED")
        check(null)
        assertEquals("DO_NOT_TRACK", consentKey.getString("CONSENT_KEY"))
    }
}
