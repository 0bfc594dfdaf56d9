package com.velvizo.android.consent

import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForRemoteFlag
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import unnamed.ComposeActivityView
import unnamed.MultiRoleHolder
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppComponentImpl
import unnamed.AppDispatchers
import unnamed.LoggingInitializer
import unnamed.ThirdPartyManagementUseCase

/**
 * With tracking allowed (a kept TRACK choice) and the remote flag `analytics_enabled` on (the backend stand-in's
 * `features`), the consent-gated start, as the next start runs it (the flag fetched), starts the trackers (each one's onDismiss):
 * Firebase Analytics collection is on, and AppsFlyer's start has run: the SDK keeps the app's first launch in its own
 * store (with the empty dev key it goes no further). AppsFlyer keeps its state in static fields, which a start in an
 * earlier test leaves behind, so this class runs in a Robolectric sandbox of its own (a new process's, for the SDK:
 * `instrumentedPackages` makes its configuration differ).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.appsflyer"])
class TrackersStartJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            Backend.store.features += "analytics_enabled"
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    /** Braze keeps its in-app message manager for the whole test process: the factory a test's app installed goes with the test. */
    @After fun clearInAppMessageViewFactory() = BrazeInAppMessageManager.getInstance().setCustomInAppMessageViewFactory(null)

    @Test
    fun withTrackingAllowedTheTrackersStart() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitForRemoteFlag("analytics_enabled"))
        val app = RuntimeEnvironment.getApplication() as VelvizoApplication
        val component = app.generatedComponent() as AppComponentImpl
        // the consent-gated start, built as VelvizoApplication builds it
        LoggingInitializer(
            component.consentUseCase(), ThirdPartyManagementUseCase(component.sessionPreferencesProvider.get()),
            component.sessionManager(), component.eventTracker(), AppDispatchers(),
        ).init()

        assertTrue(waitFor { component.crashReporterProvider.get().state.value })
        assertTrue(waitFor { app.getSharedPreferences("appsflyer-data", 0).contains("first_launch") })
    }

    /**
     * With tracking allowed and `analytics_enabled` on, the app's start installs its own in-app message view factory
     * in Braze's in-app message manager (BrazeManagerHolder, MultiActionHandler kind 12), so a slide-up message shows in
     * the app's view.
     */
    @Test
    fun withTrackingAllowedBrazeInAppMessagesShowInTheAppsViews() {
        val manager = BrazeInAppMessageManager.getInstance()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val message = InAppMessageSlideup().apply { this.message = "Free cancellation on your next tour" }
        assertTrue(waitForRemoteFlag("analytics_enabled"))

        assertTrue(waitFor { manager.getInAppMessageViewFactory(message) is MultiRoleHolder })
        assertTrue(manager.getInAppMessageViewFactory(message)!!.createInAppMessageView(activity, message) is ComposeActivityView)
    }
}
