package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.WishlistErrorType
import unnamed.WishlistErrorSerializer

@Serializable(with = WishlistErrorSerializer::class)
data class WishlistError(
     val reason: WishlistErrorType,
    val details: String?,
     val wishlistId: String?,
     val wishlistItemId: String?,
) : Parcelable {
     override fun describeContents(): Int = 0

     /**
      * Fields are written in declaration order, and createFromParcel reads them back in that same
      * order, so the two must change together.
      */
     override fun writeToParcel(dest: Parcel, flag: Int) {
         // The enum is stored by constant name. On read, valueOf throws if that name is not a
         // WishlistErrorType constant.
         dest.writeString(reason.name)
         dest.writeString(details)
         dest.writeString(wishlistId)
         dest.writeString(wishlistItemId)
     }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistError> = object : Parcelable.Creator<WishlistError> {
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
     }
}
