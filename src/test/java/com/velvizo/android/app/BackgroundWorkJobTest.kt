package com.velvizo.android.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velvizo.android.booking.ManageBookingTest
import com.velvizo.android.booking.work.PrefetchBookingWorker
import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker
import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorkerOld
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.signIn
import com.velvizo.android.start.text
import com.velvizo.android.start.waitFor
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppComponentImpl
import unnamed.VisitType
import java.util.Locale

/**
 * The app's background work as WorkManager runs it (the manifest's startup initializer, the workers' own
 * constructors), with the backend stand-in as StartApp starts it, on a device whose network is validated and whose
 * battery is not low (the prefetch work's constraints): a sign-in prefetches the account's upcoming bookings into the
 * booking cache; an amended booking is prefetched with its tickets and travellers (the newer workers, which the
 * remote flag reservation_sharing_safety picks); leaving the app sends the user activity recorded meanwhile. Beside
 * them, the manifest's LocaleChangedReceiver: a device language change is sent as the visitor's language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BackgroundWorkJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device's network validated and its battery at 80 %, as the system reports them. */
    private fun onlineAndCharged() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING),
        )
    }

    /** The work tagged [tag], once all of it has finished (for at most 30 s). */
    private fun finished(tag: String): List<WorkInfo> {
        fun infos() = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()
        waitFor(30) { infos().isNotEmpty() && infos().all { it.state.isFinished } }
        return infos()
    }

    /** The keys of the app's disk cache entries under [namespace]. */
    private fun cached(namespace: String) = runBlocking { CacheDatabase.instance!!.cacheEntryDao().getEntries(namespace) }.map { it.key }

    @Test
    fun signInPrefetchesTheUpcomingBookingsIntoTheBookingCache() {
        ShadowChoreographer.setPaused(true)
        onlineAndCharged()
        signIn()

        // Without reservation_sharing_safety the older worker runs, as the login's work
        val work = finished(PrefetchUpcomingBookingsWorkerOld.WORK_TAG)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work.map { it.state })
        // The account's upcoming booking (not its past one) is kept where the booking details read it offline
        val bookings = cached("com.velvizo.android.booking.response")
        assertTrue(bookings.toString(), bookings.any { "BR-500100001" in it } && bookings.none { "BR-500100002" in it })
        // With its work finished, the scheduler stops watching it: no status collector stays on in its scope
        val scheduler = ((app as VelvizoApplication).generatedComponent() as AppComponentImpl).singletonComponent.bookingPrefetchScheduler.get()
        assertTrue(waitFor(10) { scheduler.scope.coroutineContext[Job]!!.children.none() })
    }

    @Test
    fun anAmendedBookingIsPrefetchedWithItsTicketsAndTravellers() {
        // reservation_sharing_safety on, as the debug panel's feature override sets it
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
            .putBoolean("reservation_sharing_safety", true).commit()
        onlineAndCharged()
        val screens = ManageBookingTest()
        val (main, _) = screens.signInAndOpenBookings()
        screens.tap(main, "Manage")
        screens.tap(main, "All travelers")
        screens.tap(main, "Rui Ferreira")
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null && "First name" in text(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Rita"))
        idle(1)
        screens.tap(main, "Save")
        screens.tap(main, "Confirm")

        // The amendment's confirmation schedules the booking's prefetch beside the upcoming bookings'
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), finished(PrefetchBookingWorker.WORK_TAG).map { it.state })
        assertTrue(finished(PrefetchUpcomingBookingsWorker.WORK_TAG).all { it.state == WorkInfo.State.SUCCEEDED })
        // The amended booking, its tickets and its travellers are kept for the booking screens
        assertTrue(cached("com.velvizo.android.booking.response.new").any { "BR-500100001" in it })
        assertTrue(cached("com.velvizo.android.booking.tickets.response.new").any { "BR-500100001" in it })
        assertTrue(cached("com.velvizo.android.booking.travellers.detail.response").any { "BR-500100001" in it })
    }

    @Test
    fun leavingTheAppSendsTheRecordedUserActivity() {
        ShadowChoreographer.setPaused(true)
        idle(1)
        // A product visit the product page recorded and could not send yet stays in the visits cache
        val component = (app as VelvizoApplication).generatedComponent() as AppComponentImpl
        runBlocking { component.userAgent().recordEvent("7030ROM1", VisitType.PRODUCT) }

        // The app goes to the background (the process lifecycle is shared by the tests of one JVM, so its stop is sent)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val work = finished("OneTimeSyncUserActivityWork")
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work.map { it.state })
        // The visit reached the visitor's profile with the stand-in
        assertTrue(Backend.store.visitorPrefs.entries.any { (key, value) -> key.startsWith("profile:") && "7030ROM1" in value.toString() })
    }

    @Test
    fun aDeviceLanguageChangeIsSentAsTheVisitorsLanguage() {
        ShadowChoreographer.setPaused(true)
        idle(1)
        val before = Locale.getDefault()
        try {
            // The device's language changes: the system sets it and broadcasts LOCALE_CHANGED to the manifest's receiver
            Locale.setDefault(Locale.forLanguageTag("pt-PT"))
            app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName))
            // The new language reaches the stand-in as the visitor's LANGUAGE_CHANGED event
            assertTrue(waitFor(10) { Backend.store.events.any { "LANGUAGE_CHANGED" in it.toString() && "pt-PT" in it.toString() } })
        } finally {
            Locale.setDefault(before)
        }
    }
}
