/*
 * Supplies sample amendment data and a composable that lays out amend-booking options in a
 * vertically scrolling lazy list. The samples are a fixed option with a 15 USD refund, a
 * zero-amount free-charge price difference, and a timed option offering three start times.
 * AmendBookingOptionsList owns only the list container and its scroll state. Item rendering and
 * every click, hour and read-more callback go unchanged to amendBookingOptionItems.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import com.velvizo.android.viatorql.dtos.booking.TransactionType

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Fixed sample that can be amended only through the online forwarder, not by email. It has a
 * refund price difference and a received total of zero.
 */
private val sampleFixedAmendment = AmendBookingOption.FixedAmendmentOption(
        tourOption = TourOption(
            productCode = "P123",
            tourGradeCode = "TG2",
            tourOptionCode = "One tour",
            description = "Fixed option",
        ),
        priceDifference = TourOptionPriceDifference(
            amount = Money("15".toDouble(), "USD"),
            transactionType = TransactionType.REFUND
        ),
        canAmendViaOnlineForwarder = true,
        canAmendViaEmail = false,
        isAmendmentRequiredToSelectAnotherOption = false,
        canAmendWithoutPriceDifference = false,
        totalReceivedAmount = Money(0.0, "USD")
    )

/**
 * Free-charge price difference whose amount is 0.0 USD.
 */
private val sampleFreeCharge: TourOptionPriceDifference =
    TourOptionPriceDifference(
        amount = Money("0".toDouble(), "USD"),
        transactionType = TransactionType.FREE_CHARGE
    )

/**
 * Timed sample with start times 12:30, 14:30 and 18:30. Only 12:30 is marked as requiring
 * amendment, only 18:30 cannot be amended via the online forwarder, and none carries a price
 * difference.
 */
private val sampleTimedAmendment = AmendBookingOption.TimedAmendmentOption(
        tourOption = TourOption(
            productCode = "P123",
            tourGradeCode = "TG1",
            tourOptionCode = "Round trip",
            description = "Timed option"
        ),
        startTimeAmendments = listOf(
            StartTimeAmendment(
                startTime = LocalTime.of(12, 30),
                canAmendViaOnlineForwarder = true,
                isAmendmentRequired = true,
                canAmendViaEmail = false,
                canAmendWithoutPriceDifference = false,
                priceDifference = null
            ),
            StartTimeAmendment(
                startTime = LocalTime.of(14, 30),
                canAmendViaOnlineForwarder = true,
                isAmendmentRequired = false,
                canAmendViaEmail = false,
                canAmendWithoutPriceDifference = false,
                priceDifference = null
            ),
            StartTimeAmendment(
                startTime = LocalTime.of(18, 30),
                canAmendViaOnlineForwarder = false,
                isAmendmentRequired = false,
                canAmendViaEmail = false,
                canAmendWithoutPriceDifference = false,
                priceDifference = null
            ),
        ),
        isCurrentStartTimeAvailable = true,
        isAmendmentRequiredToSelectAnotherOption = true
    )

/**
 * The caller's modifier is extended with fillMaxWidth, not replaced. The nullable option and the
 * isEnabled, isLoading, currentDate and timeZone values are forwarded without any checks.
 */
@Composable
fun AmendBookingOptionsList(
    modifier: Modifier = Modifier,
    options: List<AmendBookingOption>,
    option: AmendBookingOption?,
    isLoading: Boolean = false,
    onReadMoreClicked: (String, String) -> Unit,
    onSelectClicked: () -> Unit,
    onHourClicked: (AmendBookingOption, StartTimeAmendment, Int) -> Unit,
    onItemClicked: (AmendBookingOption) -> Unit,
    isEnabled: Boolean,
    currentDate: LocalDate,
    timeZone: ZoneId,
) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
    ) {
        // Emits the option items into the lazy list scope, and the list adds no items of its own.
        amendBookingOptionItems(
            isEnabled = isEnabled,
            option = option,
            options = options,
            onReadMoreClicked = onReadMoreClicked,
            onSelectClicked = onSelectClicked,
            onHourClicked = onHourClicked,
            onItemClicked = onItemClicked,
            timeZone = timeZone,
            currentDate = currentDate,
            isLoading = isLoading,
        )
    }
}
