package com.velvizo.android.viatorql.dtos.booking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How a booking was or will be paid. A payment parcels it by name (AmendBookingQuotation.Payment,
 * PaymentCreator).
 */
@Keep
@Serializable
enum class PaymentMethod {
    CREDIT_CARD,
    PAYPAL,
    GOOGLE_PAY,
    APPLE_PAY,
    KLARNA,
    VELVIZO_CREDIT,
    TRIP_REWARDS,
}

// The same payment method, under the names other callers give it.
typealias BookingPaymentType = PaymentMethod
typealias PaymentType = PaymentMethod
typealias PaymentMethodType = PaymentMethod
