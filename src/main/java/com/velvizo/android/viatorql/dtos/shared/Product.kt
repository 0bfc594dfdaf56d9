/*
 * Holds a product summary: title, code, booking flags, optional location, pricing, review summary
 * and duration, plus a default photo and a list of photo sizes. ProductSerializer2 decodes it by
 * setting one bit of seen0 per element read and then calling the secondary constructor, which
 * checks the mask and unwraps the required values. As a Parcelable, the product can be passed
 * between Android components along with its PricingInfo.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductSerializer2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0x3ff covers the 10 properties, so every element must have been read, even the nullable
 * ones. The photoSizes cast only checks that the value is a List, because element types are
 * erased. A list holding other types therefore passes here and fails only when an element is used
 * as a Media.Photo, while a null photoSizes fails the cast.
 */
@Parcelize
@Serializable(with = ProductSerializer2::class)
data class Product(
    val title: String,
    val productCode: String,
    val likelyToSellOut: Boolean,
    val isFreeCancellation: Boolean,
    val location: ProductLocation?,
    val pricing: PricingInfo?,
    val defaultPhoto: Media.Photo,
    val photoSizes: List<Media.Photo>,
    val reviewSummary: ReviewSummary?,
    val duration: ItineraryDuration?
) : Parcelable
{
    // Used by ProductSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, title: String?, productCode: String?, likelyToSellOut: Boolean?, isFreeCancellation: Boolean?, location: ProductLocation?, pricing: PricingInfo?, defaultPhoto: Media.Photo?, photoSizes: List<*>?, reviewSummary: ReviewSummary?, duration: ItineraryDuration?) : this(
        title = kotlin.run { if (0x3ff != (seen0 and 0x3ff)) throwMissingFieldException(seen0, 0x3ff, ProductSerializer2.descriptor); title!! },
        productCode = productCode!!,
        likelyToSellOut = likelyToSellOut!!,
        isFreeCancellation = isFreeCancellation!!,
        location = location,
        pricing = pricing,
        defaultPhoto = defaultPhoto!!,
        photoSizes = photoSizes as List<Media.Photo>,
        reviewSummary = reviewSummary,
        duration = duration,
    )

    // Indexes 7 and 9 look up serializers for List<Media.Photo> and ItineraryDuration directly,
    // and the four String and Boolean slots use built-ins. The rest delegate to
    // ProductSerializer2.childSerializers() at the same index, and each entry is resolved on first
    // access.
    companion object {
        // Element serializers in descriptor order, as ProductSerializer2 reads them (it uses 7, 9).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ProductSerializer2.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ProductSerializer2.childSerializers()[5] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ProductSerializer2.childSerializers()[6] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Media.Photo>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ProductSerializer2.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ItineraryDuration>() as KSerializer<Any> },
        )
    }
}
