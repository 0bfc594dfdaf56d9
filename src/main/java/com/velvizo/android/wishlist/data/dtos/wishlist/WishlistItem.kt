/*
 * Pairs an item id with an optional WishlistProduct, both for JSON through WishlistItemSerializer
 * and its seen-bit constructor, and for Parcels, where the product is nested after a presence
 * flag.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.WishlistItemSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask 0x3 requires both id and product to be marked read; seen0 = 0x1, with product unread,
 * throws MissingFieldException.
 */
@Serializable(with = WishlistItemSerializer::class)
data class WishlistItem(
    val id: String,
    val product: WishlistProduct?,
) : Parcelable {
    // Used by WishlistItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, id: String?, product: WishlistProduct?) : this(
        id = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, WishlistItemSerializer.descriptor); id!! },
        product = product,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        // A null product writes only the flag 0; otherwise 1 is followed by the product's own
        // fields, which createFromParcel reads back through WishlistProduct.CREATOR.
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistItem> = object : Parcelable.Creator<WishlistItem> {
            override fun createFromParcel(source: Parcel): WishlistItem {
                // id is read with !!, so a parcel holding a null string at this position throws
                // NullPointerException.
                return WishlistItem(
                    id = source.readString()!!,
                    product = if (source.readInt() == 0) null else WishlistProduct.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<WishlistItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
