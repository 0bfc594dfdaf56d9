/*
 * Carries a wishlist failure reason with optional details and ids, and moves it both through
 * kotlinx.serialization, via WishlistErrorSerializer and its seen-bit constructor, and through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the four fields in the
 * same order: reason first as its enum name, then the three nullable strings.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.WishlistErrorType
import unnamed.WishlistErrorSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen-bit mask 0xf covers all four elements, so every one must be marked read; seen0 =
 * 0b0111, with wishlistItemId unread, throws MissingFieldException.
 */
@Serializable(with = WishlistErrorSerializer::class)
data class WishlistError(
     val reason: WishlistErrorType,
    val details: String?,
     val wishlistId: String?,
     val wishlistItemId: String?,
) : Parcelable {
    // Used by WishlistErrorSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, reason: WishlistErrorType?, details: String?, wishlistId: String?, wishlistItemId: String?) : this(
        reason = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, WishlistErrorSerializer.descriptor); reason!! },
        details = details,
        wishlistId = wishlistId,
        wishlistItemId = wishlistItemId,
    )

     override fun describeContents(): Int = 0

     override fun writeToParcel(dest: Parcel, flag: Int) {
         // The reason is stored by name, so createFromParcel rebuilds it with valueOf, which
         // throws IllegalArgumentException if no constant has that name.
         dest.writeString(reason.name)
         // Parcel.writeString accepts null and readString gives it back, so the nullable strings
         // round-trip without a separate presence flag.
         dest.writeString(details)
         dest.writeString(wishlistId)
         dest.writeString(wishlistItemId)
     }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistError> = object : Parcelable.Creator<WishlistError> {
             // Reads reason, details, wishlistId and wishlistItemId in the order writeToParcel
             // wrote them, so a change to one side must be made to the other.
             override fun createFromParcel(source: Parcel): WishlistError {
                 return WishlistError(
                     reason = WishlistErrorType.valueOf(source.readString()!!),
                     details = source.readString(),
                     wishlistId = source.readString(),
                     wishlistItemId = source.readString(),
                 )
             }

             override fun newArray(size: Int): Array<WishlistError?> {
                 return arrayOfNulls(size)
             }
         }
        // Element serializers in descriptor order, as WishlistErrorSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<WishlistErrorType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
     }
}
