/*
 * Runs the app's push handling under Robolectric against one backend that the companion object
 * starts for the whole class. receive builds the messaging service and feeds it a RemoteMessage
 * made from key/value pairs, and the tests read what it posted from the shadow
 * NotificationManager. A notification's tap is replayed by passing its content intent's saved
 * intent into DeepLinkActivity, then the activity that one starts into MainActivity, whose
 * navigation destination is checked. The token tests sign in and then poll Backend.store for the
 * registered token. Before each test, returningUser pauses the choreographer and marks onboarding
 * complete.
 */
package com.velvizo.android.pushnotifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.booking.ManageBookingTest
import com.velvizo.android.pushnotifications.service.VelvizoFirebaseMessagingService
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.OnboardingPreferences

/**
 * Push notifications with the backend stand-in (ManageBookingTest's start): a push that Firebase hands the app's
 * messaging service shows a notification whose tap opens the screen its link names through DeepLinkActivity; the
 * pre-prompt asks for the notification permission; a new Firebase token is registered for the signed-in user, and so is
 * the device's token when the user signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PushNotificationJobTest {

    /**
     * These run once per class, so all five tests share one backend and its store.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * This is only the receiver of with(screens). That is how tap and waitFor, which are not
     * imported here, resolve to ManageBookingTest's members.
     */
    private val screens = ManageBookingTest()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read returns every notification posted so far, not a snapshot.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Firebase creates the service and hands it each push (the manifest's MESSAGING_EVENT service). */
    private fun receive(vararg data: Pair<String, String>) {
        // Each push gets a freshly created service, and onMessageReceived is called directly with
        // the pairs as the message's data bundle. idle(1) follows so that work the service hands
        // on can run before the caller looks at notifications.
        Robolectric.buildService(VelvizoFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))
        idle(1)
    }

    /**
     * Runs before each test. Paused frames advance only as the clock moves. Storing
     * CURRENT_VERSION as the completed onboarding version marks that onboarding as done.
     */
    @Before
    fun returningUser() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
    }

    /**
     * Tests that expect a posted notification call this first; the pre-prompt test does not,
     * because it is the one that asks.
     */
    private fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun aPushWithALinkShowsANotificationWhoseTapOpensTheProductPage() = with(screens) {
        allowNotifications()
        // The header becomes the title, alert_text the body, and deep_link the screen the tap
        // opens.
        receive("header" to "Your tram tour is tomorrow", "alert_text" to "Meet at Praça da Figueira at 10:00",
            "deep_link" to "https://www.tours.example/tours/Lisbon/d684-5010LIS1", "campaign_id" to "trip-reminder")

        // single() fails if the push posted no notification or more than one.
        val notification = notifications.single()
        assertEquals("Your tram tour is tomorrow", shadowOf(notification).contentTitle)
        assertEquals("Meet at Praça da Figueira at 10:00", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped by the notification's PendingIntent. Building
        // DeepLinkActivity with it stands in for the user's tap.
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        idle()
        // The follow-up start may be recorded on the activity or on the application, so both are
        // checked.
        val next = shadowOf(entry).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        // The product page has loaded from the backend once some Compose node's text contains the
        // link's city.
        assertTrue(waitFor { composeNodes(main).any { "Lisbon" in text(it) } })
    }

    @Test
    fun ghostAndSilentPushesShowNothingAndBrazePushesGoToBraze() {
        allowNotifications()
        // Both "false" and "FALSE" suppress the notification, so the visible flag is matched
        // regardless of case.
        receive("visible" to "false", "campaign_id" to "NOTIF_TYPE_SILENT_PUSH_UPDATE")
        receive("visible" to "FALSE", "alert_text" to "not for the user")
        assertEquals(0, notifications.size)
        // A push carrying "_ab" still shows a notification, but its title comes from the "t" key
        // rather than "header".
        receive("_ab" to "true", "t" to "Braze title", "a" to "Braze body")
        assertEquals("Braze title", shadowOf(notifications.single()).contentTitle)
    }

    @Test
    fun thePrePromptAsksForTheNotificationPermission() = with(screens) {
        val prompt = Robolectric.buildActivity(PrePromptPushNotificationsActivity::class.java).setup().get()
        idle(1)
        tap(prompt, "Turn on notifications")

        // Robolectric records the activity's requestPermissions call; the !! below fails if no
        // request was made.
        val request = shadowOf(prompt).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request?.requestedPermissions?.toList())
        // This answers as the system dialog would, granting the single requested permission.
        prompt.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(1)
        // After the grant, the prompt finishes and starts MainActivity.
        assertTrue(prompt.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() = with(screens) {
        signIn()

        Robolectric.buildService(VelvizoFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-42")
        // Registration happens off the calling thread, so the store is polled until the token
        // appears under "u1001".
        assertTrue(waitFor { Backend.store.pushTokens["u1001"] == "fcm-token-42" })
    }

    /**
     * Puts [token] in Firebase's own token store (one per process), or takes it out with null: the device's token, which
     * Google Play services (missing on the test's device) would have given it.
     */
    private fun firebaseHoldsToken(token: String?) {
        // getStore is a static method, hence the null receiver; reflection reaches it because it
        // is not public.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        val sender = app.getString(R.string.gcm_defaultSenderId)
        // The version code is saved alongside the token, as saveToken takes it.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        if (token == null) store.javaClass.getDeclaredMethod("deleteToken", String::class.java, String::class.java).apply { isAccessible = true }.invoke(store, "", sender)
        else store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", sender, token, version)
    }

    @Test
    fun signingInRegistersTheDeviceForTheSignedInUser() = with(screens) {
        firebaseHoldsToken("fcm-device-7")
        // try/finally removes the token even when the assertion fails. Otherwise the per-process
        // store would carry it into later tests.
        try {
            signIn()

            assertTrue(waitFor { Backend.store.pushTokens["u1001"] == "fcm-device-7" })
        } finally {
            firebaseHoldsToken(null)
        }
    }
}
