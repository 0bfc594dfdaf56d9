package unnamed

import androidx.compose.material.SnackbarDuration

internal class ClearCacheLambda(
    private val store: ExclusiveRunner,
    private val cacheKey: SnackbarDuration,
    private val onDone: SnackbarController) {

    /**
     * The current snackbar is dismissed before an empty snackbar is shown. onDone is cancelled
     * only after that snackbar returns.
     */
    suspend fun invokeSuspend() {
        store.currentSnackbarData?.dismiss()
        store.showSnackbar(
            message = "",
            duration = cacheKey
        )
        onDone.cancelJob()
    }
}
