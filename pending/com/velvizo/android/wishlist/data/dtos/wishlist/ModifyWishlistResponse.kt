package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ModifyWishlistResponseSerializer

/**
 * Both are nullable with no defaults, so default Json rejects a body missing either key.
 */
@Serializable(with = ModifyWishlistResponseSerializer::class)
@Parcelize
data class ModifyWishlistResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
