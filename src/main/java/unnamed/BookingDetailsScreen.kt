package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/**
 * The booking details screen's own clicks (BookingDetailsFragment passes them); the section clicks
 * are carried by the sections that ComposeBookingDetailsViewModel builds.
 * chosen: not shown in the code (the six slots' names and what each one is for)
 */
class BookingDetailsScreenCallbacks(
    val onBackClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onDialogActionClick: () -> Unit,
    val onDialogDismiss: () -> Unit,
    val onShareClick: () -> Unit,
    val onRefresh: () -> Unit,
)

/**
 * Draws [state]: a spinner until the booking is loaded, the error with a retry, or the loaded
 * sections in order in one list that scrolls with [listState], with the share action when the
 * booking can be shared and the dialog over them.
 */
@Composable
fun BookingDetailsScreen(
    state: BookingUiState,
    callbacks: BookingDetailsScreenCallbacks,
    modifier: Modifier,
    listState: LazyListState,
) {
    when (state) {
        is BookingUiState.Initial -> Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is BookingUiState.Error -> Column(
            modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.orion_error_somethingWentWrong))
            Button(onClick = callbacks.onRetryClick) { Text(stringResource(R.string.orion_retry)) }
        }
        is BookingUiState.Loaded -> Box(modifier) {
            val content = state.content
            LazyColumn(Modifier.fillMaxWidth(), state = listState) {
                if (content.canShare) {
                    item {
                        TextButton(onClick = {
                            content.onShareClick()
                            callbacks.onShareClick()
                        }) { Text(stringResource(R.string.velvizo_native_booking_details_share_your_booking)) }
                    }
                }
                itemsIndexed(content.sections) { index, section ->
                    if (index > 0) HorizontalDivider()
                    BookingDetailsSectionContent(section)
                }
            }
            // The drawer a row opened (the view model's sectionData: add to calendar, what's included, a policy) over
            // the list's foot; its close is the screen's dismiss. Elevation chosen: not shown in the code.
            content.sectionData?.let { drawer ->
                Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), tonalElevation = 6.dp, shadowElevation = 6.dp) {
                    Column(Modifier.fillMaxWidth()) {
                        BookingDetailsSectionContent(drawer)
                        TextButton(onClick = callbacks.onDialogDismiss) { Text(stringResource(R.string.velvizo_common_accessibility_close)) }
                    }
                }
            }
            when (val dialog = content.dialog) {
                BookingDialogState.Progress -> Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                is BookingDialogState.Message -> AlertDialog(
                    onDismissRequest = callbacks.onDialogDismiss,
                    title = dialog.title?.let { { Text(it.resolveComposable()) } },
                    text = dialog.message?.let { { Text(it.resolveComposable()) } },
                    // Its action (remove the companion, leave the trip) is the dialog action's click.
                    confirmButton = {
                        TextButton(onClick = callbacks.onDialogActionClick) {
                            Text(dialog.actionPrompt?.resolveComposable() ?: stringResource(R.string.orion_retry))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = callbacks.onDialogDismiss) {
                            Text(stringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_cancel))
                        }
                    },
                )
                null -> Unit
            }
        }
    }
}

/** One section: the overview's status, its title, its rows (title and subtitle, clickable where the row has a click) and its best action. */
@Composable
private fun BookingDetailsSectionContent(section: BookingSectionItem) {
    Column(Modifier.fillMaxWidth()) {
        // The overview's status (confirmed, cancelled, ...) above its title.
        if (section is OverviewSection) Text(section.statusText.resolveComposable(), style = MaterialTheme.typography.labelLarge)
        bookingSectionTitle(section)?.let { Text(it.resolveComposable(), style = MaterialTheme.typography.titleMedium) }
        bookingSectionRows(section).forEach { row ->
            val click = row.click
            Column(if (click != null) Modifier.fillMaxWidth().clickable(onClick = click.onClick) else Modifier.fillMaxWidth()) {
                Text(row.title.resolveComposable())
                row.subtitle?.let { Text(it.resolveComposable(), style = MaterialTheme.typography.bodySmall) }
            }
        }
        when (section) {
            is ExInfo -> Text(section.text)
            is DrawerData -> (section.inclusions + section.exclusions).forEach { Text(it) }
            is AddToCalendarData -> TextButton(onClick = section.onAddToCalendar) {
                Text(listOfNotNull(section.date, section.time).map { it.resolveComposable() }.joinToString(" "))
            }
            is ReservationSharingSection -> {
                // A travel companion (one with a reference; the booker has none) can be removed.
                section.travellers.forEach { traveller ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("${traveller.firstName} ${traveller.lastNameInitial}", Modifier.weight(1f))
                        if (!traveller.travelCompanionRef.isNullOrEmpty()) TextButton(onClick = { section.onRemoveClick(traveller) }) {
                            Text(stringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_confirmButton))
                        }
                    }
                }
                // Sharing with more travel companions (the section's manage click), while the booking may still be shared.
                if (section.canShare) TextButton(onClick = section.onManageClick) { Text(stringResource(R.string.velvizo_booking_reservationsharing_share_invite_cta)) }
            }
            // The credit earned on the booking (the payment section's rewards banner); a tap opens the credits.
            is PaymentSection -> section.rewardsSectionData?.let { banner ->
                Column(Modifier.fillMaxWidth().clickable(onClick = banner.onRewardsClick)) {
                    Text(stringResource(R.string.velvizo_rewards_you_earned) + " " + (banner.issuedCredit.amount.formatMoney(false, 7) ?: ""))
                    Text(stringResource(R.string.booking_credits_view_cta), style = MaterialTheme.typography.labelLarge)
                }
            }
            // The activity provider's message and call buttons (shown when the booking allows them).
            is ActivityDetails -> listOfNotNull(section.messageButton, section.callButton).forEach { button ->
                TextButton(onClick = button.onClick) { Text(button.text.resolveComposable()) }
            }
            else -> Unit
        }
        section.nextBestActionData?.let { banner ->
            Text(banner.title.resolveComposable(), style = MaterialTheme.typography.titleSmall)
            Text(banner.subtitle.resolveComposable())
            banner.ctaTitle?.let { cta -> TextButton(onClick = banner.onCtaClick) { Text(cta.resolveComposable()) } }
        }
    }
}

private fun bookingSectionTitle(section: BookingSectionItem): UiText? = when (section) {
    is OverviewSection -> section.titleText
    is ActivityDetails -> section.title
    is DirectionsSection -> section.title
    is PaymentSection -> section.title
    is ReservationSharingItem -> section.title
    is ReservationSharingSection -> section.title
    is SupportSection -> section.title
    is AddToCalendarData -> UiText.StringResource(R.string.velvizo_bookings_cta_add_to_calendar)
    else -> null
}

private fun bookingSectionRows(section: BookingSectionItem): List<DetailsItem> = when (section) {
    is OverviewSection -> section.items
    is SupportSection -> section.items
    is ActivityDetails -> section.items.filterIsInstance<DetailsItem>()
    else -> emptyList()
}
