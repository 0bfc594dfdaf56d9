/*
 * Translates the schema's traveller amendment error, ErrorType2, into the booking DTOs'
 * AmendBookingTravellersErrorType, matching each constant to the one with the same name.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType

/** The schema's traveller amendment error as the booking DTOs give it (the same constants). */
object AmendTravellersErrorMapper {
    /**
     * The when covers every ErrorType2 constant and has no else branch. If ErrorType2 gains a
     * constant, this code stops compiling until that constant is mapped here. For example,
     * ErrorType2.PAYMENT_ERROR gives AmendBookingTravellersErrorType.PAYMENT_ERROR.
     */
    fun map(errorType: ErrorType2): AmendBookingTravellersErrorType =
        when (errorType) {
            ErrorType2.AMEND_TRAVELLERS_SYSTEM_ERROR -> AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SYSTEM_ERROR
            ErrorType2.AMEND_TRAVELLERS_VALIDATION_ERROR -> AmendBookingTravellersErrorType.AMEND_TRAVELLERS_VALIDATION_ERROR
            ErrorType2.AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR ->
                AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR
            ErrorType2.AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR ->
                AmendBookingTravellersErrorType.AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR
            ErrorType2.AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR -> AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR
            ErrorType2.INTERNAL_SERVER_ERROR -> AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR
            ErrorType2.BOOKING_NOT_FOUND -> AmendBookingTravellersErrorType.BOOKING_NOT_FOUND
            ErrorType2.BAD_REQUEST -> AmendBookingTravellersErrorType.BAD_REQUEST
            ErrorType2.REQUEST_UNAUTHORIZED -> AmendBookingTravellersErrorType.REQUEST_UNAUTHORIZED
            ErrorType2.PAYMENT_ERROR -> AmendBookingTravellersErrorType.PAYMENT_ERROR
            ErrorType2.QUOTATION_UNAVAILABLE -> AmendBookingTravellersErrorType.QUOTATION_UNAVAILABLE
            // Apollo decodes a raw value this client does not know as UNKNOWN__, and it maps to
            // the DTO's UNKNOWN__ instead of failing.
            ErrorType2.UNKNOWN__ -> AmendBookingTravellersErrorType.UNKNOWN__
        }
}
