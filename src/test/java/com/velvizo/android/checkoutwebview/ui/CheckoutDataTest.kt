/*
 * Checks that checkout data written to an Android Parcel comes back equal, and that the adult,
 * child, infant and total counts are worked out from the traveller bands. Each test builds a
 * value, passes it through roundTrip and compares it with the original.
 */
package com.velvizo.android.checkoutwebview.ui

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.common.productlocation.ProductLocation
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What availability and the cart hand to the web checkout (product, date and travellers; or a checkout session), read back from a parcel. */
@RunWith(RobolectricTestRunner::class)
class CheckoutDataTest {

    /**
     * Writes with flags 0 and then rewinds to position 0, because the read starts from the current
     * position. CheckoutData's class loader is used for every type, FastCheckoutData included.
     */
    private fun <T : Parcelable> roundTrip(data: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(data, 0)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            return parcel.readParcelable<Parcelable>(CheckoutData::class.java.classLoader) as T
        } finally {
            // Recycling in finally returns the parcel to the pool even when the read or cast
            // throws.
            parcel.recycle()
        }
    }

    /**
     * Every band spans ages 0 to 99, so the counts depend only on the band type and the count.
     */
    private fun count(type: AgeBandType, count: Int) = AgeBandCount(AgeBand(0, 99, type), count)

    @Test
    fun checkoutDataSurvivesAParcelAndCountsTravellersByBand() {
        val data = CheckoutData("5678P12", "Colosseum tour", "TG1", LocalDate.of(2026, 12, 24),
            listOf(count(AgeBandType.Adult(true), 2), count(AgeBandType.Senior, 1), count(AgeBandType.Child, 1),
                count(AgeBandType.Youth, 1), count(AgeBandType.Infant, 1)),
            ProductLocation(city = "Rome", country = "Italy"), "EUR", 120.5, false, true)

        val read = roundTrip(data)

        assertEquals(data, read)
        // Adult 2 plus senior 1 gives 3 adults. Child 1 plus youth 1 gives 2 children. Infant
        // gives 1. All six travellers give a total of 6.
        assertEquals(listOf(3, 2, 1, 6), listOf(read.adultCount, read.childrenCount, read.infantCount, read.totalPassengers))
    }

    @Test
    fun unknownTitleLocationPriceAndCartEligibilityStayUnknown() {
        // The empty traveller list and the nulls must come back the same, not replaced by
        // defaults.
        val data = CheckoutData("5678P12", null, "TG1", LocalDate.of(2026, 12, 24), emptyList(), null, null, null, null, false)
        assertEquals(data, roundTrip(data))
    }

    @Test
    fun fastCheckoutSessionAndItsCartTrackingSurviveAParcel() {
        // The second tracking item has nulls, so nullable fields must survive the parcel inside a
        // list.
        val data = FastCheckoutData("cs-42", "cart-7", listOf(CartItemTrackingData("5678P12", true, "FREE"),
            CartItemTrackingData("91011P3", null, null)), clearData = true)
        assertEquals(data, roundTrip(data))
    }
}
