/*
 * Keeps the state behind an action mode anchored to a view: the current ActionMode, a pending
 * Runnable, a context-menu state and three callbacks built from this holder with the selectors 0,
 * 1 and 2. Each incoming message is handled under a MutatorMutex.
 */
package unnamed

import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

internal class ActionModeCallbackHolder(
    val anchorView: View,
    val onActionItemClicked: (MenuItem?) -> Unit,
    val onDismiss: () -> Unit
) : ResultSourceHandler {

    var actionMode: ActionMode? = null
    /**
     * A new mutate call at the same or higher priority cancels the one still running.
     */
    val dispatcher = MutatorMutex()
    var pendingRunnable: Runnable? = null
    var contextMenuState: LayoutTask? = null

    internal val delayedTask = SnapshotCollector(ActionModeLambda(this, 0))
    internal val showCallback =  ActionModeLambda(this,1)
    internal val hideCallback = ActionModeLambda(this,2)

    override suspend fun execute(message: ResultSource) {
        // Handles the message while holding the mutex at default priority.
        dispatcher.mutate(MutatePriority.Default, SuspendTask(this, message, null, 3))
    }
}
