/*
 * Carries one flag for each action the user may take on a booking, and is read through
 * BookingAllowedActionsSerializer. Parcelize writes every constructor property, so
 * canShowTicketsOrVoucherCta keeps whatever value it had when passed through a Parcel.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.BookingAllowedActionsSerializer

/**
 * Every flag except canShowTicketsOrVoucherCta lacks a default, so code that builds this directly
 * must pass each one.
 */
@Parcelize
@Serializable(with = BookingAllowedActionsSerializer::class)
data class BookingAllowedActions(
    val canCancelBooking: Boolean,
    val canChangeCard: Boolean,
    val canCreateRefundRequest: Boolean,
    val canContactTourOperator: Boolean,
    // Not serialized; always true after deserialization
    @Transient
    val canShowTicketsOrVoucherCta: Boolean = true,

    val canGetTickets: Boolean,
    val canGetVoucher: Boolean,
    val canViewTickets: Boolean,
    val canViewVoucher: Boolean,
    val canPrintTickets: Boolean,
    val canPrintVoucher: Boolean,

    val canChangeDate: Boolean,
    val canUpdateTravelers: Boolean,
    val canChangeTourOption: Boolean,
    val canEditBooking: Boolean,
    val canEditBookingInformation: Boolean,
    val canPayNow: Boolean,
    val canShareWithTravelCompanions: Boolean
) : Parcelable
