package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CheckoutSessionItemSerializer

/**
 * An item of a checkout session: the product, its optional travel date and its travellers.
 */
@Keep
@Serializable(with = CheckoutSessionItemSerializer::class)
data class CheckoutSessionItem(
    val product: Product,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate? = null,
    val travellers: List<CheckoutTraveller> = listOf()
)
