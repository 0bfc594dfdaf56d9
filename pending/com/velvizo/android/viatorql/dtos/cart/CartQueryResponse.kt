package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CartQueryResponseSerializer

/**
 * cart defaults to null, so a response without a cart still deserializes.
 */
@Keep
@Serializable(with = CartQueryResponseSerializer::class)
data class CartQueryResponse @JvmOverloads constructor(
    val cart: Cart? = null
)
