/*
 * Carries a listing product through JSON decoding and Android parcels. BaseProductSerializer
 * builds it with the seen1 constructor, which throws unless all required element bits are set and
 * sets each defaulted element to null when its bit is clear. writeToParcel and createFromParcel
 * share a fixed field sequence that mixes three encodings. Photos, itinerary and supplierPhotos go
 * through writeParcelable with a class name; pricing, reviewSummary and each other source are
 * written bare through their own writeToParcel; and every nullable non-String value has an int
 * presence flag in front of it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.common.Media.PhotoSize as Photo
import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import kotlinx.serialization.Serializable
import unnamed.BaseProductSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.parcelize.parcelableCreator

/**
 * The descriptor follows this property order, so seen1 bit 11 is latitude and bit 18 is
 * otherSources. The mask 0x27ff sets bits 0 to 10 and 13, which makes title through country and
 * supplierPhotos required keys. Bits 11, 12 and 14 to 18 map to the parameters that default to
 * null. The seen1 constructor takes its arguments in a different order (cgType before
 * supplierPhotos, country just before seen1), so positional callers must follow that list, not
 * this one.
 */
@Serializable(with = BaseProductSerializer::class)
data class BaseProduct(
    val title: String,
    val productCode: String,
    val primaryTagId: String?,
    val pricing: PricingInfo?,
    val photoSizes: List<Photo>,
    val itinerary: ItineraryDuration,
    val reviewSummary: ReviewSummary,
    val freeCancellation: Boolean,
    val likelyToSellOut: Boolean,
    val city: String?,
    val country: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val supplierPhotos: Media,
    val usedSearchRef: String? = null,
    val cgType: String? = null,
    val cgScore: Double? = null,
    val rankerScore: Double? = null,
    val otherSources: List<SearchResultSource>? = null
) : Parcelable {
    // Used by BaseProductSerializer: bit i of seen1 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(title: String?, productCode: String?, primaryTagId: String?, pricing: PricingInfo?, photoSizes: List<*>?, itinerary: ItineraryDuration?, reviewSummary: ReviewSummary?, freeCancellation: Boolean?, likelyToSellOut: Boolean?, city: String?, cgType: String?, cgScore: Double?, rankerScore: Double?, supplierPhotos: Media?, usedSearchRef: String?, latitude: Double?, longitude: Double?, otherSources: List<*>?, country: String?, seen1: Int, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        title = kotlin.run { if (0x27ff != (seen1 and 0x27ff)) throwMissingFieldException(seen1, 0x27ff, BaseProductSerializer.descriptor); title!! },
        productCode = productCode!!,
        primaryTagId = primaryTagId,
        pricing = pricing,
        photoSizes = photoSizes as List<Photo>,
        itinerary = itinerary!!,
        reviewSummary = reviewSummary!!,
        freeCancellation = freeCancellation!!,
        likelyToSellOut = likelyToSellOut!!,
        city = city,
        country = country,
        latitude = if ((seen1 and 0x800) == 0) null else latitude,
        longitude = if ((seen1 and 0x1000) == 0) null else longitude,
        supplierPhotos = supplierPhotos!!,
        usedSearchRef = if ((seen1 and 0x4000) == 0) null else usedSearchRef,
        cgType = if ((seen1 and 0x8000) == 0) null else cgType,
        cgScore = if ((seen1 and 0x10000) == 0) null else cgScore,
        rankerScore = if ((seen1 and 0x20000) == 0) null else rankerScore,
        otherSources = if ((seen1 and 0x40000) == 0) null else otherSources as List<SearchResultSource>?,
    )


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence here is the parcel format; createFromParcel mirrors it step by step, and a
     * change on one side misaligns every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(productCode)
        dest.writeString(primaryTagId)
        // PricingInfo is written in place without a class name, so the flag tells the reader
        // whether to call its creator; a non-null pricing writes 1 followed by its own fields.
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        // The count comes first so the reader can size its list and loop that many times; 0 gives
        // an empty list.
        dest.writeInt(photoSizes.size)
        photoSizes.forEach {
            dest.writeParcelable(it, flags)
        }
        // itinerary carries its class name through writeParcelable, while reviewSummary is written
        // bare and read back through ReviewSummary.CREATOR. Changing the style for either one on
        // only one side would break every later read.
        dest.writeParcelable(itinerary, flags)
        reviewSummary.writeToParcel(dest, flags)
        // Booleans are stored as ints; the reader treats any nonzero int as true.
        dest.writeInt(if (freeCancellation) 1 else 0)
        dest.writeInt(if (likelyToSellOut) 1 else 0)
        // Nullable strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(city)
        dest.writeString(country)
        // Each nullable Double uses a flag and then the value: a latitude of 48.5 writes 1 then
        // 48.5, and null writes only 0.
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        // supplierPhotos is non-null and is written with its class name, so the reader needs
        // Media's class loader.
        dest.writeParcelable(supplierPhotos, flags)
        // These two nullable strings rely on writeString's own null handling.
        dest.writeString(usedSearchRef)
        dest.writeString(cgType)
        // cgScore and rankerScore use the same flag-then-double pattern as latitude and longitude.
        if (cgScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(cgScore)
        }
        if (rankerScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rankerScore)
        }
        // A null list and an empty list stay distinct: null writes 0, while empty writes 1 and
        // then a size of 0. The reader rebuilds them as null and as an empty ArrayList.
        if (otherSources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(otherSources.size)
            otherSources.forEach {
                // Each source is written bare, without a class name, and is read back through
                // SearchResultSource's creator.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BaseProduct> = object : Parcelable.Creator<BaseProduct> {
            // Reads happen in exactly the order writeToParcel wrote, and each flag is consumed
            // before the value it guards.
            override fun createFromParcel(source: Parcel): BaseProduct {
                val title = source.readString()!!
                val productCode = source.readString()!!
                val primaryTagId = source.readString()
                // parcelableCreator looks up PricingInfo's CREATOR, which then reads the bare
                // fields that pricing.writeToParcel wrote.
                val pricing = if (source.readInt() == 0) null else parcelableCreator<PricingInfo>().createFromParcel(source)
                val photoCount = source.readInt()
                val photoSizes = ArrayList<Photo>(photoCount)
                repeat(photoCount) {
                    photoSizes.add(source.readParcelable<Photo>(Photo::class.java.classLoader)!!)
                }
                val itinerary =
                    source.readParcelable<ItineraryDuration>(ItineraryDuration::class.java.classLoader)!!
                // reviewSummary has no class name in the stream, so its creator is called
                // directly.
                val reviewSummary = ReviewSummary.CREATOR.createFromParcel(source)
                // Any nonzero int becomes true, matching the 1 or 0 that writeToParcel stores.
                val freeCancellation = source.readInt() != 0
                val likelyToSellOut = source.readInt() != 0
                val city = source.readString()
                val country = source.readString()
                // The flag decides whether a double follows; reading the double unconditionally
                // would shift every later field.
                val latitude = if (source.readInt() == 0) null else source.readDouble()
                val longitude = if (source.readInt() == 0) null else source.readDouble()
                // The !! holds because supplierPhotos is never null when written.
                val supplierPhotos = source.readParcelable<Media>(Media::class.java.classLoader)!!
                val usedSearchRef = source.readString()
                val cgType = source.readString()
                val cgScore = if (source.readInt() == 0) null else source.readDouble()
                val rankerScore = if (source.readInt() == 0) null else source.readDouble()
                // The outer flag separates a null list from a present one, and the inner count
                // then says how many bare sources to read.
                val otherSources = if (source.readInt() == 0) {
                    null
                } else {
                    val sourceCount = source.readInt()
                    ArrayList<SearchResultSource>(sourceCount).apply {
                        repeat(sourceCount) {
                            add(parcelableCreator<SearchResultSource>().createFromParcel(source))
                        }
                    }
                }
                // This calls the primary constructor with every value read from the parcel, so no
                // default applies and nulls come only from the stream.
                return BaseProduct(
                    title = title,
                    productCode = productCode,
                    primaryTagId = primaryTagId,
                    pricing = pricing,
                    photoSizes = photoSizes,
                    itinerary = itinerary,
                    reviewSummary = reviewSummary,
                    freeCancellation = freeCancellation,
                    likelyToSellOut = likelyToSellOut,
                    city = city,
                    country = country,
                    latitude = latitude,
                    longitude = longitude,
                    supplierPhotos = supplierPhotos,
                    usedSearchRef = usedSearchRef,
                    cgType = cgType,
                    cgScore = cgScore,
                    rankerScore = rankerScore,
                    otherSources = otherSources
                )
            }

            // Parcel uses this to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<BaseProduct?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as BaseProductSerializer reads them (it uses 4, 5, 18).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BaseProductSerializer.childSerializers()[3] as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Photo>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ItineraryDuration>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BaseProductSerializer.childSerializers()[6] as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BaseProductSerializer.childSerializers()[13] as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<SearchResultSource>>() as KSerializer<*> },
        )
    }
}
