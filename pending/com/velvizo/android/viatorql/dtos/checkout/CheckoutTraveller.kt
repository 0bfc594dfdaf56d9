package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckoutAgeBand
import unnamed.CheckoutTravellerSerializer

/**
 * This class represents a traveller/participant/passenger of a checkout session.
 * A traveller will always have a reference to the checkout session, and an age band.
 */
@Keep
@Serializable(with = CheckoutTravellerSerializer::class)
data class CheckoutTraveller(
    val checkoutSessionTravellerRef: String,
    val ageBand: CheckoutAgeBand
)
