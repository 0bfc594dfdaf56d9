package com.velvizo.android.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idleMillis
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.waitFor
import com.velvizo.android.update.ui.UpdateActivity
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.Json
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
import unnamed.AppVersion
import unnamed.MultiRoleHolder
import unnamed.OnboardingPreferences

/**
 * App update and What's new, from the splash, with the backend stand-in's remote config: the `update` flag on and the
 * versions (update_versions) 2.0.0 required and 2.1.0 recommended. The app is 1.0.0; a test that needs another
 * installed version saves it as the debug panel's spoofed version does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AppUpdateJobTest {

    companion object {
        // the user agreed to tracking on an earlier start, so the app fetches the remote config at its start
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            System.setProperty("start.consent", "TRACK")
            Backend.store.features += "update"
            Backend.store.remoteConfig["update_versions"] = Json.parseToJsonElement("""{"minimum_version":"2.0.0","recommended_version":"2.1.0"}""")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A returning user on [version] (null: the app's own). */
    private fun returningUser(version: String?) {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        version?.split(".")?.let { (major, minor, revision) -> MultiRoleHolder(app).saveVersionNumber(AppVersion(major, minor, revision)) }
    }

    /** A returning user's start on [version] (null: as before), once the remote config is in: the screen after the splash. */
    private fun start(version: String? = null): Intent {
        returningUser(version)
        // the remote config is fetched once the app comes to the foreground: a first start brings it in
        val config = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).forNamespace("firebase")
        if (!config.getBoolean("update")) Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(waitFor { config.getBoolean("update") })
        while (shadowOf(app).nextStartedActivity != null) idleMillis(100)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleMillis(500)
        return shadowOf(splash).nextStartedActivity
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun aRequiredVersionAboveTheAppsOpensTheHardUpdateWhoseButtonOpensTheStore() {
        val next = start()
        assertEquals(UpdateActivity::class.java.name, next.component?.className)
        val update = open(next)
        assertTrue(shows(update, app.getString(R.string.velvizo_update_hard_title)))
        assertFalse(shows(update, app.getString(R.string.velvizo_update_cta_remind)))

        tap(update, tag = "update_now_btn")
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data?.scheme)
    }

    @Test
    fun aRecommendedVersionOpensTheSoftUpdateWhoseSkipGoesOnAndIsKept() {
        // at the required version (not above it), below the recommended one
        val update = open(start("2.0.0"))
        assertTrue(shows(update, app.getString(R.string.velvizo_update_soft_title)))

        tap(update, tag = "remind_me_later_btn")
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // the skip is kept: the next start goes straight on, as does one at the recommended version
        assertEquals(MainActivity::class.java.name, start().component?.className)
        app.getSharedPreferences("update", 0).edit().clear().commit()
        assertEquals(MainActivity::class.java.name, start("2.1.0").component?.className)
    }

    @Test
    fun whatsNewOpensFromALinkAndShowsItsPagesThenTheLinksScreenOpens() {
        // version 9's highlights, not seen yet: a link opens them before its screen
        returningUser("9.0.0")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/Lisbon/d737-ttd")).setClass(app, DeepLinkActivity::class.java)
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        val deepLink = controller.get()
        assertTrue(waitFor { shadowOf(deepLink).peekNextStartedActivityForResult() != null })
        val started = shadowOf(deepLink).nextStartedActivityForResult.intent
        val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java, started).setup().get()
        assertTrue(shows(whatsNew, app.getString(R.string.viator_native_whats_new_9_0_0_right_direction_title), withViews = true))

        whatsNew.findViewById<android.view.View>(R.id.btn_next).performClick()
        idleMillis(300)
        assertTrue(shows(whatsNew, app.getString(R.string.viator_native_whats_new_9_0_0_no_wifi_title), withViews = true))
        whatsNew.findViewById<android.view.View>(R.id.btn_next).performClick()
        idleMillis(300)
        assertTrue(whatsNew.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(whatsNew).resultCode)
        assertEquals(link.data.toString(), shadowOf(whatsNew).resultIntent.getStringExtra("DEEP_LINK_URI"))

        // back on the link's screen, which resumes and now opens the link's own screen
        shadowOf(deepLink).receiveResult(started, Activity.RESULT_OK, shadowOf(whatsNew).resultIntent)
        assertFalse(deepLink.isFinishing)
        while (shadowOf(app).nextStartedActivity != null) Unit
        controller.pause().resume()
        assertTrue(waitFor(30) { shadowOf(deepLink).peekNextStartedActivity() != null })
        val next = shadowOf(deepLink).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className ?: app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertTrue(deepLink.isFinishing)
    }
}
