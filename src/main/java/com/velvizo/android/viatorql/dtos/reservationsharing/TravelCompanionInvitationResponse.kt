/*
 * Pairs a companion status with an invitation summary, using the same Parcel and serialization
 * support as the request.
 */
package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CompanionStatus

/**
 * Summary is nullable, so a response may hold only a status.
 */
@Parcelize
@Serializable
data class TravelCompanionInvitationResponse(
    val status: CompanionStatus,
    val summary: TravelCompanionInvitationSummary?
) : Parcelable, java.io.Serializable
