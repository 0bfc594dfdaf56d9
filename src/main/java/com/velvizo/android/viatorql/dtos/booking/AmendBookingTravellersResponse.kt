/*
 * Holds the result of amending a booking's travellers, which carries only an optional error type.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AmendBookingTravellersResponse(
    val errorType: AmendBookingTravellersErrorType?
) : Parcelable
