package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import unnamed.CheckoutAgeBand
import unnamed.CreateCheckoutSessionItemInputSerializer

/**
 * This class represents a request to create a checkout session for an item in the cart.
 * All fields are mandatory: [productCode], tourGrade, travel date, start time, seat locations and travellers.
 */
@Keep
@Serializable(with = CreateCheckoutSessionItemInputSerializer::class)
data class CreateCheckoutSessionItemInput(
    val productCode: String,
    val tourGrade: String,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime,
    val seatLocations: List<CartSeatLocationInput>,
    val travellers: List<CheckoutAgeBand>
)
