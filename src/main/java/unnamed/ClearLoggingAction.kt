/*
 * A no-argument callback whose effect depends on caseId. Cases 0, 1 and 2 set state to false: case
 * 0 reloads the logs, case 1 shows only entries tagged "FullHttpLoggingStrategy", and case 2
 * empties the shared buffer and the visible list. Any other caseId sets state to "" and clears the
 * search.
 */
package unnamed

import com.velvizo.android.debugpanel.logging.LoggingActivity
import unnamed.DebugLogViewModel.Companion.toLoggingItems

class ClearLoggingAction(
    val activity: LoggingActivity,
    val state: MutableValueHolder,
    val caseId: Int
) :
    Function0<Unit> {

    /**
     * Fixes caseId at 3, which reaches the else branch and resets the search text.
     */
    constructor(state: MutableValueHolder, activity: LoggingActivity) : this(activity, state, 3)

    override fun invoke() {
        when (caseId) {
            0 -> {
                state.value = false
                activity.viewModel.loadLogs()
            }
            1 -> {
                state.value = false
                activity.viewModel.logItems.value = AppLog.getEntries().toLoggingItems().filter { it.tag == "FullHttpLoggingStrategy" }
            }
            2 -> {
                state.value = false
                val viewModel = activity.viewModel
                // Empty the shared log buffer before clearing the visible list
                val logStore = AppLog.logger
                // With no logger set, only the visible list is emptied.
                if (logStore != null) {
                    val buffer = logStore.logBuffer
                    // Locking on the buffer object puts the clear in order with any other block
                    // synchronized on that same object.
                    synchronized(buffer) {
                        buffer.clear()
                    }
                }
                viewModel.logItems.value = emptyList()
            }
            else -> {
                state.value = ""
                activity.viewModel.searchLogs("")
            }
        }
    }
}
