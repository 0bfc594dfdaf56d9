/*
 * Turns the amendment options for a chosen date into ActivityViewModel's screen state. A
 * preselected option is stored on the view model; otherwise the first option is expanded. Then one
 * ScreenState is published with the dates, options, flags, time zone and network status.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.isSelectedByDefault
import java.time.LocalDate

internal class AmendDatesLambda(
    val viewModel: ActivityViewModel,
    val dateFrom: LocalDate?,
    val dateTo: LocalDate
) {
    suspend fun invoke(input: AmendBookingOptionsForDateResponse) {
        val options = input.options
        val selectedOption = options.find { option -> option.isSelectedByDefault }

        /**
         *  If nothing is preselected and there is an option, the first option is expanded
         */

        val selectedFixedOption: AmendBookingOption.FixedAmendmentOption? = if (selectedOption != null) {
            // A preselected option leaves selectedFixedOption null, even when that option is
            // fixed.
            viewModel.selectedOption = selectedOption
            null
        } else if (options.isNotEmpty()) {
            when (val component = options.first()) {
                is AmendBookingOption.TimedAmendmentOption -> component.isExpanded = true
                is AmendBookingOption.FixedAmendmentOption -> component.isExpanded = true
            }
            // Only a fixed first option becomes selectedFixedOption; a timed first option gives
            // null.
            options.first() as? AmendBookingOption.FixedAmendmentOption
        } else {
            null
        }

        // startingDate falls back from dateFrom to endDate to dateTo. Continue shows when the
        // first or preselected option is timed. mmbData must be set.
        viewModel.uiState.value = ScreenState(
            startingDate = dateFrom ?: viewModel.endDate ?: dateTo,
            selectedDate = dateTo,
            options = options,
            selectedFixedOption = selectedFixedOption,
            showContinueButton = (options.isNotEmpty() && (
                    options.first() is AmendBookingOption.TimedAmendmentOption || selectedOption is AmendBookingOption.TimedAmendmentOption))
            ,
            showRnplDisclaimer = (options.firstOrNull() as? AmendBookingOption.FixedAmendmentOption)?.rnplRequired ?: false,
            timeZone = viewModel.mmbData!!.booking.travelInfo.timeZone,
            isOnline = viewModel.networkStateUseCase.isEnabled()
        )
    }
}
