package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CartSeatLocationInputSerializer

/**
 * The seat location (section, row and seat) of a cart item.
 */
@Keep
@Serializable(with = CartSeatLocationInputSerializer::class)
data class CartSeatLocationInput(
    val section: String,
    val row: String,
    val seat: String
)
