package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's error type of a failed traveller amendment or its quotation. A raw value the app
 * doesn't know reads as UNKNOWN__.
 */
enum class ErrorType2(val rawValue: String) {
    AMEND_TRAVELLERS_SYSTEM_ERROR("AMEND_TRAVELLERS_SYSTEM_ERROR"),
    AMEND_TRAVELLERS_VALIDATION_ERROR("AMEND_TRAVELLERS_VALIDATION_ERROR"),
    AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR("AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR"),
    AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR("AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR"),
    AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR("AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR"),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    BOOKING_NOT_FOUND("BOOKING_NOT_FOUND"),
    BAD_REQUEST("BAD_REQUEST"),
    REQUEST_UNAUTHORIZED("REQUEST_UNAUTHORIZED"),
    PAYMENT_ERROR("PAYMENT_ERROR"),
    QUOTATION_UNAVAILABLE("QUOTATION_UNAVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AmendBookingTravellersErrorType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): ErrorType2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The amend selections' name for this enum (AmendErrorTypeEnum.type). */
typealias AmendErrorTypeEnum = ErrorType2
