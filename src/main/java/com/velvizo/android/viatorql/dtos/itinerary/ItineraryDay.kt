/*
 * Holds one itinerary day: a required title, optional food and accommodation text, and a list of
 * points of interest. For kotlinx.serialization it names ItineraryDaySerializer and provides a
 * mask-taking secondary constructor and lazily built element serializers in its companion. For
 * Android parcelling it offers writeToParcel and a ParcelCreator2 CREATOR. The secondary
 * constructor requires all four mask bits (0xf). For example, a mask of 0b0111 lacks
 * pointsOfInterest and throws MissingFieldException. Equality, hashing and the string form are
 * written out by hand over all four properties.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.itinerary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreator2
import unnamed.ItineraryDaySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItineraryDaySerializer::class)
class ItineraryDay
constructor(
    val title: String,
    val foodIncluded: String?,
    val accommodation: String?,
    val pointsOfInterest: List<PointsOfInterest>,
) : Parcelable {
    // Used by ItineraryDaySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, title: String?, foodIncluded: String?, accommodation: String?, pointsOfInterest: List<*>?) : this(
        title = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, ItineraryDaySerializer.descriptor); title!! },
        foodIncluded = foodIncluded,
        pointsOfInterest = pointsOfInterest as List<PointsOfInterest>,
        accommodation = accommodation,
    )

    override fun describeContents() = 0

    // The write order is title, food, list size, each point of interest, and then accommodation.
    // This differs from the constructor's property order, so a reader must consume the fields in
    // exactly this sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(foodIncluded)
        // The count comes first so a reader knows how many entries follow. An empty list writes
        // just 0 and nothing after it.
        dest.writeInt(pointsOfInterest.size)
        pointsOfInterest.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(accommodation)
    }

    // Compares the same four properties that hashCode mixes, so equal days always produce equal
    // hashes.
    override fun equals(other: Any?): Boolean {
        if ((this === other)) {
            return true
        }
        if ((other !is ItineraryDay)) {
            return false
        }
        if ((title != other.title)) {
            return false
        }
        if ((foodIncluded != other.foodIncluded)) {
            return false
        }
        if ((pointsOfInterest != other.pointsOfInterest)) {
            return false
        }
        if ((accommodation != other.accommodation)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with 0 for null. For example, title
        // hash t, null food, an empty list (hash 1) and null accommodation give 29791t + 31.
        var result = title.hashCode()
        result = ((31 * result) + (foodIncluded?.hashCode() ?: 0))
        result = ((31 * result) + pointsOfInterest.hashCode())
        result = ((31 * result) + (accommodation?.hashCode() ?: 0))
        return result
    }

    override fun toString() = "ItineraryDay(title=$title, foodIncluded=$foodIncluded, pointsOfInterest=$pointsOfInterest, accommodation=$accommodation)"

    companion object {
        @Suppress("unused", "LocalVariableName")
        @JvmField val CREATOR: Parcelable.Creator<ItineraryDay> = ParcelCreator2<ItineraryDay>(22)
        // Element serializers in descriptor order, as ItineraryDaySerializer reads them (it uses 2).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PointsOfInterest>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
        )
    }
}
