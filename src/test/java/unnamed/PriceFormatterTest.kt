package unnamed

import com.velvizo.android.common.Money
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

/** Prices are shown in the default locale's form with the money's own currency, as each screen asks. */
class PriceFormatterTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun usEnglish() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun anAmountKeepsItsSignAndItsCurrencysDecimals() {
        // The booking confirmation's issued credit and amounts (every default, mask 7).
        assertEquals("$12.50", Money(12.5, "USD").formatMoneyAmount())
        assertEquals("-$3.25", Money(-3.25, "USD").formatMoney(false, 7))
        assertEquals("¥1,500", Money(1500.0, "JPY").formatMoneyAmount())
        assertEquals("12.5 US Dollar", Money(12.5, "USD").toDisplayAmount())
    }

    @Test
    fun masksRoundDropTheSignOrHideWholeDecimals() {
        // Product cards' from-prices (mask 3) are rounded to whole units, the sign kept.
        assertEquals("$13", Money(12.5, "USD").formatMoney(false, 3))
        assertEquals("-$12", Money(-12.4, "USD").formatMoney(false, 3))
        // With no default bit, the amount is also made absolute.
        assertEquals("$12", Money(-12.4, "USD").formatMoney(true, 0))
        // Bit 1 shows decimals even when hiding was asked; without rounding they stay.
        assertEquals("$12.40", Money(12.4, "USD").formatMoney(true, 7))
        // formatPrice hides the decimals of a whole amount only.
        assertEquals("$12", Money(12.0, "USD").formatPrice(true))
        assertEquals("$12.50", Money(12.5, "USD").formatPrice(true))
    }

    @Test
    fun anUnknownCurrencyShowsNoPrice() {
        assertNull(Money(12.5, "XYZ").formatMoneyAmount())
        assertNull(Money(Double.NaN, "USD").formatMoney(false, 3))
        assertThrows(IllegalArgumentException::class.java) { Money(12.5, "XYZ").toDisplayAmount() }
    }
}
