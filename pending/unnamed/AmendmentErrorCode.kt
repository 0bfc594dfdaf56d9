package unnamed

/**
 * The error types a booking amendment can fail with, as the server's errorType names them;
 * GraphQLErrorMapper2 maps any other name to UNKNOWN.
 */
enum class AmendmentErrorCode {
    INTERNAL_SERVER_ERROR,
    BOOKING_NOT_FOUND,
    BAD_REQUEST,
    REQUEST_UNAUTHORIZED,
    PAYMENT_ERROR,
    QUOTATION_UNAVAILABLE,
    UNKNOWN,
}
