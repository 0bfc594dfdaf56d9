package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug panel's push notification log: the pushes and Braze messages the app logged, newest first, one payload field a line. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationLogViewModelTest {

    private val memory = InMemoryLogger()

    @Before
    fun recordLogsInMemory() {
        Logger.addWriter(memory)
        AppLog.logger = memory
        memory.enabled = true
    }

    @After
    fun detach() {
        Logger.writers.set(Logger.writers.get() - memory)
        AppLog.logger = null
    }

    private fun logged(block: () -> Unit) {
        block()
        Thread.sleep(2) // each entry its own millisecond, so the order is the timestamps'
    }

    @Test
    fun pushAndBrazeMessagesAreListedNewestFirstWithOneFieldALine() {
        // As the messaging service logs each message's data.
        logged { AppLog.logDebug(12, "{title=Sale, deeplink=velvizo://cart}", "Push notification") }
        logged { AppLog.logDebug(12, "cart loaded", "CartRepository") }
        logged { AppLog.logDebug(12, "{campaign=winter}", "Braze") }

        val items = PushNotificationLogViewModel().store.value!!

        assertEquals(listOf(PushNotificationType.BRAZE, PushNotificationType.PUSH_NOTIFICATION), items.map { it.type })
        assertEquals(listOf("{\ncampaign=winter\n}", "{\ntitle=Sale,\n deeplink=velvizo://cart\n}"), items.map { it.body })
    }

    @Test
    fun aLoggedFailureAddsItsCausesMessageAndStackTrace() {
        val failure = RuntimeException("not shown", IllegalStateException("no channel"))
        logged { AppLog.log(LogLevel.ERROR, "{id=7}", "Push notification", failure) }

        val body = PushNotificationLogViewModel().store.value!!.single().body

        assertTrue(body.startsWith("{\nid=7\n}\nno channel\njava.lang.RuntimeException: not shown"))
    }
}
