/*
 * Holds a review count, an average rating and a per-rating breakdown, and carries them both
 * through kotlinx.serialization, via ReviewSummarySerializer and the seen0 constructor, and
 * through Android parcels. writeToParcel writes count, rating, the breakdown size and then each
 * Breakdown's own fields inline, so a reader must take them back in exactly that order. A
 * Breakdown is read back through BreakdownCreator, whose int, int, double reads mirror
 * Breakdown.writeToParcel.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ReviewSummarySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReviewSummarySerializer::class)
public data class ReviewSummary(
    public val count: Int,
    public val rating: Double,
    public val breakdown: List<Breakdown>,
) : Parcelable {
    // Used by ReviewSummarySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, count: Int?, rating: Double?, breakdown: List<*>?) : this(
        count = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, ReviewSummarySerializer.descriptor); count!! },
        rating = rating!!,
        breakdown = breakdown as List<Breakdown>,
    )

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeInt(count)
        parcel.writeDouble(rating)
        // The size goes first so the reader knows how many Breakdown records follow; an empty list
        // writes only 0.
        parcel.writeInt(breakdown.size)
        for (item in breakdown) {
            // Items are written field by field with no per-item marker, so after the size the
            // reader takes exactly three values (int, int, double) for each item.
            item.writeToParcel(parcel, flags)
        }
    }

    @Serializable
    public data class Breakdown(
        public val count: Int,
        public val rating: Int,
        public val percentage: Double,
    ) : Parcelable {
        public override fun describeContents(): Int = 0

        /**
         * This field order must match BreakdownCreator.createFromParcel, which passes its reads to
         * the constructor by position as count, rating, percentage.
         */
        public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
            parcel.writeInt(count)
            parcel.writeInt(rating)
            parcel.writeDouble(percentage)
        }

        public companion object {
            @JvmField
            public final val CREATOR: Parcelable.Creator<Breakdown> = BreakdownCreator()
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<ReviewSummary> = ReviewSummaryCreator()
        // Element serializers in descriptor order, as ReviewSummarySerializer reads them (it uses 2).
        @JvmField
        val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Breakdown>>() as KSerializer<Any> },
        )
    }
}
