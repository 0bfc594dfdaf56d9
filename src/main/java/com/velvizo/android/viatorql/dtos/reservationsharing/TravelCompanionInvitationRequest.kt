/*
 * Holds one invitation code and can travel in an Android Parcel, through kotlinx serialization or
 * through Java serialization.
 */
package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TravelCompanionInvitationRequest(
    val invitationCode: String,
) : Parcelable, java.io.Serializable
