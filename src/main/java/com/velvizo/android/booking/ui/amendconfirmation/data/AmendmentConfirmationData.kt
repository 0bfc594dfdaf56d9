/*
 * Describes a confirmed booking amendment so it can be passed between Android components as a
 * Parcelable: the booking id and product code sit at the top level, and one Type variant holds the
 * details of that change. Each variant carries only the strings its change needs, plus a
 * confirmation email that every variant shares.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops R8 or ProGuard from removing or renaming the class, so its name stays stable when
 * parcelled.
 */
@Keep
@Parcelize
data class AmendmentConfirmationData(val type: Type, val bookingId: String, val productCode: String) : Parcelable {

    /**
     * Sealed, so a when over Type can cover every variant without an else branch; each concrete
     * subclass is parcelized on its own.
     */
    sealed class Type : Parcelable {

        /**
         * Every variant overrides this as a constructor property, so the email is written into the
         * parcel.
         */
        abstract val confirmationEmail: String

        @Parcelize
        data class TravellerAdded(val newTravellerNames: MutableList<String>, override val confirmationEmail: String) :
            Type()

        /**
         * The refund is a preformatted string rather than a number, and it may be null.
         */
        @Parcelize
        data class TravellerRemoved(
            val removedTravellerName: String,
            val refundAmount: String?,
            val isFreeCharge: Boolean,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class TravellerUpdated(
            val updatedTravellerName: String,
            val newTravellerName: String?,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class BookingCancelled(
            val tourName: String,
            val refundAmount: String?,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class DateUpdated(
            val newDate: String,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class TimeUpdated(
            val newTime: String,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class DateTimeUpdated(
            val newDate: String,
            val newTime: String,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class OptionUpdated(
            val newOption: String,
            override val confirmationEmail: String
        ) : Type()

        @Parcelize
        data class DateOptionUpdated(
            val newDate: String,
            val newOption: String,
            override val confirmationEmail: String
        ) : Type()

        /**
         * Unlike DateTimeOptionUpdated, this variant carries currentDate rather than a new date.
         */
        @Parcelize
        data class TimeOptionUpdated(
            val currentDate: String,
            val newTime: String,
            val newOption: String,
            override val confirmationEmail: String
        ) : Type()

        /**
         * This variant holds all three new values: date, time and option.
         */
        @Parcelize
        data class DateTimeOptionUpdated(
            val newDate: String,
            val newTime: String,
            val newOption: String,
            override val confirmationEmail: String
        ) : Type()
    }
}
