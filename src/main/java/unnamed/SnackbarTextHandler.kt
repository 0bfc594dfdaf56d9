/*
 * Shows each given text as a snackbar with a dismiss action, launched in a new coroutine in scope.
 * invoke returns at once and does not wait for the snackbar or its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarHostState

internal class SnackbarTextHandler(
  private val scope: CoroutineScope,
  private val snackbarState: SnackbarHostState,
  private val ktx: Int
) : (String) -> Unit {
  override fun invoke(snackBarText: String) {
    if (ktx == 0) {
      scope.launch {
        snackbarState.showSnackbar(message = snackBarText, withDismissAction = true)
      }
    } else {
      scope.launch { snackbarState.showSnackbar(message = snackBarText, withDismissAction = true) }
    }
  }
}
