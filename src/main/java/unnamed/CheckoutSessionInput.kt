/*
 * Immutable input that pairs the checkout's items with a default payment scheme. Equality, hash
 * and text output are all defined over both fields.
 */
package unnamed

class CheckoutSessionInput(
    val items: List<Item>,
    val defaultPaymentScheme: PaymentScheme
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSessionInput) return false

        if (items != other.items) return false
        if (defaultPaymentScheme != other.defaultPaymentScheme) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // Folds the two field hashes with multiplier 31, so inputs that are equal under equals
        // always give the same hash.
        result = 31 * result + defaultPaymentScheme.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateCheckoutSessionInput(items=$items, defaultPaymentScheme=$defaultPaymentScheme)"
    }
}
