/*
 * Checks ShareBroadcastReceiver by calling onReceive directly with the Robolectric application as
 * context, then reading the one broadcast the application recorded: with a chosen app, and with no
 * intent at all.
 */
package com.velvizo.android.share

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sharing a product: the app the user picks in the system chooser is handed on for tracking. */
@RunWith(RobolectricTestRunner::class)
class ShareBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * single() throws unless exactly one broadcast was sent, so each test also checks that the
     * receiver broadcasts only once.
     */
    private fun sharedIntent(): Intent = shadowOf(app).broadcastIntents.single()

    @Test
    fun chosenAppIsBroadcastAsTheShareMethod() {
        ShareBroadcastReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
            ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")))

        val sent = sharedIntent()
        assertEquals("com.velvizo.android.intentfilter.share", sent.action)
        // Only the package of the chosen component is passed on, not its activity class.
        assertEquals("com.whatsapp", sent.getStringExtra("share_method"))
    }

    @Test
    fun noChosenAppStillBroadcastsWithoutAMethod() {
        // A null intent still yields the broadcast, just with no share_method extra.
        ShareBroadcastReceiver().onReceive(app, null)

        val sent = sharedIntent()
        assertEquals("com.velvizo.android.intentfilter.share", sent.action)
        assertNull(sent.getStringExtra("share_method"))
    }
}
