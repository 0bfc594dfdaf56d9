package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * CancellationSuccessFragment's Hilt base: the component's view-model factory as the default one, which builds
 * CancellationSuccessViewModel (FeatureViewModelProvider 25). The injector has nothing to inject into the fragment
 * (HiltBaseFragment).
 */
abstract class HiltCancellationSuccessFragmentBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {
        generatedComponent()
    }
}

/** The cancellation success screen's view model: it reads the CancellationSuccessFragmentArgs and tracks MmbCancellationSuccess. */
typealias CancellationSuccessViewModel = MmbCancellationViewModel2

/** The cancellation success screen's one-off events. */
sealed class CancellationSuccessEvent {
    /** Done: back to the bookings list. */
    data object NavigateToHome : CancellationSuccessEvent()

    data object ContactSupport : CancellationSuccessEvent()
}

/**
 * A confirmed cancel (CancelBookingTask), as NavigationEventHandler2 kind 4 opens the success screen with it: the
 * booking, its booker's e-mail (null when the cancel does not know it) and its status.
 */
sealed interface CancellationResult

data class CancellationSucceeded(val bookingId: String, val bookerEmail: String?, val bookingStatus: BookingStatus?) :
    BookingEvent(), CancellationResult {

    /** CancellationSuccessFragmentArgs' bundle, key by key as NavigationEventHandler2 writes it. */
    fun toBundle(): Bundle = Bundle().apply {
        putString("bookingId", bookingId)
        putString("bookerEmail", bookerEmail)
        putSerializable("bookingStatus", bookingStatus)
    }
}

/** The bookings tab's screens that a Compose screen navigates to: Home is the tab's graph, which starts at the bookings list. */
sealed class BookingsDestination(val destinationId: Int) {
    sealed class NativePath(destinationId: Int) : BookingsDestination(destinationId) {
        data object Home : NativePath(R.id.bookings_graph)
    }
}

/** The navigation controller of the bookings screens that hosts this composition's fragment. */
@Composable
fun rememberBookingsNavController(): BookingsNavController {
    val view = LocalView.current
    return remember(view) { BookingsNavController(view.findNavController()) }
}

/** Navigates the bookings screens by [BookingsDestination]. */
class BookingsNavController(private val navController: NavController) {

    /** Opens [destination]; [builder] may pop the back stack up to a destination first. */
    fun navigate(destination: BookingsDestination, builder: BookingsNavOptions.() -> Unit) {
        val options = BookingsNavOptions().apply(builder)
        navController.navigate(destination.destinationId, null, navOptions {
            options.popUpTo?.let { popUpTo(it.destinationId) { inclusive = options.inclusive } }
        })
    }
}

/** Where [BookingsNavController.navigate] pops the back stack to, and whether that destination goes too. */
class BookingsNavOptions {
    var popUpTo: BookingsDestination? = null
    var inclusive = false

    fun popUpTo(destination: BookingsDestination, builder: PopUpToBuilder.() -> Unit) {
        popUpTo = destination
        inclusive = PopUpToBuilder().apply(builder).inclusive
    }
}

/** Hands each of this flow's events to [onEvent] while the caller is composed. */
@Composable
fun <T> Flow<T>.onEachEvent(onEvent: (T) -> Unit) {
    LaunchedEffect(this) { collect { onEvent(it) } }
}

/**
 * The cancellation success screen: the booking is cancelled, its reference, the confirmation e-mail's address when
 * known, and Done.
 */
@Composable
fun SuccessContent(uiState: LoadedState13, onDoneClicked: () -> Unit, modifier: Modifier) {
    val data = uiState.viewData
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.velvizo_native_bookings_amendmentConfirmation_bookingCancelled), style = MaterialTheme.typography.headlineSmall)
        Text(data.bookingReference)
        data.bookerEmail?.let { Text(stringResource(R.string.velvizo_native_bookings_amendmentConfirmation_confirmationEmailAt, it)) }
        Button(onClick = onDoneClicked, modifier = Modifier.fillMaxWidth().testTag("cancel_booking_btn_done")) {
            Text(stringResource(R.string.velvizo_native_bookings_cancellation_successDoneCta))
        }
    }
}
