package unnamed

import android.os.Handler
import android.os.Looper

// Kind 0 runs the given block on the main thread; any other kind marks the runner as completed.
internal class MainThreadInvoker(
    private val holder: HandlerTaskRunner,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = arg as () -> Unit
                // On the main thread the block runs at once; elsewhere it is posted and runs
                // later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    block()
                } else {
                    // The handler is created on first off-main call and cached on holder.
                    val handler = holder.handler ?: Handler(Looper.getMainLooper()).also { holder.handler = it }
                    handler.post(TaskRunnable(5, block))
                }
            }
            else -> holder.completed = true
        }
    }
}
