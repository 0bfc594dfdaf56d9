package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The confirm-change screen (MmbConfirmChangeFragment), over MmbConfirmChangeViewModel: it loads the booking's
 * travellers (loadTravellers), then shows the booking, the change's title and travellers, the booking's travellers,
 * the amendment error (BookingInfoMessage) and Confirm (MmbConfirmChangeViewModel.confirmChange; disabled while
 * sending or after repeated failures). [callUsViewModel] is the contact-support part, which this screen does not
 * show yet. Paddings chosen: not shown in the code.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SupportContent(
    callUsViewModel: CallUsViewModel,
    modifier: Modifier,
    navController: NavController,
    viewModel: MmbConfirmChangeViewModel,
) {
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.loadTravellers() }
    val change = viewModel.changeData
    Column(modifier.verticalScroll(rememberScrollState())) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            BackNavigationIcon { navController.navigateUp() }
            Text(stringResource(R.string.velvizo_native_mmb_confirm_change_title), style = MaterialTheme.typography.titleLarge)
        }
        if (change != null) {
            Text(change.bookingSummary.productName, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(change.mmbConfirmChangeType.getChangeTitleRes()), Modifier.padding(top = 12.dp))
            change.mmbConfirmChangeType.travellers.forEach { Text(it.fullName()) }
        }
        when (val s = state) {
            is MmbLoadedState -> {
                s.currentTravellers.forEach { traveller ->
                    Text("${traveller.fullName()} (${travelerLabel(traveller.ageGroup)})", Modifier.padding(top = 4.dp))
                }
                s.errorMessage?.let { message ->
                    Text(stringResource(message.title), Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error)
                    Text(stringResource(message.subTitle), color = MaterialTheme.colorScheme.error)
                }
                if (s.buttonLoading) CircularProgressIndicator(Modifier.padding(16.dp))
                Button(
                    onClick = { viewModel.confirmChange() },
                    enabled = !s.isConfirmDisabled && !s.buttonLoading,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) { Text(stringResource(R.string.velvizo_native_mmb_confirm_change_confirm)) }
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

/** The screens' system-bar padding under the name the confirm-change screen chains (as insetsPadding). */
fun Modifier.applyScreenInsets(): Modifier = insetsPadding()

/** The navigation-bar padding under the name the confirm-change screen chains (as screenStyle). */
fun Modifier.applyScreenStyle(): Modifier = screenStyle()

/** observeInFragment under the name MmbConfirmChangeFragment calls: each value while the view is started. */
fun <T> Flow<T>.observe(fragment: Fragment, observer: (T) -> Unit) = observeInFragment(fragment, observer)

/**
 * MmbConfirmChangeFragment's Hilt base: the component's view-model factory as the default one (MmbConfirmChangeViewModel,
 * ViewModelHolder 74; CallUsViewModel, 143), and the view model's events: the amendment's data is kept and shown on
 * the amended-booking screen (to_amendment_success) when the change went through; an error is told in a toast
 * (offline or something went wrong). The fragment has no injected fields.
 */
abstract class MmbConfirmChangeFragmentBase : InjectedComposeFragmentBase() {

    /** The amendment's data from SaveAmendBookingData, which GoToBookingAmended shows. */
    internal var amendmentData: AmendmentConfirmationData? = null

    override fun injectMembers() {}
}

/** The confirm-change view model's events, as MmbConfirmChangeFragment hands them on (see MmbConfirmChangeFragmentBase). */
internal fun MmbConfirmChangeFragmentBase.handleViewEvent(event: MmbConfirmChangeEvent) {
    when (event) {
        is MmbConfirmChangeEvent.SaveAmendBookingData -> amendmentData = event.data
        MmbConfirmChangeEvent.GoToBookingAmended -> amendmentData?.let {
            findNavController().navigateSafely(R.id.to_amendment_success, bundleOf("confirmationData" to it))
        }
        is MmbConfirmChangeEvent.ShowErrorScreen -> Toast.makeText(
            requireContext(),
            if (event.isOnline) R.string.orion_error_somethingWentWrong else R.string.velvizo_currently_offline_text,
            Toast.LENGTH_LONG,
        ).show()
        // The reloaded travellers are on screen already (MmbLoadedState.showDiff).
        MmbConfirmChangeEvent.ShowJustUpdatedBanner -> Unit
    }
}
