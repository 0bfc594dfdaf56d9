package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's payment method enum, as a booking amendment quotation gives it. A raw value the
 * app doesn't know reads as UNKNOWN__.
 */
enum class PaymentMethodType(val rawValue: String) {
    CREDIT_CARD("CREDIT_CARD"),
    PAYPAL("PAYPAL"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY("APPLE_PAY"),
    KLARNA("KLARNA"),
    VELVIZO_CREDIT("VELVIZO_CREDIT"),
    TRIP_REWARDS("TRIP_REWARDS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PaymentMethod", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}

/** The amendment payment details, their adapters and the switch maps name the same enum these ways. */
typealias PaymentMethod = PaymentMethodType
typealias PaymentMethod2 = PaymentMethodType
typealias PaymentOptionType = PaymentMethodType
