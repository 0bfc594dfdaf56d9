package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The lowered screens' slots bound to a view model (UiHelpers.ViewModelScreen passes kind 4 as its
 * bottom bar): kind 4 is the cancellation screen's confirm (cancelBooking(true), as the confirm
 * dialog's ActionDispatcher3 kind 12 passes it) and keep-booking buttons, enabled while the
 * screen holds its cancellation data.
 * chosen: not shown in the code (the buttons' layout and padding)
 */
class ViewModelContentLambda(private val viewModel: Any, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> composer.call {
                val vm = viewModel as MmbCancellationViewModel
                val enabled = vm.cancellationData != null
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Button(onClick = { vm.cancelBooking(true) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.booking_details_cancel_booking))
                    }
                    OutlinedButton(onClick = { vm.keepBooking() }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.velvizo_bookings_cancellation_confirm_keep_booking))
                    }
                }
            }
            else -> throw IllegalArgumentException("ViewModelContentLambda kind $kind is not written")
        }
    }
}
