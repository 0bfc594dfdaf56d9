package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RemoveWishlistItemsResponseSerializer

/**
 * Nothing here stops wishlist and error from both being null or both being set.
 */
@Serializable(with = RemoveWishlistItemsResponseSerializer::class)
@Parcelize
data class RemoveWishlistItemsResponse (val wishlist: WishlistListItem?, val error: WishlistError?) : Parcelable
