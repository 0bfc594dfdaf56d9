package unnamed

/**
 * The schema's payment scheme enum that a checkout session is created with; the inputs send its
 * rawValue. The app creates sessions with BOOK_NOW only. A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class PaymentScheme(val rawValue: String) {
    BOOK_NOW("BOOK_NOW"),
    UNKNOWN__("UNKNOWN__");
}
