package unnamed

class SnackbarController (val scope: kotlinx.coroutines.CoroutineScope) {
    var snackbarJob: AttachmentJob? = null

    init {
        cancelJob()
    }

    companion object {
        /**
         * Any job already held is cancelled before the new launch, so at most one snackbar job is
         * tracked per controller.
         */
        fun showSnackbar(controller: SnackbarController, snackbarHostState: TransitionRunner) {
            val scope = controller.scope
            val duration = androidx.compose.material3.SnackbarDuration.Short
            val tag = if (controller.snackbarJob == null) {
                CoroutineLauncher.C(scope,null, null, CacheResetCoroutine(snackbarHostState,duration,controller,null,0),3)
            } else {
                controller.cancelJob()
                val launch = CoroutineLauncher.C(scope, null, null, CacheResetCoroutine(snackbarHostState, duration, controller, null, 1), 3)
                launch
            }
            // The launched handle must be an AttachmentJob, or this cast throws.
            controller.snackbarJob = (tag as AttachmentJob)

        }
        /**
         * Follows the same cancel-then-launch rule as showSnackbar.
         */
        fun showExclusiveSnackbar(controller: SnackbarController, snackbarHostState: ExclusiveRunner) {
            val duration = CacheKey5.Short
            val scope = controller.scope
            val tag = if (controller.snackbarJob == null) {
                CoroutineLauncher.C(scope, null, null, ClearCacheLambda(snackbarHostState,duration,controller,null,0),3)
            } else {
                controller.cancelJob()
                val launch = CoroutineLauncher.C(scope,null, null, ClearCacheLambda(snackbarHostState,duration,controller,null,1),3)
                launch
            }
            controller.snackbarJob = (tag as AttachmentJob)
        }
    }

    fun cancelJob() {
        if (snackbarJob != null) {
            (snackbarJob as AttachmentJob).cancel(null)
            snackbarJob = AppHelpers.createEmptyState()
        }
    }
}
