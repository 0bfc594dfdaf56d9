package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The seat location (section, row and seat) of a cart item.
 */
@Keep
@Serializable
data class CartSeatLocationInput(
    val section: String,
    val row: String,
    val seat: String
)
