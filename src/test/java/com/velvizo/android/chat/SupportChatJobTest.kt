package com.velvizo.android.chat

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.booking.ManageBookingTest
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import androidx.core.os.bundleOf
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.velvizo.android.pushnotifications.service.VelvizoFirebaseMessagingService
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.signIn
import unnamed.AppComponentImpl
import unnamed.UiClientRegistry
import java.util.UUID

/**
 * The customer-service live chat, from ManageBookingTest's start (the backend stand-in, the sign-in, a booking's
 * details): contact support's "Chat with us" opens the messaging screen on the launcher's conversation; its pre-chat
 * form refuses an empty required field, then starts the conversation with the filled-in form, and a message typed in
 * the feed is shown from the messaging stand-in's entry store. The departure details' "Chat now" opens it too; a
 * Salesforce push's tap opens the conversation the push names; a silent push about a conversation fetches the unread
 * conversations count again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SupportChatJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = ManageBookingTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = ManageBookingTest.stopBackend()
    }

    private val screens = ManageBookingTest()

    /** Frames run as the test's clock moves, as in the other screen tests (an endless animation never idles). */
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private val app get() = RuntimeEnvironment.getApplication()

    private fun supportChatOn() = app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
        .putBoolean("salesforce_integration_bookings", true).commit()

    /** Firebase creates the app's messaging service and hands it the push. */
    private fun receive(vararg data: Pair<String, String>) {
        Robolectric.buildService(VelvizoFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))
        idle(1)
    }

    private fun type(activity: Activity, field: String, value: String) {
        composeNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && field in text(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(1)
    }

    @Test
    fun contactSupportsChatStartsAConversationAfterThePreChatForm() = with(screens) {
        supportChatOn()
        val (main, host) = signInAndOpenBookings()
        tap(main, "Manage")
        tap(main, "Contact support")
        assertEquals(R.id.contact_cs_options_fragment, host.navController.currentDestination?.id)
        tap(main, "Get help from Velvizo customer support")
        tap(main, "Chat with us")

        val started = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessagingInappActivity::class.java.name, started.component?.className)
        val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, started).setup().get()
        // The deployment's pre-chat form: a required field left empty is refused
        tap(chat, "Start chat")
        assertTrue(waitFor { composeNodes(chat).any { "This field is required" in text(it) } })
        type(chat, "First name", "Ana")
        type(chat, "Email", "ana@example.test")
        tap(chat, "Start chat")

        // The conversation is created with the form's answers, and the feed takes a message
        assertTrue(waitFor { composeNodes(chat).any { "Type a message" in text(it) } })
        type(chat, "Type a message", "Can I change my booking's date?")
        tap(chat, "Send")
        assertTrue(waitFor { composeNodes(chat).any { text(it) == "Can I change my booking's date?" } })
        val client = UiClientRegistry.shared.current!!.conversationClient(chat)
        val conversation = runBlocking { client.conversationFlow.first() }
        val sent: List<ConversationEntry> = runBlocking { client.entryRepository.conversationEntries(client.conversationId).first() }
        assertEquals(listOf("Can I change my booking's date?"), sent.map {
            ((it.payload as EntryPayload.MessagePayload).content as StaticContentFormat.TextFormat).text
        })
        assertEquals(listOf("Ana", "ana@example.test"), (conversation as com.salesforce.android.smi.common.api.Result.Success).data!!.preChatFields!!.map { it.userInput })
    }

    @Test
    fun theDepartureDetailsChatNowOpensTheSupportChat() = with(screens) {
        supportChatOn()
        val main = signInAndOpenTab("giulia@example.test", "Roma#2026")
        click(main, "Belem Tower Skip-the-Line Ticket")
        tap(main, "View tickets")
        click(main, "Departure details")
        click(main, "Chat now")

        val started = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(MessagingInappActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aSalesforcePushsTapOpensItsConversation() = with(screens) {
        supportChatOn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val conversation = UUID.randomUUID()
        receive("header" to "Velvizo support", "alert_text" to "We have answered your question", "conversation_id" to conversation.toString())

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val wrapper = Robolectric.buildActivity(SalesforceNotificationWrapperActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val started = shadowOf(wrapper).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, started).setup().get()
        assertTrue(waitFor { composeNodes(chat).any { "Start chat" in text(it) } })
        assertEquals(conversation, UiClientRegistry.shared.current!!.conversationClient(chat).conversationId)
    }

    @Test
    fun aSilentPushAboutAConversationFetchesTheUnreadCountAgain() {
        signIn()
        val counts = ((app as VelvizoApplication).generatedComponent() as AppComponentImpl).unreadConversationCountRepository
        idle()
        // The backend's count changes after whatever the start fetched: the operator's messages read, or one unread
        val messages = Backend.store.conversations.getValue("c-7001").messages
        val expected = if (counts.unreadConversationCount.value == 1) 0 else 1
        messages.filter { !it.fromTraveller }.forEach { it.read = expected == 0 }

        receive("visible" to "false", "campaign_id" to "NOTIF_TYPE_SILENT_PUSH_UPDATE",
            "entities" to """[{"uid":"c-7001","type":"CLC_CONVERSATION_ITEM","event":"UPDATED","lastUpdated":"2026-05-01T10:00:00Z"}]""")
        assertTrue(screens.waitFor { counts.unreadConversationCount.value == expected })
    }
}
