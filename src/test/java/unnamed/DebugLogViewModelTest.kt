package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug panel's app log: what the app logs is kept in memory when recording is on and listed, newest first. */
@RunWith(RobolectricTestRunner::class)
class DebugLogViewModelTest {

    private val memory = InMemoryLogger()

    @Before
    fun recordLogsInMemory() {
        // As the logging initializer joins them when "record_logs_in_memory" is set.
        Logger.addWriter(memory)
        AppLog.logger = memory
        memory.enabled = true
    }

    @After
    fun detach() {
        Logger.writers.set(Logger.writers.get() - memory)
        AppLog.logger = null
    }

    private fun log(level: LogLevel, message: String, tag: String) {
        AppLog.log(level, message, tag, null)
        Thread.sleep(2) // each entry its own millisecond, so the order is the timestamps'
    }

    @Test
    fun theLogListsTheAppsMessagesNewestFirstWithoutTrackingOrFullHttpEntries() {
        log(LogLevel.INFO, "cart loaded", "CartRepository")
        log(LogLevel.DEBUG, "event sent", "TrackingRepository")
        log(LogLevel.DEBUG, "GET /graphql 200", "FullHttpLoggingStrategy")
        log(LogLevel.ERROR, "Payment failed", "Checkout")

        // only this test's tags: an earlier test's app may still log from its background threads
        val items = DebugLogViewModel().logItems.value!!.filter { it.tag in setOf("CartRepository", "TrackingRepository", "FullHttpLoggingStrategy", "Checkout") }
        assertEquals(listOf("Checkout" to "Payment failed", "CartRepository" to "cart loaded"), items.map { it.tag to it.body })
        assertEquals(listOf(LogLevel.ERROR, LogLevel.INFO), items.map { it.level })
    }

    @Test
    fun searchMatchesTheMessageInAnyCaseAndNoSearchKeepsTheList() {
        log(LogLevel.DEBUG, "Cart badge shows 2", "MainActivity")
        log(LogLevel.DEBUG, "explore loaded", "Explore")
        val viewModel = DebugLogViewModel()

        viewModel.searchLogs("CART")
        assertEquals(listOf("Cart badge shows 2"), viewModel.logItems.value!!.map { it.body })
        viewModel.searchLogs(null)
        assertEquals(listOf("Cart badge shows 2"), viewModel.logItems.value!!.map { it.body })
    }

    @Test
    fun nothingIsKeptWhileRecordingIsOffAndTheOldestGoesOnceTheBufferIsFull() {
        memory.enabled = false
        AppLog.log(LogLevel.ERROR, "not recorded", "Checkout", null)
        assertEquals(emptyList<MemoryLogEntry>(), AppLog.getEntries())

        memory.enabled = true
        repeat(2501) { AppLog.log(LogLevel.DEBUG, "message $it", "Explore", null) }
        val kept = AppLog.getEntries().map { it.message }
        assertEquals(2500, kept.size)
        assertEquals("message 1", kept.first())
        assertEquals("message 2500", kept.last())
    }
}
