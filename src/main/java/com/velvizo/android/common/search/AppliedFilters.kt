/*
 * Holds the search filters a user has applied and carries them between Android components as a
 * Parcel, and through kotlinx.serialization via AppliedFiltersSerializer. Every top-level filter
 * is nullable and defaults to null, so AppliedFilters() with no arguments means no filter is set.
 * The nested Duration and Language types handle their own parcel writing and serialization, and
 * they appear item by item inside the parent's list fields. The parcel layout in writeToParcel,
 * the seen0 bit positions, `$childSerializers` and `write$Self` all follow the constructor's
 * parameter order, so adding, removing or reordering a property means changing all of them
 * together.
 */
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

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
    // Used by AppliedFiltersSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, travelStartDate: LocalDate?, travelEndDate: LocalDate?, priceLowerBound: Money?, priceUpperBound: Money?, duration: List<*>?, languages: List<*>?, timeOfDay: List<*>?, rating: Int?, tagIds: List<*>?, tagNames: List<*>?, specialFilters: List<*>?, categoryId: String?, groupId: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        travelStartDate = if ((seen0 and 1) == 0) null else travelStartDate,
        travelEndDate = if ((seen0 and 2) == 0) null else travelEndDate,
        priceLowerBound = if ((seen0 and 4) == 0) null else priceLowerBound,
        priceUpperBound = if ((seen0 and 8) == 0) null else priceUpperBound,
        duration = if ((seen0 and 0x10) == 0) null else duration as List<Duration>?,
        languages = if ((seen0 and 0x20) == 0) null else languages as List<Language>?,
        timeOfDay = if ((seen0 and 0x40) == 0) null else timeOfDay as List<FilterTimeOfDay>?,
        rating = if ((seen0 and 0x80) == 0) null else rating,
        tagIds = if ((seen0 and 0x100) == 0) null else tagIds as List<String>?,
        tagNames = if ((seen0 and 0x200) == 0) null else tagNames as List<String>?,
        specialFilters = if ((seen0 and 0x400) == 0) null else specialFilters as List<String>?,
        categoryId = if ((seen0 and 0x800) == 0) null else categoryId,
        groupId = if ((seen0 and 0x1000) == 0) null else groupId,
    )


    /**
     * A duration range in minutes in which either bound may be null, for example fromMinutes = 60
     * with toMinutes = null. In serialized input both elements must still be present, because the
     * seen0 constructor checks mask 0x3. Their values may still be null.
     */
    @Serializable(with = DurationSerializer::class)
    data class Duration(
        val fromMinutes: Int?,
        val toMinutes: Int?
    ) : Parcelable {
        // Used by DurationSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, fromMinutes: Int?, toMinutes: Int?) : this(
            fromMinutes = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, DurationSerializer.descriptor); fromMinutes },
            toMinutes = toMinutes,
        )


        // Returns 0 because no file descriptors are written, so no special content flags apply.
        override fun describeContents(): Int = 0

        // Each bound is written as a presence flag, 0 for null or 1 for set, with the value
        // following only when set. For Duration(30, null) the parcel gets 1, 30, 0, which is three
        // ints in all. DurationCreator has to read the flags and values back in exactly this
        // order.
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

        // @JvmField exposes CREATOR as a static field, which is how Android's Parcelable machinery
        // finds it by name. Rebuilding a Duration is delegated to DurationCreator.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Duration> = DurationCreator()
        }
    }

    /**
     * A language filter held as a java.util.Locale. If the locale element was not read, the seen0
     * constructor throws. An explicit null is then rejected by `locale!!`, because the property is
     * non-null.
     */
    @Serializable(with = LanguageSerializer::class)
    data class Language(val locale: Locale) : Parcelable {
        // Used by LanguageSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, locale: Locale?) : this(
            locale = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LanguageSerializer.descriptor); locale!! },
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Locale implements java.io.Serializable, so it is written through Java serialization
            // rather than as a flag-and-value pair. The matching creator must read it back with
            // readSerializable.
            dest.writeSerializable(locale)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
        }
    }

    /**
     * Returns 0 because neither this class nor the items it writes inline add file descriptors
     * here.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the filters in constructor order. AppliedFiltersCreator has to follow exactly this
     * sequence, because a Parcel carries no field names and a single mismatched read shifts every
     * later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // writeSerializable accepts null, so the two dates need no separate presence flag.
        // LocalDate implements java.io.Serializable.
        writeSerializable(travelStartDate)
        writeSerializable(travelEndDate)
        // Money gets a presence flag and then writes its own fields through its writeToParcel, so
        // its layout is nested inside this one.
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
        // Lists are written as a flag, then the size, then each item. For duration = [Duration(30,
        // 60)] the parcel gets 1, 1, followed by 1, 30, 1, 60 from Duration.writeToParcel. A null
        // list writes a single 0, while an empty list writes 1, 0.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration.size)
            for (item in duration) {
                item.writeToParcel(this, flags)
            }
        }
        // Each Language item writes only its serialized Locale, so the list is the count followed
        // by that many Locale entries.
        if (languages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(languages.size)
            for (item in languages) {
                item.writeToParcel(this, flags)
            }
        }
        // Each timeOfDay item is written by its own writeToParcel, the same nesting used for
        // duration and languages.
        if (timeOfDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeOfDay.size)
            for (item in timeOfDay) {
                item.writeToParcel(this, flags)
            }
        }
        // The rating uses the same flag-then-value scheme as Duration's bounds, so rating = 4
        // writes 1, 4 and null writes 0.
        rating.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // writeStringList and writeString handle null themselves, so these fields need no presence
        // flag. An empty list and a null list still stay distinguishable in the parcel.
        writeStringList(tagIds)
        writeStringList(tagNames)
        writeStringList(specialFilters)
        writeString(categoryId)
        writeString(groupId)
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild AppliedFilters from a Parcel. The
         * reading itself is done by AppliedFiltersCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedFilters> = AppliedFiltersCreator()
        // Element serializers in descriptor order, as AppliedFiltersSerializer reads them (it uses 4, 5, 6, 8, 9, 10).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { AppliedFiltersSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { AppliedFiltersSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { AppliedFiltersSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { AppliedFiltersSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Duration>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Language>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<FilterTimeOfDay>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by AppliedFiltersSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: AppliedFilters, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index i of this array is the serializer for element i of serialDesc, which is the
            // same order as the constructor's properties and the seen0 bits.
            val serializers = AppliedFiltersSerializer.childSerializers()
            // A null date is skipped unless defaults are encoded, because null is its default.
            // When it is skipped, decoding leaves bit 0 of seen0 clear and the constructor yields
            // null again. When defaults are encoded, the nullable path writes an explicit null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.travelStartDate != null) output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.travelStartDate)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.travelEndDate != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.travelEndDate)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.priceLowerBound != null) output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.priceLowerBound)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.priceUpperBound != null) output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.priceUpperBound)
            // The duration list goes through the list serializer at index 4, which serializes each
            // Duration with DurationSerializer. Each item therefore has to carry both fromMinutes
            // and toMinutes, or decoding it throws.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.duration != null) output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.duration)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.languages != null) output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.languages)
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.timeOfDay != null) output.encodeNullableSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.timeOfDay)
            // The rating is element 7, matching mask 0x80 (1 shl 7) in the seen0 constructor. A
            // rating of 0 is not null, so it is always encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.rating != null) output.encodeNullableSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.rating)
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.tagIds != null) output.encodeNullableSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.tagIds)
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.tagNames != null) output.encodeNullableSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.tagNames)
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.specialFilters != null) output.encodeNullableSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.specialFilters)
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.categoryId != null) output.encodeNullableSerializableElement(serialDesc, 11, serializers[11] as KSerializer<Any>, self.categoryId)
            // groupId is element 12, the highest, matching mask 0x1000 (1 shl 12) in the seen0
            // constructor. Any property appended after it takes index 13 and mask 0x2000 in both
            // places.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.groupId != null) output.encodeNullableSerializableElement(serialDesc, 12, serializers[12] as KSerializer<Any>, self.groupId)
        }
    }
}
