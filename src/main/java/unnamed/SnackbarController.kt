/*
 * Tracks the coroutine launched for the most recent snackbar on the controller's scope. Each show
 * call first cancels any job it recorded earlier, then launches and records a new one.
 * showSnackbar runs CacheResetCoroutine with the material3 Short duration. showExclusiveSnackbar
 * runs ClearCacheLambda with the material Short duration.
 */
package unnamed

import kotlinx.coroutines.Job as AttachmentJob
import kotlinx.coroutines.launch

class SnackbarController (val scope: kotlinx.coroutines.CoroutineScope) {
    var snackbarJob: AttachmentJob? = null

    init {
        // snackbarJob is still null here, so this call does nothing.
        cancelJob()
    }

    companion object {
        fun showSnackbar(controller: SnackbarController, snackbarHostState: TransitionRunner) {
            val scope = controller.scope
            val duration = androidx.compose.material3.SnackbarDuration.Short
            // Both branches launch the same coroutine and differ only in cancelling the earlier
            // job first.
            val tag = if (controller.snackbarJob == null) {
                scope.launch { CacheResetCoroutine(snackbarHostState, duration, controller)() }
            } else {
                controller.cancelJob()
                val launch = scope.launch { CacheResetCoroutine(snackbarHostState, duration, controller)() }
                launch
            }
            controller.snackbarJob = (tag as AttachmentJob)

        }
        fun showExclusiveSnackbar(controller: SnackbarController, snackbarHostState: ExclusiveRunner) {
            val duration = androidx.compose.material.SnackbarDuration.Short
            val scope = controller.scope
            val tag = if (controller.snackbarJob == null) {
                scope.launch { ClearCacheLambda(snackbarHostState, duration, controller).invokeSuspend() }
            } else {
                controller.cancelJob()
                val launch = scope.launch { ClearCacheLambda(snackbarHostState, duration, controller).invokeSuspend() }
                launch
            }
            controller.snackbarJob = (tag as AttachmentJob)
        }

        /** [showExclusiveSnackbar] under the name the screens' event handlers call. */
        fun show(controller: SnackbarController, snackbarHostState: ExclusiveRunner) =
            showExclusiveSnackbar(controller, snackbarHostState)
    }

    fun cancelJob() {
        if (snackbarJob != null) {
            (snackbarJob as AttachmentJob).cancel(null)
            // After cancelling, the field holds a fresh Job rather than null. The show methods
            // then overwrite it with the newly launched job.
            snackbarJob = AttachmentJob()
        }
    }
}
