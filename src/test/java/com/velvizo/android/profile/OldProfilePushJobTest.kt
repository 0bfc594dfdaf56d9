/*
 * Signs in, builds the main activity, and selects the old profile tab through the bottom
 * navigation. It then clicks the push-notification row and flips one category's switch. Each test
 * checks that the backend's push subscriptions record that category as on; the second also checks
 * that inspiration stays off. The backend starts once for the class, so both tests run against the
 * same Backend.
 */
package com.velvizo.android.profile

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.signIn
import com.velvizo.android.start.text
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The old profile's push-notification row (the profile tab with profile_compose_migration off) opens the push
 * settings, whose booking switch subscribes the account's bookings with the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class OldProfilePushJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun oldProfilePushRowSubscribesBookingUpdates() {
        ShadowChoreographer.setPaused(true)
        // Signing in before the activity is built means the profile tab opens for a signed-in
        // account.
        signIn()
        val main: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // Setting selectedItemId switches tabs just as tapping the bottom bar item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        main.findViewById<View>(R.id.profileRowPushNotifications).performClick()
        idle()
        assertTrue(shows(main, "Booking updates"))
        // The category's switch: the first control after its title
        val shown = composeNodes(main).toList()
        // The switch is the first clickable node at or after the title's position. If the title is
        // missing, indexOfFirst gives -1 and drop throws.
        shown.drop(shown.indexOfFirst { text(it) == "Booking updates" }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Polled, not checked once, because the subscription only shows in the backend's store
        // after the switch's request arrives.
        assertTrue(waitFor { Backend.store.pushSubscriptions.values.any { it["booking"] == true } })
    }

    @Test
    fun switchingOnTourUpdatesLeavesInspirationOff() {
        ShadowChoreographer.setPaused(true)
        signIn()
        val main: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        main.findViewById<View>(R.id.profileRowPushNotifications).performClick()
        idle()
        assertTrue(shows(main, "Tour updates"))
        val shown = composeNodes(main).toList()
        // Same lookup as above, anchored on the "Tour updates" title; the backend records that
        // category under the "activity" key.
        shown.drop(shown.indexOfFirst { text(it) == "Tour updates" }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { Backend.store.pushSubscriptions.values.any { it["activity"] == true } })
        // Checked once, right after "activity" turns on: no subscription may have "inspiration"
        // set to true.
        assertFalse(Backend.store.pushSubscriptions.values.any { it["inspiration"] == true })
    }
}
