/*
 * Holds an optional error and a list of wishlist reference strings, both serializable and
 * Parcelable.
 */
package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Since error defaults to null, input may omit it, but wishlistRefs has no default and must be
 * present.
 */
@Serializable
@Parcelize
data class RemoveWishlistsResponse (val error: WishlistError? = null, val wishlistRefs: List<String>) : Parcelable
