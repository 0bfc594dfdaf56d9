package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.RemoveCartItemsRequestSerializer

/**
 * Both fields lack defaults, so every request carries both references.
 */
@Keep
@Serializable(with = RemoveCartItemsRequestSerializer::class)
data class RemoveCartItemsRequest(
    val cartRef: String,
    val cartItemRefs: List<String>
)
