// Library copy of Amplitude Session Replay's dispatcher holder (single-thread network, storage and retry dispatchers; launch runs on the storage one), under its shrunk names; nothing in the app names it, out of the build.
package unnamed

import java.util.concurrent.Executors
import kotlin.jvm.functions.Function2

class DispatcherScope(val scope: com.amplitude.android.sessionreplay.a) {
    /**
     * Each dispatcher has exactly one thread, so network work and storage work each run one task
     * at a time, in order.
     */
    val networkIODispatcher = x77(Executors.newSingleThreadExecutor());
    val storageIODispatcher = x77(Executors.newSingleThreadExecutor());

    init {
        // A retry dispatcher is created as well but not kept.
        x77(Executors.newSingleThreadExecutor())
    }

    fun launch(block: Function2<*, *, *>) {
        val wrapper = SuspendBlockLambda(6, null, block)
        // Every launched block runs on the storage dispatcher.
        g4i.C(scope, storageIODispatcher, null, wrapper, 2)
    }
}
