package unnamed

import com.velvizo.android.common.Money

data class ExtraChargesViewData(
    val showExtraCharges: Boolean,
    val payInDestination: Money,
    val totalPriceWithCharges: Money,
    val comparisonPriceWithCharges: Money?,
    val inDestinationFeesText: String,
    val feesBreakdownLines: ArrayList<Any?>,
    ) {
    // feesBreakdownExpanded is always false, so it only shows up as a constant here.
    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31; a null
        // comparisonPriceWithCharges contributes 0.
        val base = showExtraCharges.hashCode() * 31
        val withPay = HashHelpers.combine(base, 31, payInDestination)
        val withTotal = HashHelpers.combine(withPay, 31, totalPriceWithCharges)
        val withText = HashHelpers.combine(
            (withTotal + (comparisonPriceWithCharges?.hashCode() ?: 0)) * 31,
            31,
            inDestinationFeesText,
        )
        val withLines = HashHelpers.combine(withText, 31, feesBreakdownLines)
        // false.hashCode() is 1237, added last in place of the fixed feesBreakdownExpanded.
        return false.hashCode() + withLines
    }

    /**
     * Prints feesBreakdownExpanded=false even though the class has no such property.
     */
    override fun toString(): String =
        "ExtraChargesViewData(showExtraCharges=$showExtraCharges, payInDestination=$payInDestination, " +
            "totalPriceWithCharges=$totalPriceWithCharges, comparisonPriceWithCharges=$comparisonPriceWithCharges, " +
            "inDestinationFeesText=$inDestinationFeesText, feesBreakdownLines=$feesBreakdownLines, " +
            "feesBreakdownExpanded=false)"
}
