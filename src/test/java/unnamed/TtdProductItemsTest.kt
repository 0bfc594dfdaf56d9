/*
 * Checks ProductUtils.toProductItems, which turns each backend BaseProduct into one product card,
 * keeping list order. The card's from price and comparison price are picked from PricingInfo
 * according to whether its extra charges are visible. The charge unit depends on the pricing type
 * and the per-unit maximum. The display kind depends on the product's tag, and the other sources
 * come from the named search result sources.
 */
package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The things-to-do list and search show the backend's products as product cards: price, charge unit, icon, place. */
class TtdProductItemsTest {

    private fun eur(amount: Double) = Money(amount, "EUR")

    /**
     * The prices are all distinct, so each assertion shows which field was picked: 40 is the plain
     * from price, 44 the comparison without visible extras, and 49 the comparison with them.
     */
    private fun pricing(type: PricingType, maxPerUnit: Int?, extra: PriceWithExtraCharges?) = PricingInfo(
        eur(40.0), true, "10% off", eur(4.0), eur(44.0), type, maxPerUnit, extra, eur(49.0), null, null)

    private fun product(pricing: PricingInfo?, tag: String?, sources: List<SearchResultSource>?) = BaseProduct(
        "Vatican Museums tour", "5678P1", tag, pricing, emptyList(), ItineraryDuration.Fixed(Duration.Minutes(180)),
        ReviewSummary(812, 4.6, emptyList()), true, false, "Rome", "Italy", 41.9, 12.45, Media(0, emptyList()),
        "search-7", null, null, null, sources)

    @Test
    fun aCardShowsThePriceWithVisibleExtraChargesTheChargeUnitItsIconAndPlace() {
        val extra = PriceWithExtraCharges(eur(40.0), eur(5.0), eur(45.0), isVisible = true)
        val card = ProductUtils.toProductItems(listOf(product(pricing(PricingType.UNIT, 10, extra), "11901",
            listOf(SearchResultSource("semantic", 0.8), SearchResultSource(null, 0.2))))).single()

        assertEquals("5678P1", card.id)
        // With visible extras, the from price is the extras total of 45 and the comparison price
        // is 49.
        assertEquals(eur(45.0), card.fromPrice)
        assertEquals(eur(49.0), card.comparisonPrice)
        // UNIT pricing with a maximum of 10 per unit becomes PER_GROUP.
        assertEquals(PricingUnit.PER_GROUP, card.chargeUnit)
        assertEquals(ProductItemKind.MUSEUM, card.productDisplayClass)
        assertEquals(ProductLocation(city = "Rome", country = "Italy"), card.location)
        // The Double rating 4.6 is carried as a Float.
        assertEquals(4.6f, card.reviewRating)
        // Only named sources are listed. The unnamed source with score 0.2 is dropped.
        assertEquals(listOf("semantic"), card.otherSources)
    }

    @Test
    fun hiddenExtraChargesAnyGroupSizeOrNoPricingAtAll() {
        val hidden = PriceWithExtraCharges(eur(40.0), eur(5.0), eur(45.0), isVisible = false)
        // The destructuring relies on three cards coming back in input order.
        val (perPerson, unitWithoutLimit, unpriced) = ProductUtils.toProductItems(listOf(
            product(pricing(PricingType.TRAVELLER_BY_AGE_BAND, 10, hidden), "99999", null),
            product(pricing(PricingType.UNIT, 0, null), null, null),
            product(null, "12026", null)))

        // Hidden extras leave the plain 40 as the from price and 44 as the comparison.
        assertEquals(eur(40.0), perPerson.fromPrice)
        assertEquals(eur(44.0), perPerson.comparisonPrice)
        assertEquals(PricingUnit.PER_PERSON, perPerson.chargeUnit)
        // A tag not mapped to a kind falls back to OTHER.
        assertEquals(ProductItemKind.OTHER, perPerson.productDisplayClass)
        // Null sources give null, not an empty list.
        assertNull(perPerson.otherSources)
        // UNIT pricing with a maximum of 0 is per person, not per group.
        assertEquals(PricingUnit.PER_PERSON, unitWithoutLimit.chargeUnit)

        // With no pricing at all, the charge unit is UNKNOWN, the price is null and there is no
        // special offer.
        assertEquals(PricingUnit.UNKNOWN, unpriced.chargeUnit)
        assertNull(unpriced.fromPrice)
        assertFalse(unpriced.hasSpecialOffer)
        assertEquals(ProductItemKind.HELICOPTER, unpriced.productDisplayClass)
    }
}
