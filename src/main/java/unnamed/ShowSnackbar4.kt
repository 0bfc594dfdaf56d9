/*
 * Suspend lambda that sends a GenericSnackbarEvent for the given snackbar data to the view model's
 * event channel. Mode 0 sends it after a 50 ms delay; any other mode sends it at once.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowSnackbar4(
    private val owner: WishlistViewModel,
    private val snackbar: SnackbarData.Generic,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // mode 0 waits briefly before sending the snackbar event
                delay(50)
                owner.eventChannel.send(GenericSnackbarEvent(snackbar))
            }
            else -> owner.eventChannel.send(GenericSnackbarEvent(snackbar))
        }
    }
}
