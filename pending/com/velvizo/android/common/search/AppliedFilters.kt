@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import java.util.Locale
import kotlinx.serialization.Serializable
import unnamed.AppliedFiltersSerializer
import kotlinx.serialization.internal.DurationSerializer

/**
 * Filters applied to a search.
 */
@Serializable(with = AppliedFiltersSerializer::class)
@Keep
data class AppliedFilters(
    /**
     * Start of the travel dates to filter with.
     */
    @Serializable(with = LocalDateSerializer::class)
    val travelStartDate: LocalDate? = null,

    /**
     * @see [travelStartDate]
     */
    @Serializable(with = LocalDateSerializer::class)
    val travelEndDate: LocalDate? = null,

    /**
     * Bounds for the price of a product.
     */
    val priceLowerBound: Money? = null,

    /**
     * @see [priceLowerBound]
     */
    val priceUpperBound: Money? = null,

    /**
     * Duration filters
     */
    val duration: List<Duration>? = null,

    /**
     * Languages filters
     */
    val languages: List<Language>? = null,

    /**
     * Times of day filters
     */
    val timeOfDay: List<FilterTimeOfDay>? = null,

    /**
     * Optional rating filter
     */
    val rating: Int? = null,

    /**
     * Tag IDs to filter with
     */
    val tagIds: List<String>? = null,

    /**
     * Tag names to filter with
     */
    val tagNames: List<String>? = null,

    /**
     * Special filters to filter with
     */
    val specialFilters: List<String>? = null,

    /**
     * Category to filter with
     */
    val categoryId: String? = null,

    /**
     * Group ID to filter with
     */
    val groupId: String? = null
) : Parcelable {

    @Serializable(with = DurationSerializer::class)
    data class Duration(
        val fromMinutes: Int?,
        val toMinutes: Int?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Each nullable field is written as a presence flag (0 or 1), followed by the value only
         * when the flag is 1. Null 30, 90 writes 0, 1, 90.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (fromMinutes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(fromMinutes)
            }
            if (toMinutes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(toMinutes)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Duration> = DurationCreator()
        }
    }

    @Serializable(with = LanguageSerializer::class)
    data class Language(val locale: Locale) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(locale)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A Parcel has no field names, so the reading side must consume these values in exactly this
     * order and with the same flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The dates go through Java serialization, which also accepts null, so no presence flag is
        // written for them.
        writeSerializable(travelStartDate)
        writeSerializable(travelEndDate)
        if (priceLowerBound == null) {
            writeInt(0)
        } else {
            writeInt(1)
            priceLowerBound.writeToParcel(this, flags)
        }
        if (priceUpperBound == null) {
            writeInt(0)
        } else {
            writeInt(1)
            priceUpperBound.writeToParcel(this, flags)
        }
        // A list writes a flag, then its size, then each item. A null list writes 0 and an empty
        // list writes 1, 0, so the two stay distinct. [Duration(30, 60)] writes 1, 1, 1, 30, 1,
        // 60.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration.size)
            for (item in duration) {
                item.writeToParcel(this, flags)
            }
        }
        if (languages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(languages.size)
            for (item in languages) {
                item.writeToParcel(this, flags)
            }
        }
        if (timeOfDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeOfDay.size)
            for (item in timeOfDay) {
                item.writeToParcel(this, flags)
            }
        }
        // Rating follows the same flag-then-value layout as the Duration bounds.
        rating.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // writeStringList and writeString encode null themselves, so these fields need no separate
        // presence flag.
        writeStringList(tagIds)
        writeStringList(tagNames)
        writeStringList(specialFilters)
        writeString(categoryId)
        writeString(groupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedFilters> = AppliedFiltersCreator()
    }
}
