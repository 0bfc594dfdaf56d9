package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecentlyViewedResponseSerializer

/**
 * Products can never be null, so a response with no results holds an empty list.
 */
@Serializable(with = RecentlyViewedResponseSerializer::class)
@Parcelize
data class GetRecentlyViewedProductsResponse (val products: List<WishlistProduct> ) : Parcelable
