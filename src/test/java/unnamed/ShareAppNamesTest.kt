package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Share events: the package a user shared through names the app the events send, the first matching name winning. */
class ShareAppNamesTest {

    @Test
    fun aChosenPackageNamesItsAppTheFirstMatchWinningAndAnUnknownOneNone() {
        assertEquals(
            listOf(ShareApp.EMAIL, ShareApp.EMAIL, ShareApp.MESSAGES, ShareApp.WHATSAPP, ShareApp.FACEBOOK, ShareApp.HANGOUTS, ShareApp.SKYPE, null),
            listOf("com.google.android.gm", "com.yahoo.mobile.client.android.mail", "com.google.android.apps.messaging", "com.whatsapp",
                "com.facebook.orca", "com.google.android.talk", "com.skype.raider", "com.example.notes").map { it.toShareApp() },
        )
        // A name with both "sms" and "whatsapp" is checked for messages first.
        assertEquals(ShareApp.MESSAGES, "com.whatsapp.sms".toShareApp())
    }
}
