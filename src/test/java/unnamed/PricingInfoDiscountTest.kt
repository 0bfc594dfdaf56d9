/*
 * Checks discountPercentage on PricingInfo, which compares the price shown against the comparison
 * price and returns a whole percent, or null when there is no discount. When extra charges are
 * visible, their base amount is used instead of the from price.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A special offer's discount: how far the price shown lies below the comparison price, in whole percent. */
class PricingInfoDiscountTest {

    private fun usd(amount: Double) = Money(amount, "USD")

    /**
     * Fills the constructor by position. The second argument is true only when a comparison price
     * is given, and the remaining fields are null.
     */
    private fun pricing(from: Double, comparison: Double?, extraCharges: PriceWithExtraCharges? = null) = PricingInfo(
        usd(from), comparison != null, null, null, comparison?.let(::usd), null, null, extraCharges, null, null, null)

    @Test
    fun discountIsTheShareBelowTheComparisonPrice() {
        // 60 against 80 is 20 below, and 20 / 80 gives 25 percent.
        assertEquals(25, pricing(60.0, 80.0).discountPercentage())
    }

    @Test
    fun noDiscountWithoutAComparisonPriceOrUnderOnePercent() {
        assertNull(pricing(60.0, null).discountPercentage())
        // 99.6 against 100 is 0.4 percent below, which gives no discount.
        assertNull(pricing(99.6, 100.0).discountPercentage())
    }

    @Test
    fun shownExtraChargesCompareTheirBaseAmount() {
        val shown = PriceWithExtraCharges(usd(50.0), usd(10.0), usd(60.0), isVisible = true)
        // Visible charges compare their base 50 with 100, giving 50 percent. Hidden charges fall
        // back to the from price 90, giving 10 percent.
        assertEquals(50, pricing(90.0, 100.0, shown).discountPercentage())
        assertEquals(10, pricing(90.0, 100.0, shown.copy(isVisible = false)).discountPercentage())
    }
}
