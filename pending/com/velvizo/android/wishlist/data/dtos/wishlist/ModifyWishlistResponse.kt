package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both are nullable with no defaults, so default Json rejects a body missing either key.
 */
@Serializable
@Parcelize
data class ModifyWishlistResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
