@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AcceptTravelCompanionInvitationResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * booking may be null and has no default value.
 */
@Parcelize
@Serializable(with = AcceptTravelCompanionInvitationResponseSerializer::class)
data class AcceptTravelCompanionInvitationResponse(val booking: TravelCompanionBooking?): Parcelable
{
    // Used by AcceptTravelCompanionInvitationResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, booking: TravelCompanionBooking?) : this(
        booking = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AcceptTravelCompanionInvitationResponseSerializer.descriptor); booking },
    )
}
