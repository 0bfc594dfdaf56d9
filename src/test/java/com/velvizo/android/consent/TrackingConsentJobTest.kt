package com.velvizo.android.consent

import android.app.Activity
import android.content.ContextWrapper
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.tap
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AnalyticsStarter
import unnamed.AppComponentImpl
import unnamed.AppDispatchers
import unnamed.FeatureFlag2
import unnamed.isEnabled

/**
 * The tracking choice on a first start's consent prompt: accepting all stores TRACK, so the consent-gated start (the
 * foreground BrazeInitializer, as the next start runs it) fetches the remote config, and the backend stand-in's flag
 * takes effect; rejecting all stores DO_NOT_TRACK and the flags stay off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TrackingConsentJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as VelvizoApplication
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Starts the activity [from] started, if any, with the intent it started it with. */
    private fun next(from: ContextWrapper): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** A first start up to its consent prompt, answered with [answer]; gives the tracking choice stored. */
    private fun answerThePrompt(answer: String): String? {
        ShadowChoreographer.setPaused(true)
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        var prompt: Activity? = null
        assertTrue(waitFor(15) { prompt = next(app); prompt != null })
        assertTrue(prompt is PrivacyConsentActivity && waitFor { answer in texts(prompt!!) })
        tap(prompt!!, answer, exact = true)
        return component.consentUseCase().preferences.storageFacade.getString("CONSENT_KEY")
    }

    /**
     * The consent-gated start, built as VelvizoApplication builds it, with [flag] on in the stand-in's data; then
     * whether the flag is on for the app. (Each test has its own flag: what a fetch activated stays in the process.)
     */
    private fun consentGatedStartTurnsOn(flag: FeatureFlag2): Boolean {
        Backend.store.features += flag.key
        AnalyticsStarter(component.brazeUseCase(), component.eventTracker(), component.consentUseCase(), AppDispatchers()).init()
        return waitFor(5) { component.eventTracker().isEnabled(flag) }
    }

    @Test
    fun acceptingAllFetchesTheRemoteFlags() {
        assertEquals("TRACK", answerThePrompt("Accept all"))
        assertTrue(consentGatedStartTurnsOn(FeatureFlag2.Compare))
    }

    @Test
    fun rejectingAllLeavesTheRemoteFlagsOff() {
        assertEquals("DO_NOT_TRACK", answerThePrompt("Reject all"))
        assertFalse(consentGatedStartTurnsOn(FeatureFlag2.Credits))
    }
}
