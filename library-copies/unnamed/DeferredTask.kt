// Library copy of two merged runnables: AndroidX Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (kind 0) and Material Components' SwipeDismissBehavior.SettleRunnable (kind 1); only the SwipeDismissCallback copy names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * Kind 0 forwards one lifecycle event to a registry; kind 1 drives a swipe-dismiss settle.
 */
class DeferredTask : Runnable {
    val kind: Int
    val target: Any
    val source: Any
    var flag: Boolean = false

    constructor(registry: EventRegistry, event: LifecycleEvent) {
        kind = 0
        target = registry
        source = event
    }

    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        kind = 1
        source = behavior
        target = view
        this.flag = flag
    }

    override fun run() {
        when (kind) {
            // Setting flag makes delivery happen at most once.
            0 -> if (!flag) {
                val registry: EventRegistry = target as EventRegistry
                registry.handleEvent(source as LifecycleEvent)
                flag = true
                return
            } else {
                return
            }

            else -> {
                val view = target as View
                val behavior = source as SwipeDismissBehavior<*>
                val dragHelper = behavior.a
                // Reposts on each animation frame until settling ends, then calls the dismiss
                // listener only if flag was set.
                if (dragHelper != null && dragHelper.continueSettling()) view.postOnAnimation(this)
                else if (flag) {
                    val dismissListener = behavior.b
                    if (dismissListener != null) dismissListener.onDismiss(view)
                }
            }
        }
    }
}
