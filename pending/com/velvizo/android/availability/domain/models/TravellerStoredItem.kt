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
