package com.velvizo.android.consent

import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForRemoteFlag
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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
 * `features`), the consent-gated start, as the next start runs it (the flag fetched), starts the trackers: AppsFlyer (the
 * served SDK, no server to reach) has started, and Firebase Analytics collection is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TrackersStartJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            Backend.store.features += "analytics_enabled"
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    @Test
    fun withTrackingAllowedAppsFlyerAndFirebaseStart() {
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
        // AppsFlyer keeps its first start in its own preferences
        assertTrue(waitFor { app.getSharedPreferences("appsflyer-data", 0).contains("first_launch") })
    }
}
