/*
 * A twelve-field time-slot value whose equals, hashCode and toString cover every field in
 * declaration order. Nullable fields count as equal when both are null and add 0 to the hash when
 * null.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import java.time.OffsetDateTime

class TimeOption(
    val isAvailable: Boolean,
    val startTime: String,
    val gradeCode: String,
    val totalPrice: Money,
    val ageBandPrices: ArrayList<*>,
    val cancellationPolicy: DetailedAvailabilityResponse.CancellationPolicy?,
    val rnplPolicy: String?,
    val extraChargesSummary: ExtraChargesSummary?,
    val capacity: Int?,
    val bookingCutOffTime: OffsetDateTime?,
    val hasSpecialOffer: Boolean,
    val comparisonPrice: Money?,
) {
    /**
     * Identity short-cuts to true. Otherwise every one of the twelve fields must match, and a
     * non-TimeOption gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TimeOption) {
                val that = other
                if (isAvailable == that.isAvailable && startTime == that.startTime &&
                    gradeCode == that.gradeCode && totalPrice == that.totalPrice &&
                    ageBandPrices == that.ageBandPrices && cancellationPolicy == that.cancellationPolicy &&
                    rnplPolicy == that.rnplPolicy && extraChargesSummary == that.extraChargesSummary &&
                    capacity == that.capacity && bookingCutOffTime == that.bookingCutOffTime &&
                    hasSpecialOffer == that.hasSpecialOffer && comparisonPrice == that.comparisonPrice
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val d = hashString(
            hashString(isAvailable.hashCode() * 31, 31, startTime), 31, gradeCode
        )
        val e = hashMoney(totalPrice, d, 31)
        val e1 = PayloadUtils.hashMixList(ageBandPrices, e, 31)
        val f = cancellationPolicy
        // Each nullable step adds the field's hash, or 0, and multiplies by 31. With e1 = 5 and a
        // null cancellationPolicy, i is 155.
        val i = (e1 + (f?.hashCode() ?: 0)) * 31
        val g = rnplPolicy
        val i1 = (i + (g?.hashCode() ?: 0)) * 31
        val h = extraChargesSummary
        val i2 = (i1 + (h?.hashCode() ?: 0)) * 31
        val i3 = capacity
        val i4 = (i2 + (i3?.hashCode() ?: 0)) * 31
        val j = bookingCutOffTime
        // hasSpecialOffer is folded in by MiscUtils3.hashBooleanWithSeed, and comparisonPrice is
        // added last without a further multiply.
        val e2 = MiscUtils3.hashBooleanWithSeed((i4 + (j?.hashCode() ?: 0)) * 31, 31, hasSpecialOffer)
        val l = comparisonPrice
        return e2 + (l?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // appendMoney adds comparisonPrice and the closing ')' to the builder.
        return appendMoney(
            StringBuilder("TimeOption(isAvailable=").append(isAvailable).append(", startTime=").append(startTime)
                .append(", gradeCode=").append(gradeCode).append(", totalPrice=").append(totalPrice)
                .append(", ageBandPrices=").append(ageBandPrices)
                .append(", cancellationPolicy=").append(cancellationPolicy).append(", rnplPolicy=").append(rnplPolicy)
                .append(", extraChargesSummary=").append(extraChargesSummary).append(", capacity=").append(capacity)
                .append(", bookingCutOffTime=").append(bookingCutOffTime).append(", hasSpecialOffer=")
                .append(hasSpecialOffer)
                .append(", comparisonPrice="),
            comparisonPrice,
            ')'
        )
    }
}
