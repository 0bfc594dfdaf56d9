/*
 * Builds DeferredBatch values from plain results, null and CompletableDeferreds, then flushes them
 * inside runBlocking. One test checks that flush waits for a pending deferred, keeps insertion
 * order, and that flushNonNull drops the null. The other checks that a deferred which has already
 * failed makes flush throw its exception.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Loaders that start several requests together and then take all their answers in the order they were added. */
class DeferredBatchTest {

    @Test
    fun flushAwaitsEachInInsertionOrderWithKnownValuesInTheirSlots() = runBlocking {
        val session = CompletableDeferred<String>()
        val batch = DeferredBatch().addResults("cart", null)
        batch.add(session)
        batch.addResult(3)
        launch { session.complete("session") }

        assertEquals(listOf("cart", null, "session", 3), batch.flush())
        assertEquals(listOf("cart", "session", 3), batch.flushNonNull())
    }

    @Test
    fun failedRequestEndsTheFlush() {
        val failed = CompletableDeferred<String>().apply { completeExceptionally(IOException("offline")) }
        val batch = DeferredBatch().addResults("cart").addRawAwaitables(failed)

        assertThrows(IOException::class.java) { runBlocking { batch.flush() } }
    }
}
