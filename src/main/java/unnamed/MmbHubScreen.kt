package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.velvizo.android.booking.ui.changecard.ShowChangeCardBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/** MmbHubFragment's listener: the app's navigator, which MmbHubFragmentBase injects into it (navigatorProvider). */
typealias MmbHubFragmentListener = DeeplinkNavigator

/**
 * The manage-my-booking hub: loads the booking when first shown, then draws a spinner, the error
 * with a retry, or the loaded booking (product, option, pickup point, travellers), the actions its
 * allowed actions permit (a card to change opens the change card dialog) and its more information row. The view model's events open their screens through the fragment's nav controller
 * (routeMmbHubEvent); its action channel (the credits section's events, a section this screen does
 * not draw) is drained while the screen is shown, so its senders never wait.
 */
@Composable
fun MmbHubScreen(
    viewModel: MmbHubViewModel,
    changeCardCancelViewModel: ChangeCardCancelViewModel,
    navigator: AppNavigator,
    navController: NavController,
    modifier: Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.refresh(false) }
    val context = LocalContext.current
    // The change card dialog (ShowChangeCardBottomSheetState, as the hub's ChangeCardEvent sets it), open until it closes itself.
    var changeCard by rememberSaveable { mutableStateOf(ShowChangeCardBottomSheetState()) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect {
            if (it is OpenChangeCard) changeCard = ShowChangeCardBottomSheetState(true, it.bookingId) else routeMmbHubEvent(it, navController, context)
        }
    }
    if (changeCard.show) ChangeCardDialog(changeCard.bookingId, changeCardCancelViewModel, finishEditMode = { changeCard = ShowChangeCardBottomSheetState() })
    LaunchedEffect(viewModel) { viewModel.actionFlow.collect { } }
    when (val current = state) {
        is BookingScreenState2 -> Column(modifier.verticalScroll(rememberScrollState())) {
            val booking = current.content.booking
            Text(booking.productName, style = MaterialTheme.typography.titleLarge)
            booking.tourGradeName?.let { Text(it) }
            // The pickup point row (MmbActivitiesSection's rule): shown for a chosen, editable or given point, opened if editable
            if (booking.travelInfo.pickupLocationSelected || booking.editPickupPointAllowed || booking.pickupPoint.isNotEmpty()) {
                Text(stringResource(R.string.velvizo_native_bookings_mmbHub_activities_pickupPoint_v2))
                val pickupPoint = booking.pickupPoint.ifEmpty { stringResource(R.string.velvizo_native_bookings_mmbHub_activities_selectPickupPoint_v2) }
                if (booking.editPickupPointAllowed) {
                    Button(onClick = viewModel::onPickupPoint, Modifier.testTag("mmb_hub_activity_btn_pickup_point")) { Text(pickupPoint) }
                } else {
                    Text(pickupPoint)
                }
            }
            booking.travellers.forEach { traveller ->
                Text(listOfNotNull(traveller.firstName, traveller.lastName).joinToString(" "), Modifier.fillMaxWidth())
            }
            val actions = booking.allowedActions
            if (actions.canUpdateTravelers) {
                Button(onClick = viewModel::onAddTraveller) { Text(stringResource(R.string.velvizo_native_bookings_addTravellers_title)) }
            }
            Button(onClick = viewModel::onAllTravellers) { Text(stringResource(R.string.velvizo_native_bookings_allTravellers_title)) }
            if (actions.canChangeTourOption || actions.canChangeDate) {
                Button(onClick = viewModel::onChangeTourGrade) { Text(stringResource(R.string.velvizo_bookings_cta_edit_booking)) }
            }
            if (actions.canChangeCard) {
                Button(onClick = viewModel::onChangeCard) { Text(stringResource(R.string.velvizo_native_bookings_edit_changeCardCTA)) }
            }
            Button(onClick = viewModel::onContactSupport) { Text(stringResource(R.string.hs_listings_menu_contact_support)) }
            if (actions.canCancelBooking) {
                Button(onClick = viewModel::onCancelBooking) { Text(stringResource(R.string.velvizo_native_bookings_mmbHub_cancelBookingCTA)) }
            }
            // The more information section (MoreInformationSection): the booking's one contact action
            Text(stringResource(R.string.velvizo_native_more_information), style = MaterialTheme.typography.titleMedium)
            Button(onClick = { viewModel.onMoreInformationActionClicked(booking.moreInformationAction) }, Modifier.testTag("mmb_hub_information_btn_support")) {
                Text(stringResource(booking.moreInformationAction.stringRes))
            }
        }
        is ErrorMapperEvent -> Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.orion_error_somethingWentWrong))
            Button(onClick = { viewModel.refresh(false) }) { Text(stringResource(R.string.orion_retry)) }
        }
        else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * Opens the screen of one hub event on the root graph, with the arguments its destination reads:
 * add traveller and all travellers take the booking (mmbData), change tour option opens manage
 * activity with it, cancel booking opens the cancellation screen (MmbCancellationFragment) with its
 * MmbCancellationData, contact options and web pages take their own arguments, and the conversation with the tour
 * operator (ConversationKey) opens on to_conversation as the booking details open it. Other events open nothing.
 */
fun routeMmbHubEvent(event: Any?, navController: NavController, context: android.content.Context) {
    when (event) {
        is OpenAddTraveller -> navController.navigate(R.id.to_add_traveller, AddTravellerFragmentArgs(event.mmbData).toBundle())
        is OpenAllTravellersAction -> navController.navigate(R.id.to_all_travellers, bundleOf("mmbData" to event.mmbData))
        is OpenChangeTourGrade -> navController.navigate(R.id.to_manage_activity, bundleOf("mmbData" to event.mmbData))
        is OpenContactCsOptions -> navController.navigate(
            R.id.to_contact_cs_options,
            ContactCsOptionsFragmentArgs(ContactCsOptionsData(event.bookingId, event.bookingStatusAnalyticsName, event.productId)).toBundle(),
        )
        is OpenWebView3 -> navController.navigate(R.id.to_webview, WebViewFragmentArgs(event.url, context.getString(event.titleRes)).toBundle())
        is CancelBookingClicked -> navController.navigate(
            R.id.mmb_cancellation_fragment,
            MmbCancellationFragmentArgs(MmbCancellationData(event.productCancellationPolicy, event.bookingId, event.bookingStatus)).toBundle(),
        )
        is ConversationKey -> navController.navigate(R.id.to_conversation, ConversationFragmentArgs(null, event.bookingId).toBundle())
        else -> Unit
    }
}
