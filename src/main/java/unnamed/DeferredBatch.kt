/*
 * Gathers a mix of pending Deferreds and already-known values in one list, then awaits them one by
 * one. Plain values are wrapped in completed deferreds, so both flush methods treat every entry
 * alike. Results keep insertion order, and the total wait is set by the slowest entry. A flush
 * does not clear the list, so it can be repeated.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Collects awaitables and awaits them in insertion order.
 */
class DeferredBatch {
    val deferreds = ArrayList<Deferred<*>?>()

    fun add(deferred: Deferred<*>) {
        addRawAwaitables(deferred)
    }

    fun addResult(value: Any?) {
        addResults(value)
    }

    /**
     * Each value, including null, gets its own completed entry, so a null result still takes up a
     * slot in flush.
     */
    fun addResults(vararg requestObject: Any?): DeferredBatch {
        for (value in requestObject) {
            // Already-known values are wrapped in completed awaitables
            val deferred: CompletableDeferred<Any?> = CompletableDeferred(null)
            deferred.complete(value)
            deferreds.add(deferred)
        }
        return this
    }

    fun addRawAwaitables(vararg deferred: Deferred<*>): DeferredBatch {
        deferreds.addAll(deferred)
        return this
    }

    suspend fun flush(): List<Any?> {
        val result = mutableListOf<Any?>()
        deferreds.forEach {
            // A null entry yields null rather than failing. An entry that completed exceptionally
            // rethrows here and aborts the whole flush.
            result.add(it?.await())
        }
        return result
    }

    suspend fun flushNonNull(): List<Any> {
        val result = mutableListOf<Any>()
        deferreds.forEach {
            // Drops both null entries and deferreds that completed with null, so the result may be
            // shorter than the list.
            val value = it?.await()
            value?.let(result::add)
        }
        return result
    }
}
