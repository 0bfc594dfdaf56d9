package com.velvizo.android.consent

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.nodes
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.AppComponentImpl
import unnamed.ConsentCategory
import unnamed.ConsentManager
import unnamed.ConsentStatus
import unnamed.DispatchersProvider

/**
 * The privacy consent job against the consent SDK's stand-in (stubs/onetrust): a first start opens the consent prompt
 * over onboarding once the SDK has started; rejecting all is kept by the SDK and the prompt stays closed afterwards;
 * with `one_trust_enabled` on, the profile tab's Manage privacy row opens the consent settings on the groups as
 * answered, where a switched group is kept when confirmed and shows on reopening, and allowing all is kept by the SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PrivacyConsentJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the activity [from] started, if any, with the intent it started it with. */
    private fun next(from: ContextWrapper): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** What the consent SDK keeps for [category], read as the app reads it. */
    private fun consent(category: ConsentCategory) = ConsentManager(DispatchersProvider(), app).getConsentStatus(category)

    /** The switch of the settings' group row [index]. */
    private fun groupSwitch(main: Activity, index: Int) =
        nodes(node(main, tag = "privacySettings_row_$index")!!).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun openSettings(main: Activity) {
        main.findViewById<View>(R.id.profileRowManagePrivacy).performClick()
        idle()
        assertTrue(texts(main).toString(), shows(main, "Privacy preference centre"))
    }

    @Test
    fun firstStartPromptsForConsentAndTheProfileSettingsChangeIt() {
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit().putBoolean("one_trust_enabled", true).commit()
        ShadowChoreographer.setPaused(true)
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        var prompt: Activity? = null
        assertTrue(waitFor(15) { prompt = next(app); prompt != null })
        assertTrue(prompt is PrivacyConsentActivity)
        assertTrue(shows(prompt!!, "We value your privacy"))
        tap(prompt!!, "Reject all", exact = true)
        assertTrue(prompt!!.isFinishing)
        assertEquals(ConsentStatus.CONSENT_NOT_GIVEN, consent(ConsentCategory.PERFORMANCE))
        assertEquals(ConsentStatus.CONSENT_GIVEN, consent(ConsentCategory.STRICTLY_NECESSARY))
        // Answered: the next onboarding screen opens no prompt
        Robolectric.buildActivity(onboarding.javaClass, onboarding.intent).setup()
        idle()
        assertNull(next(app))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        openSettings(main)
        assertTrue(texts(main).containsAll(listOf("Strictly necessary", "Always active", "Performance", "Targeting")))
        assertEquals(ToggleableState.Off, groupSwitch(main, 1).config[SemanticsProperties.ToggleableState])
        groupSwitch(main, 1).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        tap(main, tag = "privacySettings_btn_confirmMyChoices")
        openSettings(main)
        assertEquals(ToggleableState.On, groupSwitch(main, 1).config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.Off, groupSwitch(main, 3).config[SemanticsProperties.ToggleableState])
        tap(main, tag = "privacySettings_btn_acceptAll")
        assertEquals(ConsentStatus.CONSENT_GIVEN, consent(ConsentCategory.TARGETTING))
        openSettings(main)
        assertEquals(ToggleableState.On, groupSwitch(main, 3).config[SemanticsProperties.ToggleableState])
    }

    /**
     * Confirming my choices, from the first start's prompt and from the profile: the SDK keeps the groups as switched,
     * and the tracking choice follows the performance group (row 1): TRACK with it on, DO_NOT_TRACK with it off.
     */
    @Test
    fun confirmingMyChoicesMakesThePerformanceGroupTheTrackingChoice() {
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit().putBoolean("one_trust_enabled", true).commit()
        val tracking = (app as VelvizoApplication).let { (it.generatedComponent() as AppComponentImpl).consentUseCase().preferences.storageFacade }
        ShadowChoreographer.setPaused(true)
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        var prompt: Activity? = null
        assertTrue(waitFor(15) { prompt = next(app); prompt != null })
        assertTrue(texts(prompt!!).toString(), prompt is PrivacyConsentActivity && shows(prompt!!, "Manage choices"))
        tap(prompt!!, "Manage choices", exact = true)
        assertTrue(shows(prompt!!, "Privacy preference centre"))
        groupSwitch(prompt!!, 1).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        tap(prompt!!, tag = "privacySettings_btn_confirmMyChoices")
        assertTrue(prompt!!.isFinishing)
        assertEquals("TRACK", tracking.getString("CONSENT_KEY"))
        assertEquals(ConsentStatus.CONSENT_GIVEN, consent(ConsentCategory.PERFORMANCE))
        assertEquals(ConsentStatus.CONSENT_NOT_GIVEN, consent(ConsentCategory.TARGETTING))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        openSettings(main)
        assertEquals(ToggleableState.On, groupSwitch(main, 1).config[SemanticsProperties.ToggleableState])
        groupSwitch(main, 1).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        tap(main, tag = "privacySettings_btn_confirmMyChoices")
        assertEquals("DO_NOT_TRACK", tracking.getString("CONSENT_KEY"))
        assertEquals(ConsentStatus.CONSENT_NOT_GIVEN, consent(ConsentCategory.PERFORMANCE))
    }
}
