/*
 * Shows the booking edit-card bottom sheet with a title from a string resource and
 * BookingEditCardContent1 as its body. Events from the view model's flow go to an
 * ActionEventHandler built from onDismiss and the context, and onDismiss also serves as the
 * sheet's dismiss request.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

internal object BookingEditCardScreen {
    @Composable
    internal fun EditBookingCard(
        coroutineScope: CoroutineScope,
        bookingId: String,
        viewModel: ChangeCardCancelViewModel,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        // remember is keyed on onDismiss and context, so the handler is rebuilt only when one of
        // them changes.
        viewModel.eventsFlow.LifecycleEffect(remember(onDismiss, context) { ActionEventHandler(onDismiss, context) })
        bottomSheet(
            title = stringResource(R.string.velvizo_native_bookings_edit_editCardTitle),
            content = {
                BookingEditCardContent1(
                    viewModel = viewModel,
                    bookingId = bookingId,
                )
            },
            coroutineScope = coroutineScope,
            onDismissRequest = onDismiss,
        )
    }
}
