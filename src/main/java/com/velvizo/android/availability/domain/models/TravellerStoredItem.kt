package com.velvizo.android.availability.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravellerStoredItemSerializer

/**
 * Every field defaults to zero, so fields missing during decoding come out as zero.
 */
@Serializable(with = TravellerStoredItemSerializer::class)
@Parcelize
data class TravellerStoredItem(
    val minAge: Int = 0,
    val maxAge: Int = 0,
    val count: Int = 0
) : Parcelable
{
    // Used by TravellerStoredItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, minAge: Int?, maxAge: Int?, count: Int?) : this(
        minAge = if ((seen0 and 1) == 0) 0 else minAge!!,
        maxAge = if ((seen0 and 2) == 0) 0 else maxAge!!,
        count = if ((seen0 and 4) == 0) 0 else count!!,
    )
}
