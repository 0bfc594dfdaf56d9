/*
 * Holds one selectable start time for a booking, with an optional price difference, availability,
 * default and user selection flags, an RNPL requirement and an optional RNPL total.
 * StartTimeAmendmentSerializer decodes it through the seen0 constructor. writeToParcel flattens it
 * into a Parcel so it can pass between Android components, and CREATOR builds it back.
 * isSelectedByUser is the only mutable field, and because it sits in the primary constructor it
 * counts in equals, hashCode and copy.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.LocalTime
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator
import unnamed.StartTimeAmendmentSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask 0x6f sets bits 0–3, 5 and 6, so isSelectedByUser (0x10) is the only element that may be
 * absent. The check sits in the first argument, which Kotlin evaluates first, so a missing field
 * raises MissingFieldException before any later !! can throw.
 */
@Serializable(with = StartTimeAmendmentSerializer::class)
data class StartTimeAmendment(
    val startTime: LocalTime,
    val priceDifference: TourOptionPriceDifference?,
    val available: Boolean,
    val isSelectedByDefault: Boolean,
    var isSelectedByUser: Boolean = false,
    val rnplRequired: Boolean,
    val totalRnplPrice: Money?,
) : Parcelable {
    // Used by StartTimeAmendmentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, startTime: LocalTime?, priceDifference: TourOptionPriceDifference?, available: Boolean?, isSelectedByDefault: Boolean?, isSelectedByUser: Boolean?, rnplRequired: Boolean?, totalRnplPrice: Money?) : this(
        startTime = kotlin.run { if (0x6f != (seen0 and 0x6f)) throwMissingFieldException(seen0, 0x6f, StartTimeAmendmentSerializer.descriptor); startTime!! },
        priceDifference = priceDifference,
        available = available!!,
        isSelectedByDefault = isSelectedByDefault!!,
        isSelectedByUser = if ((seen0 and 0x10) == 0) false else isSelectedByUser!!,
        rnplRequired = rnplRequired!!,
        totalRnplPrice = totalRnplPrice,
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartTimeAmendment> = TypedParcelCreator(24)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // LocalTime implements java.io.Serializable, so it is written through Java serialization
        // rather than field by field.
        dest.writeSerializable(startTime)
        priceDifference.let {
            if (it == null) {
                // Parcels are read back by position, so the reading side must take this 0/1 marker
                // before deciding whether to read the inline body.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (available) 1 else 0)
        dest.writeInt(if (isSelectedByDefault) 1 else 0)
        dest.writeInt(if (isSelectedByUser) 1 else 0)
        dest.writeInt(if (rnplRequired) 1 else 0)
        // writeParcelable records the class and handles null itself, so no marker is written here,
        // unlike priceDifference.
        dest.writeParcelable(totalRnplPrice, flags)
    }
}
