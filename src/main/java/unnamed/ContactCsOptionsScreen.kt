package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.booking.ui.contactcsoptions.ShowContactCsBottomSheet
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.mobile.android.R

/**
 * The contact options screen (ContactCsOptionsFragment): a top bar with back, then, once the options have loaded,
 * one choice per contact (the tour operator first, chosen at the start) with the topics it answers, and the chosen
 * contact's ways: contact the tour operator, or call Velvizo support (where the device can call: the support
 * numbers, a tap dials one) and chat (where the support chat is on). Paddings chosen: not shown in the code.
 */
@Composable
fun ComposableLambdaWrapper(modifier: Modifier, viewModel: ContactUsViewModel, callbacks: ContactCsCallbacks) {
    val state by viewModel.viewState.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackNavigationIcon(callbacks.onBackButtonClick)
            Text(stringResource(R.string.hs_listings_menu_contact_support), style = MaterialTheme.typography.titleLarge)
        }
        when (val current = state) {
            is ContactCsSuccess -> ContactCsOptionsContent(current.contactCsViewData, callbacks)
            else -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
private fun ContactCsOptionsContent(data: ContactCsViewData, callbacks: ContactCsCallbacks) {
    var selected by rememberSaveable { mutableStateOf(data.initialOption) }
    var numbersSheet by remember { mutableStateOf(ShowContactCsBottomSheet()) }
    data.options.forEach { option ->
        Row(
            Modifier
                .fillMaxWidth()
                .selectable(selected = option.type == selected) {
                    selected = option.type
                    callbacks.onRadioButtonSelected(option.type)
                }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = option.type == selected, onClick = null)
            Column(Modifier.padding(start = 8.dp)) {
                Text(stringResource(option.type.titleRes()), style = MaterialTheme.typography.titleMedium)
                option.detailList.forEach { Text(stringResource(it.textRes())) }
            }
        }
    }
    when (selected) {
        ContactCsType.TOUR_OPERATOR -> Button(onClick = callbacks.onContactTourOperatorClicked) {
            Text(stringResource(R.string.orion_ticket_contact_tour_operator))
        }
        ContactCsType.VELVIZO_SUPPORT -> {
            if (data.isTelephonyAvailable && data.customerSupportNumbers.isNotEmpty()) {
                Button(onClick = {
                    callbacks.onCallVelvizoButtonClicked()
                    numbersSheet = ShowContactCsBottomSheet(true, data.customerSupportNumbers)
                }) { Text(stringResource(R.string.call_us)) }
            }
            if (data.isSalesforceEnabled) {
                Button(onClick = callbacks.onChatNowButtonClicked) { Text(stringResource(R.string.msg_chat_title)) }
            }
        }
    }
    if (numbersSheet.show) {
        SupportNumbersDialog(numbersSheet.customerSupportNumbers, onDismiss = { numbersSheet = ShowContactCsBottomSheet() })
    }
}

/** The support numbers to call: a tap hands the number's country code to [onCall] and opens the dialer. */
@Composable
private fun SupportNumbersDialog(numbers: List<CustomerSupportNumber>, onDismiss: () -> Unit, onCall: (String) -> Unit = {}) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.call_us)) },
        text = {
            Column {
                numbers.forEach { number ->
                    Text(
                        "${number.countryText ?: number.countryCode} ${number.phoneNumber}",
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                onDismiss()
                                onCall(number.countryCode)
                                context.dialPhoneNumber(number.phoneNumber)
                            }
                            .padding(vertical = 12.dp),
                    )
                }
            }
        },
        // chosen: not shown in the code: the list closes with the platform's cancel.
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * The contact options screen's events, each view model's on its own: the screen's links open in the browser and its
 * back closes it; the tour operator's contact page opens in the web view; the call flow's support numbers
 * (SupportCallAction, CallUsViewModel.openCallUs) are offered to dial, its help centre opens in the web view.
 */
@Composable
fun ActionIconResolver(
    contactUsViewModel: ContactUsViewModel,
    contactCsOptionsViewModel: ContactCsOptionsViewModel,
    callUsViewModel: CallUsViewModel,
    productCode: String,
    navController: NavController,
    navigator: Navigator,
) {
    val context = LocalContext.current
    var supportCall by remember { mutableStateOf<SupportCallAction?>(null) }
    LaunchedEffect(contactUsViewModel) {
        contactUsViewModel.eventsFlow.collect { event ->
            when (event) {
                is OpenBrowserAction -> context.openBrowser(Uri.parse(event.url))
                is ContactCsDismissed -> navController.navigateUp()
            }
        }
    }
    LaunchedEffect(contactCsOptionsViewModel) {
        contactCsOptionsViewModel.events.collect { event ->
            if (event is OpenBrowserAction) {
                navController.navigateToWebView(event.url, context.getString(R.string.orion_ticket_contact_tour_operator), false)
            }
        }
    }
    LaunchedEffect(callUsViewModel) {
        callUsViewModel.eventFlow.collect { event ->
            when (event) {
                is SupportCallAction -> supportCall = event
                is HelpCentre -> navController.navigateToWebView(event.helpCentreUrl, context.getString(R.string.hs_listings_menu_contact_support), false)
            }
        }
    }
    supportCall?.let { action ->
        SupportNumbersDialog(action.customerSupportNumbers, onDismiss = { supportCall = null }, onCall = action.onPerformCallViaDrawer)
    }
}

/** An option's name: the tour operator, or Velvizo support. */
private fun ContactCsType.titleRes(): Int = when (this) {
    ContactCsType.TOUR_OPERATOR -> R.string.booking_details_activity_details_activity_provider_title
    ContactCsType.VELVIZO_SUPPORT -> R.string.booking_details_velvizo_support_subtitle
}

/** A topic's words (the contact options' topics strings). */
private fun ContactCsTopic.textRes(): Int = when (this) {
    ContactCsTopic.PICK_UP_DETAILS -> R.string.contact_cs_topic_pick_up_details
    ContactCsTopic.ACTIVITY_DETAILS -> R.string.contact_cs_topic_activity_details
    ContactCsTopic.BOOKING_MANAGEMENT -> R.string.contact_cs_topic_booking_management
    ContactCsTopic.PAYMENT_DETAILS -> R.string.contact_cs_topic_payment_details
}
