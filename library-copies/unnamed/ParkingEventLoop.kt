// Library copy of kotlinx-coroutines runBlocking's BlockingCoroutine (unparks the blocked thread on completion); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine bound to one thread and its blocking event loop.
 */
internal class ParkingEventLoop(
    context: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: BlockingEventLoop,
) : CoroutineBase(
    context,
    true,
    true,
) {

    override fun onCompleted(state: Any?) {
        // Wake the waiting thread unless completion happens on that thread itself.
        if (Thread.currentThread() != thread) {
            // Unparking first makes that thread's next park return at once, so the wake-up is not
            // lost.
            LockSupport.unpark(thread)
        }
    }
}
