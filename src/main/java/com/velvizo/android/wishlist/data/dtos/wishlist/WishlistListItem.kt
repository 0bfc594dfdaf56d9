/*
 * Describes one wishlist with its owner and its possibly null items, serialized by the generated
 * kotlinx serializer and parceled field by field, nesting the owner's and each item's own parcel
 * format.
 */
package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WishlistListItem(
    val id: String,
    val name: String,
    val owner: WishlistOwner,
    val wishlistItems: List<WishlistItem?>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        dest.writeString(name)
        owner.writeToParcel(dest, flag)
        // The list goes out as its size, then per element a flag, 0 for null or 1 followed by the
        // item; [item, null] becomes 2, 1, item fields, 0.
        dest.writeInt(wishlistItems.size)
        wishlistItems.forEach { it?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flag)
        }?: dest.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistListItem> = object : Parcelable.Creator<WishlistListItem> {
            override fun createFromParcel(source: Parcel): WishlistListItem {
                return WishlistListItem(
                    id = source.readString()!!,
                    name = source.readString()!!,
                    owner = WishlistOwner.CREATOR.createFromParcel(source)!!,
                    wishlistItems = List(source.readInt()) {
                        // List(size) runs this once per index in order, each time consuming one
                        // flag and, when the flag is 1, one item, matching the write sequence.
                        if (source.readInt() == 0) null else WishlistItem.CREATOR.createFromParcel(source)
                    },
                )
            }

            override fun newArray(size: Int): Array<WishlistListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
