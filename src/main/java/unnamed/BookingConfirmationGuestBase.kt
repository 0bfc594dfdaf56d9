package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.booking.ui.confirmationguest.BookingConfirmationGuestFragment
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The guest confirmation's login-intent source (BookingConfirmationGuestFragment.analyticsTracker): sign-in opens
 * the login screen from its context (LoginIntents.createLoginIntent).
 */
typealias BookingConfirmationTracker = ShareDataProvider

/**
 * BookingConfirmationGuestFragment's Hilt base: its navigator and login-intent source set on attach, and the
 * component's view-model factory as the default one (viewModels() takes BookingConfirmationViewModel from it,
 * FeatureViewModelProvider 10).
 */
abstract class BookingConfirmationGuestBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        val fragment = this as BookingConfirmationGuestFragment
        fragment.viewModelFactory = component.singletonComponent.navigatorProvider.get()
        fragment.analyticsTracker = component.singletonComponent.createAppContext()
    }
}

/** The screen's one-off events (the view model's event channel), each handed to [onEvent] once, while the screen is started. */
@Composable
fun <T> FragmentTransactionEffect(events: ReceiveChannel<T>, onEvent: (T) -> Unit) = events.LifecycleEffect(onEvent)

/**
 * The guest's confirmation: the booking's confirmation ([viewData]), the way to log in to see it among the
 * bookings ([onLoginClick]) and the way on without it ([onLaterClick]).
 */
@Composable
internal fun PrimaryButtonRowFor(
    viewData: BookingConfirmationGuestViewState,
    onLoginClick: () -> Unit,
    onLaterClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.padding(16.dp)) {
        Text(stringResource(R.string.velvizo_native_booking_confirmation_list_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.booking_details_confirmation_number))
        Text(viewData.bookingConfirmation, style = MaterialTheme.typography.titleMedium)
        Button(onClick = onLoginClick, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.orion_login)) }
        OutlinedButton(onClick = onLaterClick) { Text(stringResource(R.string.velvizo_rewards_takeover_secondary_action_title)) }
    }
}
