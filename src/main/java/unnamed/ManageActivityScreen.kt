package unnamed

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.booking.ui.manageactivity.ManageActivityFragment
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.mobile.android.R
import java.time.LocalDate

/**
 * The change-date-or-option screen (ManageActivityFragment), over ActivityViewModel's state: a
 * progress indicator while loading; the error screen with a retry; else the selected date (tapping
 * it picks another, ActivityViewModel.changeDate), the date's options (a fixed option is selected on
 * tap) and Continue (ActivityViewModel.confirmChange), which opens the confirm-change screen
 * (OpenConfirmChange). [paymentDueViewModel] and [paymentNavController] are the pay-now path
 * (ShowPayNow), which opens the pay now sheet over the screen. Paddings chosen: not shown in the code.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ManageActivityScreen(
    modifier: Modifier,
    viewModel: ActivityViewModel,
    paymentDueViewModel: PayNowViewModel,
    navController: NavController,
    paymentNavController: AppNavigator,
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The pay now sheet (an option that needs the reserved booking paid first), open from ShowPayNow until closed.
    var payNowOpen by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.PostState.collect { event ->
            if (event is OpenConfirmChange) {
                navController.navigateSafely(R.id.to_confirm_change, MmbConfirmChangeFragmentArgs(event.confirmChangeData).toBundle())
            }
            if (event is ShowPayNow) {
                val booking = event.booking
                paymentDueViewModel.setPaymentData(PayNowBookingData(booking.id, booking.productCode, booking.itineraryId, event.totalPrice), true)
                payNowOpen = true
            }
        }
    }
    Column(modifier.verticalScroll(rememberScrollState())) {
        when (val s = state) {
            is AmendBookingViewState.ErrorScreen -> {
                Text(stringResource(if (s.isConnectionOffline) R.string.velvizo_currently_offline_text else R.string.orion_error_somethingWentWrong))
                val bookingId = viewModel.mmbData?.booking?.id
                if (bookingId != null) {
                    Button(onClick = { viewModel.refresh(bookingId, false) }) { Text(stringResource(R.string.orion_retry)) }
                }
            }
            is ScreenState -> {
                TextButton(onClick = {
                    DatePickerDialog(context, { _, year, month, day ->
                        viewModel.changeDate(LocalDate.of(year, month + 1, day), false)
                    }, s.selectedDate.year, s.selectedDate.monthValue - 1, s.selectedDate.dayOfMonth).show()
                }) {
                    Text(BookingUiUtils.formatDateTime(s.selectedDate, excludeTime = true))
                }
                if (s.showOptionsLoading) CircularProgressIndicator(Modifier.padding(16.dp))
                s.options.filterIsInstance<AmendBookingOption>().forEach { option ->
                    val fixed = option as? AmendBookingOption.FixedAmendmentOption
                    val selected = fixed != null && fixed == s.selectedFixedOption
                    val title = when (option) {
                        is AmendBookingOption.FixedAmendmentOption -> option.tourOption.title
                        is AmendBookingOption.TimedAmendmentOption -> option.tourOption.title
                    }
                    Text(
                        (if (selected) "\u2713 " else "") + title,
                        Modifier.fillMaxWidth()
                            .clickable(enabled = fixed?.available == true) { viewModel.selectOption(fixed!!) }
                            .padding(vertical = 12.dp),
                        style = if (selected) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium,
                    )
                }
                Button(onClick = viewModel::confirmChange, enabled = s.selectedFixedOption != null) {
                    Text(stringResource(R.string.common_Continue))
                }
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
    if (payNowOpen) {
        val close = { payNowOpen = false }
        Box(Modifier.fillMaxSize()) {
            Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), tonalElevation = 6.dp, shadowElevation = 6.dp) {
                // Paid: the sheet closes and the booking's dates and options load again; a failed payment closes it.
                PayNowSheet(paymentDueViewModel, rememberCoroutineScope(), onNavigateToPdp = {}, onAction = close,
                    onPaySuccess = { close(); viewModel.mmbData?.booking?.id?.let { viewModel.refresh(it, false) } }, onDismiss = close)
            }
        }
    }
}

/** Selects the fixed [option] of the shown date: Continue then confirms it. */
internal fun ActivityViewModel.selectOption(option: AmendBookingOption.FixedAmendmentOption) {
    val screenState = uiState.value as? ScreenState ?: return
    selectedOption = option
    uiState.value = screenState.copy(selectedFixedOption = option, isContinueButtonEnabled = true)
}

/**
 * ManageActivityFragment's Hilt base: its navigator (navController) set on attach, before Content
 * first composes, and the component's view-model factory as the default one (ActivityViewModel,
 * FeatureViewModelProvider 71; PayNowViewModel).
 */
abstract class ManageActivityBaseFragment : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as ManageActivityFragment).navController = component.singletonComponent.navigatorProvider.get()
    }
}
