/*
 * Models the kinds of booking change a confirmation can describe: added, removed or edited
 * travellers, or a change to the activity itself. Each subclass supplies a string resource for its
 * title and a fixed analytics name. The base class exposes the traveller list through three typed
 * views, so a caller can ask any instance for added, changed or removed travellers and get an
 * empty list for the other kinds. Parcelize makes every variant Parcelable.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.mobile.android.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
sealed class MmbConfirmChangeType : Parcelable {

    /**
     * Returns a string resource id; the add and remove variants pick singular or plural by list
     * size.
     */
    abstract fun getChangeTitleRes(): Int

    abstract fun getAnalyticsName(): String

    /**
     * Every variant carries this list; ActivityChange defaults it to empty.
     */
    abstract val travellers: List<BookingTraveller>

    /**
     * Non-empty only when this is AddTravellers; any other variant yields an empty list, never
     * null.
     */
    val addedTravellers: List<BookingTraveller>
        get() = (this as? AddTravellers)?.travellers.orEmpty()

    val changedTravellers: List<BookingTraveller>
        get() = (this as? ChangedTravellers)?.travellers.orEmpty()

    val removedTravellers: List<BookingTraveller>
        get() = (this as? RemoveTravellers)?.travellers.orEmpty()

    @Parcelize
    data class AddTravellers(override val travellers: List<BookingTraveller>) : MmbConfirmChangeType() {
        override fun getChangeTitleRes(): Int {
            // Plural only for two or more travellers, so an empty list takes the singular string
            // too.
            return if (travellers.size > 1) {
                R.string.velvizo_native_bookings_amendmentConfirmation_travellersAdded_plural
            } else {
                R.string.velvizo_native_bookings_amendmentConfirmation_travellersAdded
            }
        }

        override fun getAnalyticsName(): String {
            return "travellers_added"
        }
    }
    @Parcelize
    data class RemoveTravellers(override val travellers: List<BookingTraveller>) : MmbConfirmChangeType() {
        override fun getChangeTitleRes(): Int {
            return if (travellers.size > 1) {
                R.string.velvizo_native_bookings_amendmentConfirmation_travellerRemoved_plural
            } else {
                R.string.velvizo_native_bookings_amendmentConfirmation_travellerRemoved
            }
        }

        override fun getAnalyticsName(): String {
            return "travellers_removed"
        }
    }
    @Parcelize
    data class ChangedTravellers(override val travellers: List<BookingTraveller>) : MmbConfirmChangeType() {
        override fun getChangeTitleRes(): Int {
            return R.string.velvizo_native_mmb_confirm_change_traveller_details_changed
        }

        override fun getAnalyticsName(): String {
            return "traveller_details_edited"
        }
    }

    /**
     * Describes a change to the booked activity; its title depends on which of date, time and
     * option change.
     */
    @Parcelize
    data class ActivityChange(
        override val travellers: List<BookingTraveller> = listOf(),
        val activityTitle: String,
        val activityType: MmbConfirmChangeActivityType,
        val bookingChangeInput: BookingChangeInput
    ) : MmbConfirmChangeType() {

        override fun getChangeTitleRes(): Int {
            // Used as an expression with no else, so it must cover every activity type; adding a
            // type means adding a branch here.
            return when (activityType) {
                is MmbConfirmChangeActivityType.DateTimeOption -> R.string.velvizo_native_mmb_confirm_newDateTimeOption
                is MmbConfirmChangeActivityType.DateTime -> R.string.velvizo_native_mmb_confirm_newDateTime
                is MmbConfirmChangeActivityType.DateOption -> R.string.velvizo_native_mmb_confirm_newDateOption
                is MmbConfirmChangeActivityType.TimeOption -> R.string.velvizo_native_mmb_confirm_change_option_time
                is MmbConfirmChangeActivityType.Date -> R.string.velvizo_native_mmb_confirm_newDate
                is MmbConfirmChangeActivityType.Time -> R.string.velvizo_native_mmb_confirm_newTime
                is MmbConfirmChangeActivityType.Option -> R.string.velvizo_native_bookings_amendmentConfirmation_newOption
            }
        }

        /**
         * The same name is reported for every activity change, whatever parts changed.
         */
        override fun getAnalyticsName(): String {
            return "date_time_option_changed"
        }
    }
}
