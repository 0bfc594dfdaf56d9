/*
 * Wraps one optional, serializable Cart.
 */
package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defaulting to null lets decoding succeed without a cart key.
 */
@Keep
@Serializable
data class RemoveCartItemsResponse(
    val cart: Cart? = null
)
