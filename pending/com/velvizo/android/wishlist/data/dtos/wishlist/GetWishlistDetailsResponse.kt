package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GetWishlistDetailsResponseSerializer

/**
 * JSON keys match by name, so this field order doesn't affect decoding.
 */
@Serializable(with = GetWishlistDetailsResponseSerializer::class)
@Parcelize
data class GetWishlistDetailsResponse (val wishlist: WishlistListItem?, val error: WishlistError?) : Parcelable
