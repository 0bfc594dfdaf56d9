package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AddWishlistItemsResponseSerializer

/**
 * Either field may be null, but default Json settings still require both keys.
 */
@Serializable(with = AddWishlistItemsResponseSerializer::class)
@Parcelize
data class AddWishlistItemsResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
