/*
 * Holds a price amount with its currency and defines value equality by hand over both fields.
 */
package unnamed

import java.util.Currency

class ComparisonPrice4(
    val amount: Double,
    val currency: Currency,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ComparisonPrice4) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString() = "ComparisonPrice(" +
            "amount=$amount, " +
            "currency=$currency" +
            ")"
}
