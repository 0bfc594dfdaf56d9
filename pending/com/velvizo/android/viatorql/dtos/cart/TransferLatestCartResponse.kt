package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TransferLatestCartResponseSerializer

/**
 * Unlike RemoveCartItemsResponse, cart has no default value, though it may be null.
 */
@Keep
@Serializable(with = TransferLatestCartResponseSerializer::class)
data class TransferLatestCartResponse(
    val cart: Cart?
)
