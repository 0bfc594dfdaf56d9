/*
 * Holds the loaded state of the amend-booking date and option screen as an AmendBookingViewState.
 * Being a data class, it gets value equality, and copy derives each next state.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import java.time.LocalDate
import java.time.ZoneId

/**
 * Only the two dates, the options, the online flag and the time zone are required. By default no
 * option is selected, loading and continue are off, and the disclaimer shows.
 */
public data class ScreenState(
    val selectedDate: LocalDate,
    val startingDate: LocalDate,
    val options: List<Any?>,
    val isOnline: Boolean,
    val timeZone: ZoneId,
    val selectedFixedOption: AmendBookingOption.FixedAmendmentOption? = null,
    val selectedTimedOption: AmendBookingOption.TimedAmendmentOption? = null,
    val showOptionsLoading: Boolean = false,
    val showContinueButton: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val showRnplDisclaimer: Boolean = true,
) : AmendBookingViewState() {
    /**
     * This replaces the generated text so that the state prints as Loaded rather than ScreenState.
     * A new field must be added here by hand.
     */
    override fun toString(): String =
        "Loaded(selectedDate=$selectedDate, startingDate=$startingDate, options=$options, isOnline=$isOnline, " +
            "timeZone=$timeZone, selectedFixedOption=$selectedFixedOption, selectedTimedOption=$selectedTimedOption, " +
            "showOptionsLoading=$showOptionsLoading, showContinueButton=$showContinueButton, " +
            "isContinueButtonEnabled=$isContinueButtonEnabled, showRnplDisclaimer=$showRnplDisclaimer)"
}
