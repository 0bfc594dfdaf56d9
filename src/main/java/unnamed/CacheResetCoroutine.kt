/*
 * Dismisses any snackbar now shown, shows one with empty text and the given duration, then cancels
 * onDone's job.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration

class CacheResetCoroutine(
    private val repository: TransitionRunner,
    private val request: SnackbarDuration,
    private val onDone: SnackbarController,
) {
    suspend operator fun invoke() {
        repository.currentSnackbarData?.dismiss()
        repository.showSnackbar("", duration = request)
        onDone.cancelJob()
    }
}
