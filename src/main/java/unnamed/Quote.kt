/*
 * Value holder for a quote: card digits, currency, fee, fee percentage, payment method, price
 * difference, price paid and result, all nullable. equals, hashCode and toString cover every field
 * in the same order.
 */
package unnamed

import java.util.Currency

public class Quote(
    public val creditCardLastFourDigits: String?,
    public val currencyCode: Currency?,
    public val fee: Fee?,
    public val feePercentage: Double?,
    public val paymentMethod: PaymentMethod2?,
    public val priceDifference: PriceDifference6?,
    public val pricePaid: PricePaid?,
    public val result: String?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quote) return false
        if (creditCardLastFourDigits != other.creditCardLastFourDigits) return false
        if (currencyCode != other.currencyCode) return false
        if (fee != other.fee) return false
        // Comparing the boxed values uses Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, which keeps equals consistent with feePercentage's hash.
        if ((feePercentage as Any?) != (other.feePercentage as Any?)) return false
        if (paymentMethod != other.paymentMethod) return false
        if (priceDifference != other.priceDifference) return false
        if (pricePaid != other.pricePaid) return false
        if (result != other.result) return false
        return true
    }

    public override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding the next field,
        // so field order affects the hash.
        var hash = creditCardLastFourDigits?.hashCode() ?: 0
        hash = hash * 31 + (currencyCode?.hashCode() ?: 0)
        hash = hash * 31 + (fee?.hashCode() ?: 0)
        hash = hash * 31 + (feePercentage?.hashCode() ?: 0)
        hash = hash * 31 + (paymentMethod?.hashCode() ?: 0)
        hash = hash * 31 + (priceDifference?.hashCode() ?: 0)
        hash = hash * 31 + (pricePaid?.hashCode() ?: 0)
        hash = hash * 31 + (result?.hashCode() ?: 0)
        return hash
    }

    /**
     * Null fields print as null, since StringBuilder.append writes null for a null reference.
     */
    public override fun toString(): String = StringBuilder().append("Quote(")
.append("creditCardLastFourDigits=").append(creditCardLastFourDigits)
        .append(", currencyCode=").append(currencyCode)
.append(", fee=").append(fee)
.append(", feePercentage=").append(feePercentage)
.append(", paymentMethod=").append(paymentMethod)
.append(", priceDifference=").append(priceDifference)
.append(", pricePaid=").append(pricePaid)
.append(", result=").append(result)
.append(')')
.toString()
}
