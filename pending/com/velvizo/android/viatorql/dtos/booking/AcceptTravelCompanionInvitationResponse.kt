package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AcceptTravelCompanionInvitationResponseSerializer

/**
 * booking may be null and has no default value.
 */
@Parcelize
@Serializable(with = AcceptTravelCompanionInvitationResponseSerializer::class)
data class AcceptTravelCompanionInvitationResponse(val booking: TravelCompanionBooking?): Parcelable
