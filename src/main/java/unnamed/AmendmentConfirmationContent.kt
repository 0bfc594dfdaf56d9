/*
 * Draws the screen shown after a booking amendment: a check icon, a title, a detail line, an
 * optional refund line and a confirmation-email line, then one or two buttons. Every text is
 * chosen by switching on state.type, and each switch handles null by yielding an empty string. The
 * two callbacks go unchanged to the buttons, and the composable keeps no state of its own. A
 * cancelled booking is the only case that adds a rebook button, and in that case the view-booking
 * button is demoted to the secondary style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData.Type
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R

/**
 * Lays out two regions. The message column expands to take all height the buttons leave, so the
 * buttons stay pinned at the bottom and the message is centred above them.
 */
@Composable
internal fun AmendmentConfirmationContent(
    padding: PaddingValues,
    state: AmendmentConfirmationViewState,
    onViewBooking: () -> Unit,
    onRebook: () -> Unit
) {
    // Modifier order matters here: the scaffold padding and screen insets are applied before
    // fillMaxSize, so the filled area sits inside both.
    val modifier = Modifier.padding(padding).screenInsetsPadding().fillMaxSize()
    // One width modifier is shared by every text and button so they all span the column;
    // per-element modifiers are chained onto it.
    val contentModifier = Modifier.fillMaxWidth()
    Column(modifier) {
        // Confirmation message, centred in the space above the buttons
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon size and colour come from the theme composition locals, so this must run inside
            // the theme that provides them.
            Icon(
                Icon.CHECKMARK_CIRCLE,
                Modifier.size(dimensionsLocal.current.iconSizes.confirmation),
                color = colorsLocal.current.confirmationIconColor()
            )
            // The same textGap spacer separates every text block, including the optional refund
            // line below.
            Spacer(Modifier.height(dimensionsLocal.current.spacing.textGap))
            // Title text. TravellerAdded is the only type whose title depends on a count: the
            // plural wording is used only when more than one name was added.
            StyledText(
                when (val type = state.type) {
                    is Type.TravellerAdded -> if (type.newTravellerNames.size > 1) {
                        stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_travellersAdded)
                    } else {
                        stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_travellerAdded)
                    }
                    is Type.TravellerRemoved -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_travellerRemoved)
                    is Type.TravellerUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_travellerDetailsChanged)
                    is Type.BookingCancelled -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_bookingCancelled)
                    is Type.OptionUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_newOption)
                    is Type.DateTimeOptionUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_newDateTimeAndOption)
                    is Type.DateOptionUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_newDateAndOption)
                    is Type.TimeOptionUpdated -> stringResource(id = R.string.velvizo_native_mmb_confirm_change_option_time)
                    is Type.DateUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_newDate)
                    is Type.DateTimeUpdated -> stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_newDateAndTime)
                    is Type.TimeUpdated -> stringResource(id = R.string.velvizo_native_mmb_confirm_newTime)
                    // With no amendment type the title is left empty, but the line is still laid
                    // out.
                    null -> ""
                },
                contentModifier,
                textAlign = TextAlign.Center,
                textStyle = typographyLocal.current.titleStyle
            )
            Spacer(Modifier.height(dimensionsLocal.current.spacing.textGap))
            // Detail text. Its wording and arguments depend on the type, and some types share one
            // resource.
            StyledText(
                when (val type = state.type) {
                    is Type.TravellerAdded -> when (type.newTravellerNames.size) {
                        // An empty name list shows no detail text.
                        0 -> ""
                        // A single name is passed directly as the only argument.
                        1 -> stringResource(
                            id = R.string.velvizo_native_bookings_amendmentConfirmation_singleTravellerAdded,
                            type.newTravellerNames[0]
                        )
                        in 2..4 -> {
                            // For 2 to 4 names, every name except the last is joined with ", " and
                            // the last is passed on its own. For example, [A, B, C] gives "A, B"
                            // and "C". dropLast(1) leaves at least one element here, so
                            // reduceIndexed has something to start from.
                            val component1 = type.newTravellerNames
                                .dropLast(1)
                                .reduceIndexed { _, acc, elem -> "$acc, $elem" }
                            // The last name is passed as a separate argument so the string
                            // resource supplies the final connector.
                            val component2 = type.newTravellerNames.last()
                            // Five or more names fall through to the else branch below, which
                            // shows only the count instead of listing names.
                            stringResource(
                                id = R.string.velvizo_native_bookings_amendmentConfirmation_twoTravellersAdded,
                                component1, component2
                            )
                        }
                        else -> stringResource(
                            id = R.string.velvizo_native_bookings_amendmentConfirmation_multipleTravellersAdded,
                            type.newTravellerNames.size
                        )
                    }
                    is Type.TravellerRemoved -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_singleTravellerRemoved,
                        type.removedTravellerName
                    )
                    is Type.TravellerUpdated -> type.newTravellerName?.let {
                        // When a new name is present, the rename wording shows the old and new
                        // names; otherwise the generic details-changed wording names the
                        // traveller.
                        stringResource(
                            id = R.string.velvizo_native_bookings_amendmentConfirmation_travellerNameChanged,
                            type.updatedTravellerName,
                            it
                        )
                    } ?: stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_singleTravellerDetailsChanged,
                        type.updatedTravellerName
                    )
                    is Type.BookingCancelled -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_tourCancelled,
                        type.tourName
                    )
                    is Type.DateTimeOptionUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_optionAndDateTimeChanged,
                        type.newOption,
                        type.newDate,
                        type.newTime
                    )
                    is Type.DateTimeUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_dateTimeChanged,
                        type.newDate,
                        type.newTime
                    )
                    is Type.DateOptionUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_optionAndDateChanged,
                        type.newOption,
                        type.newDate
                    )
                    is Type.TimeOptionUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_optionAndDateTimeChanged,
                        type.newOption,
                        type.currentDate,
                        type.newTime
                    )
                    is Type.DateUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_dateChanged,
                        type.newDate
                    )
                    is Type.OptionUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_option_or_time_v2,
                        type.newOption
                    )
                    is Type.TimeUpdated -> stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_option_or_time_v2,
                        type.newTime
                    )
                    // As in the title, a null type yields an empty detail line.
                    null -> ""
                },
                contentModifier.sensitiveContent(),
                textAlign = TextAlign.Center,
                textStyle = typographyLocal.current.bodyStyle
            )

            // The refund line is shown only when this expression is non-null. A cancelled booking
            // shows any non-null refundAmount. A removed traveller needs an amount that is
            // non-blank and a removal that is not free of charge. All other types never show a
            // refund.
            when (val type = state.type) {
                is Type.BookingCancelled -> type.refundAmount
                is Type.TravellerRemoved -> type.refundAmount?.takeIf { it.isNotBlank() && !type.isFreeCharge }
                else -> null
            }?.let { refundAmount ->
                Spacer(Modifier.height(dimensionsLocal.current.spacing.textGap))
                // The refund line does not use sensitiveContent, unlike the name and email lines.
                StyledText(
                    stringResource(
                        id = R.string.velvizo_native_bookings_amendmentConfirmation_awaitRefund,
                        refundAmount
                    ),
                    contentModifier,
                    textAlign = TextAlign.Center,
                    textStyle = typographyLocal.current.bodyStyle
                )
            }

            // The email line is always drawn, even for a null type.
            Spacer(Modifier.height(dimensionsLocal.current.spacing.textGap))
            // When state.type is null, an empty string is passed as the address, so the sentence
            // still renders with an empty slot.
            StyledText(
                stringResource(
                    id = R.string.velvizo_native_bookings_amendmentConfirmation_confirmationEmailAt,
                    state.type?.confirmationEmail ?: ""
                ),
                contentModifier.sensitiveContent(),
                textAlign = TextAlign.Center,
                textStyle = typographyLocal.current.bodyStyle
            )
        }
        // View booking is always offered. It is primary unless the booking was cancelled, when the
        // rebook button takes the primary style.
        ActionButton(
            onViewBooking,
            stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_viewBookingCTA),
            contentModifier.testTag("change_confirm_btn_booking"),
            style = if (state.type is Type.BookingCancelled) ButtonStyle.SECONDARY else ButtonStyle.PRIMARY
        )
        // The rebook button and its spacer exist only for a cancelled booking.
        if (state.type is Type.BookingCancelled) {
            Spacer(Modifier.height(dimensionsLocal.current.spacing.buttonGap))
            // The test tags on the two buttons let UI tests find them by a fixed string.
            ActionButton(
                onRebook,
                stringResource(id = R.string.velvizo_native_bookings_amendmentConfirmation_bookAgainCTA),
                contentModifier.testTag("change_confirm_btn_rebook"),
                style = ButtonStyle.PRIMARY
            )
        }
    }
}
