/*
 * Holds the product data shown for a wishlist entry, decoded from JSON by
 * WishlistProductSerializer through the seen-bit constructor and childSerializers, and parceled
 * for Android. Nested pricing, location and review objects travel through writeParcelable and
 * readParcelable, which store the class name and a null marker, while photo sizes go out as a
 * count followed by each entry. The write and read sequences must keep the same field order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.PhotoSize as Photo
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import kotlinx.serialization.Serializable
import unnamed.WishlistProductSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask 0x3f has one bit per element, six in all, so every element must be marked read; seen0 =
 * 0x1f, with reviewSummary unread, throws MissingFieldException. photoSizes is cast unchecked to
 * List<Photo>, so its element type is not checked at construction.
 */
@Serializable(with = WishlistProductSerializer::class)
data class WishlistProduct(
    val productCode: String,
    val pricingInfo: PricingInfo?,
    val photoSizes: List<Photo>,
    val title: String?,
    val primaryLocation: ProductLocation?,
    val reviewSummary: ReviewSummary?,
) : Parcelable {
    // Used by WishlistProductSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, productCode: String?, pricingInfo: PricingInfo?, photoSizes: List<*>?, title: String?, primaryLocation: ProductLocation?, reviewSummary: ReviewSummary?) : this(
        productCode = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, WishlistProductSerializer.descriptor); productCode!! },
        pricingInfo = pricingInfo,
        photoSizes = photoSizes as List<Photo>,
        title = title,
        primaryLocation = primaryLocation,
        reviewSummary = reviewSummary,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(productCode)
        // writeParcelable writes a null marker for a null value, which readParcelable turns back
        // into null.
        dest.writeParcelable(pricingInfo, flag)
        dest.writeInt(photoSizes.size)
        // The count written just before lets createFromParcel read exactly that many photo entries
        // back.
        photoSizes.forEach { dest.writeParcelable(it, flag) }
        dest.writeString(title)
        dest.writeParcelable(primaryLocation, flag)
        dest.writeParcelable(reviewSummary, flag)
    }

    /**
     * In childSerializers, indices 1, 4 and 5 (pricingInfo, primaryLocation and reviewSummary)
     * take their serializers from WishlistProductSerializer.childSerializers() at the same
     * position; PUBLICATION lets several threads compute a value, but only the first result is
     * kept.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProduct> = object : Parcelable.Creator<WishlistProduct> {
            override fun createFromParcel(source: Parcel): WishlistProduct {
                // The class loader of WishlistProduct is passed so that readParcelable can resolve
                // the class names it stored.
                return WishlistProduct(
                    productCode = source.readString()!!,
                    pricingInfo = source.readParcelable(WishlistProduct::class.java.classLoader),
                    photoSizes = List(source.readInt()) {
                        // The !! throws NullPointerException if an entry comes back as null.
                        source.readParcelable<Photo>(WishlistProduct::class.java.classLoader)!!
                    },
                    title = source.readString(),
                    primaryLocation = source.readParcelable(WishlistProduct::class.java.classLoader),
                    reviewSummary = source.readParcelable(WishlistProduct::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<WishlistProduct?> {
                return arrayOfNulls(size)
            }
        }
        // Element serializers in descriptor order, as WishlistProductSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { WishlistProductSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Photo>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { WishlistProductSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { WishlistProductSerializer.childSerializers()[5] as KSerializer<Any> },
        )
    }
}
