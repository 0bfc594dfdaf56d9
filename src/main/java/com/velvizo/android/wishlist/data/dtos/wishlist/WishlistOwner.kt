/*
 * Identifies a wishlist owner by id and WishlistOwnerType, serialized by the generated kotlinx
 * serializer and parceled as two strings.
 */
package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.WishlistOwnerType

@Serializable
data class WishlistOwner(
    val id: String,
    val ownerType: WishlistOwnerType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        // The enum goes in by name; createFromParcel maps it back with valueOf, so a name matching
        // no constant throws IllegalArgumentException.
        dest.writeString(ownerType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistOwner> = object : Parcelable.Creator<WishlistOwner> {
            override fun createFromParcel(source: Parcel): WishlistOwner {
                // Reads id before ownerType, matching the write order.
                return WishlistOwner(
                    id = source.readString()!!,
                    ownerType = WishlistOwnerType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<WishlistOwner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
