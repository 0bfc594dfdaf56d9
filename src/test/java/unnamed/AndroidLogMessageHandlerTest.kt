/*
 * Calls AndroidLogMessageHandler.log directly and inspects Robolectric's ShadowLog. One test
 * checks that only the Assert message is recorded, together with its throwable. The other makes
 * wtf fatal, so the system call throws and the handler falls back to standard output.
 */
package unnamed

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The Android log writer passes only assertion-level messages to the system log, and prints a message there that the system log refuses. */
@RunWith(RobolectricTestRunner::class)
class AndroidLogMessageHandlerTest {

    private val handler = AndroidLogMessageHandler()

    /**
     * setWtfIsFatal is static ShadowLog state, so it is reset after each test.
     */
    @After
    fun restoreLog() = ShadowLog.setWtfIsFatal(false)

    @Test
    fun anAssertionReachesTheSystemLogWithItsFailureAndLowerSeveritiesDoNot() {
        val failure = IllegalStateException("cart lost")
        handler.log(Severity.Assert, "cart state is broken", "Checkout", null, failure)
        // An Error-level message; the size check below shows that it never reaches the system log.
        handler.log(Severity.Error, "payment declined", "Checkout", null, null)

        val logs = ShadowLog.getLogsForTag("Checkout")
        assertEquals(1, logs.size)
        assertEquals(Log.ASSERT, logs[0].type)
        assertEquals("cart state is broken", logs[0].msg)
        assertSame(failure, logs[0].throwable)
    }

    @Test
    fun whenTheSystemLogThrowsTheMessageIsPrintedWithItsSeverityAndTag() {
        // With this set, the system log's wtf call throws, which drives the handler into its
        // fallback path.
        ShadowLog.setWtfIsFatal(true)
        val out = ByteArrayOutputStream()
        val console = System.out
        // Standard output is swapped for a buffer and restored in finally, so a failure cannot
        // leave System.out redirected.
        System.setOut(PrintStream(out, true))
        try {
            handler.log(Severity.Assert, "cart state is broken", "Checkout", mapOf("traceId" to "t-1"), null)
        } finally {
            System.setOut(console)
        }

        // Only the prefix is checked (severity, tag in parentheses, then message), so anything the
        // context map adds after it is ignored.
        assertTrue(out.toString(), out.toString().startsWith("Assert: (Checkout) cart state is broken"))
    }
}
