package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/** The reservation sharing takeover's call to action (accept the invite, or share it). */
data class OnboardingActions(val onAccept: () -> Unit)

/**
 * The reservation sharing takeover's content for this state: a progress indicator while loading; once loaded the
 * booking (title, date, time remaining), the title, subtitle and disclaimer and the call to action
 * ([OnboardingActions.onAccept], loading while it runs); on an error its title, subtitle and retry. Paddings chosen:
 * not shown in the code.
 */
@Composable
fun ConfirmationState.OnboardingScreen(actions: OnboardingActions, modifier: Modifier) {
    val context = LocalContext.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (val state = this@OnboardingScreen) {
            is ConfirmationLoaded -> {
                Text(state.shareableBookingData.title, style = MaterialTheme.typography.titleMedium)
                Text(state.shareableBookingData.date)
                Text(state.shareableBookingData.timeRemaining.asString(context))
                Text(state.title.asString(context), style = MaterialTheme.typography.headlineSmall)
                Text(state.subtitle.asString(context))
                state.disclaimer?.let { Text(it.asString(context), style = MaterialTheme.typography.bodySmall) }
                Button(onClick = actions.onAccept, enabled = !state.isCtaLoading, modifier = Modifier.fillMaxWidth()) {
                    if (state.isCtaLoading) CircularProgressIndicator(Modifier.padding(2.dp)) else Text(state.ctaText.asString(context))
                }
            }
            is ErrorState8 -> {
                Text(state.title.asString(context), style = MaterialTheme.typography.headlineSmall)
                Text(state.subtitle.asString(context))
                Button(onClick = state.onCtaClick, modifier = Modifier.fillMaxWidth()) { Text(state.ctaText.asString(context)) }
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

/** The takeover's top bar: the close button alone. */
@Composable
fun CloseTopBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.velvizo_common_accessibility_close))
        }
    }
}

/**
 * Acts on the takeover's events ([events], ReservationSharingViewModel.takeoverState): a LaunchIntent starts through
 * [launcher] (the share chooser; its return is the sharing accepted), BackEvent goes back, CloseEvent closes the
 * host activity (as the close button does), ViewBookingEvent opens the booking over Explore through [navigator];
 * each event acted on is then handed to [onTriggered].
 */
@Composable
fun OnboardingEvents(
    navController: NavController,
    navigator: Navigator,
    events: Flow<Any>,
    launcher: ActivityResultLauncher<Intent>,
    onTriggered: (Any) -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is LaunchIntent -> launcher.launch(event.intent)
                BackEvent -> if (!navController.popBackStack()) context.findActivity()?.finish()
                CloseEvent -> context.findActivity()?.finish()
                is ViewBookingEvent -> navigator.launchDestinations(
                    destinationId = R.id.explore_fragment,
                    destinationId2 = R.id.booking_details_fragment,
                    addDestinationBundle1 = BookingDetailsFragmentArgs(event.bookingId).toBundle(),
                )
            }
            onTriggered(event)
        }
    }
}

/**
 * The takeover's quit dialog: back asks whether to leave; [onClick] gets the answer (true: leave, false: stay).
 */
@Composable
fun QuitDialogEvent(onClick: (Boolean) -> Unit) {
    var asking by remember { mutableStateOf(false) }
    BackHandler { asking = true }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false; onClick(false) },
            title = { Text(stringResource(R.string.velvizo_booking_reservationsharing_takeover_quit_title)) },
            confirmButton = {
                TextButton(onClick = { asking = false; onClick(true) }) {
                    Text(stringResource(R.string.velvizo_booking_reservationsharing_section_leave_alert_confirmButton))
                }
            },
            dismissButton = {
                TextButton(onClick = { asking = false; onClick(false) }) { Text(stringResource(R.string.orion_cancel)) }
            },
        )
    }
}

/**
 * The takeover fragment's result contract (kind 4, the one it builds): starts the given intent for a result, the
 * result being the launched screen's code and intent.
 */
class ResultContract(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

/** The takeover's size at the start of its modifier chain (as fillFraction). */
fun Modifier.fillMax(fraction: Float): Modifier = fillFraction(fraction)

/** The screen's NavController (the fragment's). */
fun Fragment.screenNavController(): NavController = findNavController()

/**
 * ReservationSharingTakeoverFragment's Hilt base: its navigator set on attach, and the component's view-model factory
 * as the default one (ReservationSharingViewModel, FeatureViewModelProvider 111).
 */
abstract class ReservationSharingTakeoverFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as ReservationSharingTakeoverFragment).navigator = component.singletonComponent.navigatorProvider.get()
    }
}
