package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Unlike RemoveCartItemsResponse, cart has no default value, though it may be null.
 */
@Keep
@Serializable
data class TransferLatestCartResponse(
    val cart: Cart?
)
