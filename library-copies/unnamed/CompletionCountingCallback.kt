// Library copy of the Facebook SDK's shared-counter graph callback (two requests' callbacks, PermissionsCallback and ExtendCallback, count completions and the action runs after the second); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CompletionCountingCallback(
    private val callback: EventCallback,
    private val completedCount: AtomicInteger,
    private val onAllCompleted: CompletionAction,
    private val kind: Int // 0 for PermissionsCallback, any other value for ExtendCallback
) : EventCallback {

    /**
     * Two callbacks share completedCount. The action runs once, when the second event arrives,
     * after that callback has handled the response.
     */
    override fun onEvent(response: GraphResponse) {
        when (kind) {
            0 -> {
                (callback as PermissionsCallback).onEvent(response)
                if (completedCount.incrementAndGet() == 2) {
                    onAllCompleted.run()
                }
            }
            else -> {
                (callback as ExtendCallback).onEvent(response)
                if (completedCount.incrementAndGet() == 2) {
                    onAllCompleted.run()
                }
            }
        }
    }
}
