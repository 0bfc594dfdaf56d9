package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CreateWishlistResponseSerializer

/**
 * Error and wishlist are both nullable, and neither has a default.
 */
@Serializable(with = CreateWishlistResponseSerializer::class)
@Parcelize
data class CreateWishlistResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
