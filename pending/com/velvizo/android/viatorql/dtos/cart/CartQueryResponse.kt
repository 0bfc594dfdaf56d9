package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * cart defaults to null, so a response without a cart still deserializes.
 */
@Keep
@Serializable
data class CartQueryResponse @JvmOverloads constructor(
    val cart: Cart? = null
)
