package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The booking confirmation list that BookingConfirmationListFragment shows after a checkout: the bookings the
// checkout made (bookingConfirmationList, kept to the arguments' item ids), the total and the confirmation email.

/** The screen's modifiers as BookingConfirmationListFragment and BookingConfirmationGuestFragment name them. */
fun Modifier.fillWidth(): Modifier = fillMaxWidth()

fun Modifier.withInsetsPadding(): Modifier = withScreenInsets()

/**
 * Loads the signed-in user's upcoming bookings (bookingConfirmationList) and keeps those the checkout made (the
 * arguments' item ids; all of them when none came) in [BookingConfirmationListViewModel.screenState]; a failed
 * load leaves its error there.
 */
suspend fun BookingConfirmationListViewModel.loadConfirmations() {
    screenState.value = null
    val response = runCatching { bookingsRepository.requests.listOperations.query(BookingConfirmationListQuery(), null).first() }
    val me = response.getOrNull()?.data?.user
    if (me == null) {
        screenState.value = response.exceptionOrNull() ?: response.getOrNull()?.exception
            ?: IllegalStateException(response.getOrNull()?.errors?.firstOrNull()?.message ?: "bookingConfirmationList: no user")
        return
    }
    val ids = itineraryItemIds.value?.toSet()
    val items = me.bookedItems.bookings.filterIsInstance<Booking8>().filter { ids == null || it.id in ids }
    screenState.value = BookingConfirmationListData(
        firstName = null,
        totalPrice = totalPrice,
        items = ArrayList(items),
        email = me.email,
        showRewards = items.any { it.credit?.eligibleForIssuance == true },
    )
}

/** Loads the list again (the error's retry). */
fun BookingConfirmationListViewModel.refresh() {
    viewModelScope.launch { loadConfirmations() }
}

/**
 * Draws the view model's state: a spinner while the bookings load, the error with a retry, or the confirmation:
 * the email it went to, the total, one row a booking ([onSelect] opens it), the way to the bookings ([onView])
 * and close ([onClose]); back is [onBack].
 */
@Composable
fun BookingConfirmationListCard(
    viewModel: BookingConfirmationListViewModel,
    modifier: Modifier,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onView: () -> Unit,
    onSelect: (String) -> Unit,
    onClose: () -> Unit,
) {
    LaunchedEffect(viewModel) {
        if (viewModel.screenState.value !is BookingConfirmationListData) viewModel.loadConfirmations()
    }
    val state by viewModel.screenState.collectAsState()
    when (val current = state) {
        null -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is BookingConfirmationListData -> Column(modifier) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.velvizo_native_close)) }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            current.firstName?.let { stringResource(R.string.velvizo_bookings_confirmation_title, it) }
                                ?: stringResource(R.string.velvizo_native_booking_confirmation_list_title),
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        current.email?.let { Text(stringResource(R.string.velvizo_bookings_confirmation_description, it)) }
                        Text(current.totalPrice, style = MaterialTheme.typography.titleMedium)
                    }
                }
                items(current.items.filterIsInstance<Booking8>(), key = { it.id }) { booking ->
                    HorizontalDivider()
                    Column(Modifier.fillMaxWidth().clickable { onSelect(booking.id) }.padding(16.dp)) {
                        Text(booking.bookedProduct.name, style = MaterialTheme.typography.titleMedium)
                        Text(booking.travelInformation.departureDateTime.departureDate.toString())
                        val price = booking.discountedPrice.priceAttributes
                        Text(Money(price.amount, price.currency.currencyCode).formatMoneyAmount() ?: "")
                        Text(stringResource(R.string.velvizo_bookings_cta_view_booking), color = MaterialTheme.colorScheme.primary)
                    }
                }
            }
            Button(onClick = onView, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.velvizo_booking_reservationsharing_invalidinvite_cta))
            }
        }
        else -> Column(
            modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.orion_error_somethingWentWrong))
            Button(onClick = onRetry) { Text(stringResource(R.string.orion_retry)) }
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.velvizo_native_close)) }
        }
    }
}
