/*
 * Extension properties that read values shared by both AmendBookingOption variants, Fixed and
 * Timed, without a cast at the call site. Each when lists both variants with no else branch, so a
 * new variant must be handled here before the getters compile.
 */
package com.velvizo.android.viatorql.dtos.booking

import java.time.LocalTime

val AmendBookingOption.selectedStartTime: LocalTime?
    get() = when(this) {
        is AmendBookingOption.TimedAmendmentOption -> {
            // Takes the first start time flagged as selected by default; an empty list or one with
            // no flagged entry yields null, the same result as a fixed option.
            this.startTimes.firstOrNull { it.isSelectedByDefault }?.startTime
        }
        else -> null
    }

val AmendBookingOption.isExpanded: Boolean
    get() = when(this) {
        is AmendBookingOption.FixedAmendmentOption -> this.isExpanded
        is AmendBookingOption.TimedAmendmentOption -> this.isExpanded
    }

val AmendBookingOption.isSelectedByDefault: Boolean
    get() = when(this) {
        is AmendBookingOption.FixedAmendmentOption -> this.isSelectedByDefault
        is AmendBookingOption.TimedAmendmentOption -> this.isSelectedByDefault
    }

val AmendBookingOption.tourOptionCode: String
    get() = when(this) {
        is AmendBookingOption.FixedAmendmentOption -> this.tourOption.tourGradeCode
        is AmendBookingOption.TimedAmendmentOption -> this.tourOption.tourGradeCode
    }
