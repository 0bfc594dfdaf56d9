package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * booking may be null and has no default value.
 */
@Parcelize
@Serializable
data class AcceptTravelCompanionInvitationResponse(val booking: TravelCompanionBooking?): Parcelable
