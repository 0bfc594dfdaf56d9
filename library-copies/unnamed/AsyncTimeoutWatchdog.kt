// Library copy of Okio's AsyncTimeout companion (scheduleTimeout into the timeout heap, awaitTimeout, the "Okio Watchdog" daemon thread); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.math.min

object AsyncTimeoutWatchdog {

    /**
     * Schedules a timeout for `node`.
     *
     * @param node the node to schedule
     * @param timeoutNanos the cancel timeout, in nanos
     * @param hasDeadline whether the node's deadline also bounds the timeout
     */
    @JvmStatic
    fun schedule(node: TimeoutBase, timeoutNanos: Long, hasDeadline: Boolean) {
        // A null sentinel means no watchdog has started yet. The first call creates it and starts
        // a daemon thread, which never keeps the JVM alive.
        if (TimeoutBase.idleSentinel == null) {
            TimeoutBase.idleSentinel = TimeoutBase()
            WatchdogThread("Okio Watchdog").apply {
                isDaemon = true
                start()
            }
        }

        val startNanos = System.nanoTime()

        // When both are set, the earlier one wins. For example, a 5s timeout with the deadline 2s
        // away gives timeoutAt = start + 2s.
        if (timeoutNanos != 0L && hasDeadline) {
            // Compute the earliest event; either timeout or deadline.
            node.timeoutAt = startNanos + min(timeoutNanos, node.deadlineNanoTime() - startNanos)
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = startNanos + timeoutNanos
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime()
        } else {
            // A node needs a timeout or a deadline, or there is nothing to wait for.
            throw AssertionError()
        }

        // Append the node to the heap, doubling the array when it is full.
        val queue = TimeoutBase.queue
        val size = queue.size + 1
        queue.size = size
        val nodes = queue.array
        // Slot 0 is unused and the head sits at index 1, so the array is full when size equals its
        // length. For example, length 8 grows to 16 at size 8.
        if (size == nodes.size) {
            val grown = arrayOfNulls<TimeoutBase>(size * 2)
            nodes.copyInto(grown)
            queue.array = grown
        }
        queue.siftUp(node, size)

        // Wake the watchdog when the new node is at the head of the queue.
        if (node.index == 1) TimeoutBase.condition.signal()
    }

    /**
     * Removes and returns the head node if it has timed out. Otherwise waits and returns null,
     * or returns the idle sentinel once the queue stayed empty for the idle timeout.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun takeNextTimedOut(): TimeoutBase? {
        // Index 1 holds the head of the heap.
        val node = TimeoutBase.queue.array[1]

        if (node == null) {
            // The queue is empty. Wait for the idle timeout or a new node.
            val startNanos = System.nanoTime()
            TimeoutBase.condition.await(TimeoutBase.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // Returns the sentinel only if the queue is still empty and the whole idle timeout
            // passed. A signal for a new node ends the wait early and yields null.
            return if (TimeoutBase.queue.array[1] == null && System.nanoTime() - startNanos >= TimeoutBase.IDLE_TIMEOUT_NANOS) {
                TimeoutBase.idleSentinel // The idle timeout elapsed.
            } else {
                null // The situation has changed.
            }
        }

        val waitNanos = node.remainingNanos(System.nanoTime())

        // Take the node from the queue if it has timed out.
        if (waitNanos > 0) {
            // The head node hasn't timed out yet. Await that.
            TimeoutBase.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // The wait can end early on a signal, so return null and let the head be checked again
            // rather than taking it.
            return null
        }

        TimeoutBase.queue.remove(node)
        node.state = 2
        return node
    }
}
