/*
 * Describes a booking change as a sealed set of Parcelable variants, one for each mix of date,
 * time and option changes. Each variant carries the new values as strings. It fixes the three
 * changed flags as constant getters that match the fields it carries. The caller supplies
 * otherOptionsAvailable and isTimedOption when building a variant. Code can read the flags without
 * matching on the concrete type.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class MmbConfirmChangeActivityType : Parcelable {
    /**
     * Chosen by the code that builds each variant, unlike the changed flags below, which no caller
     * can set.
     */
    abstract val otherOptionsAvailable: Boolean
    abstract val isTimedOption: Boolean
    /**
     * Fixed per variant rather than stored: for example, DateTime reports date and time as changed
     * but option as unchanged. Parcelize only writes constructor properties, so these getters are
     * never parcelled.
     */
    abstract val isDateChanged: Boolean
    abstract val isTimeChanged: Boolean
    abstract val isOptionChanged: Boolean

    /**
     * Only the date changes, so isDateChanged is the only flag that is true.
     */
    @Parcelize
    data class Date(
        val newDate: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = true
        override val isTimeChanged: Boolean get() = false
        override val isOptionChanged: Boolean get() = false
    }

    @Parcelize
    data class Time(
        val newTime: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = false
        override val isTimeChanged: Boolean get() = true
        override val isOptionChanged: Boolean get() = false
    }

    @Parcelize
    data class Option(
        val newOption: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = false
        override val isTimeChanged: Boolean get() = false
        override val isOptionChanged: Boolean get() = true
    }

    @Parcelize
    data class DateTime(
        val newDate: String,
        val newTime: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = true
        override val isTimeChanged: Boolean get() = true
        override val isOptionChanged: Boolean get() = false
    }

    /**
     * Carries currentDate instead of a newDate and reports isDateChanged as false. The date still
     * travels with the time and option values.
     */
    @Parcelize
    data class TimeOption(
        val currentDate: String,
        val newTime: String,
        val newOption: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = false
        override val isTimeChanged: Boolean get() = true
        override val isOptionChanged: Boolean get() = true
    }

    @Parcelize
    data class DateOption(
        val newDate: String,
        val newOption: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = true
        override val isTimeChanged: Boolean get() = false
        override val isOptionChanged: Boolean get() = true
    }

    /**
     * Every field carries a new value, so all three changed flags are true.
     */
    @Parcelize
    data class DateTimeOption(
        val newDate: String,
        val newTime: String,
        val newOption: String,
        override val otherOptionsAvailable: Boolean,
        override val isTimedOption: Boolean,
    ) : MmbConfirmChangeActivityType() {
        override val isDateChanged: Boolean get() = true
        override val isTimeChanged: Boolean get() = true
        override val isOptionChanged: Boolean get() = true
    }
}
