package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GetWishlistsResponseSerializer

/**
 * Wishlists is non-null with no default, so the key must be present.
 */
@Serializable(with = GetWishlistsResponseSerializer::class)
@Parcelize
data class GetWishlistsResponse (val wishlists: List<WishlistListItem> ) : Parcelable
