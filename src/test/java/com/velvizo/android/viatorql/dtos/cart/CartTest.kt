/*
 * Checks CartItem.isAvailable for each mix of product and pricing, and round-trips a cart through
 * a Parcel under Robolectric. The items share fixed timestamps, date, start time and party, so
 * only the reference, product and price vary between them.
 */
package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart: which items can still be booked, and the cart kept in the screen's saved state. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    private val added = OffsetDateTime.parse("2026-12-15T09:30:00+01:00")

    /**
     * Builds a two-adult item on a fixed date and time; only the reference, product and pricing
     * come from the caller.
     */
    private fun item(ref: String, product: Product?, pricing: Price?) = CartItem(ref, added, added,
        LocalDate.of(2026, 12, 24), LocalTime.of(10, 0), listOf(PaxMix(CheckoutAgeBand.ADULT, 2)), product, pricing)

    private val tour = Product("5678P1", emptyList(), null, emptyList(), "Vatican Museums tour", null, false, null)

    @Test
    fun anItemCanBeBookedWhileItsProductExistsUnlessItsPricingSaysOtherwise() {
        // Product with no pricing is available; with Price(true) too; Price(false) makes it
        // unavailable. With no product the item is unavailable even when priced true.
        assertEquals(listOf(true, true, false, false), listOf(
            item("a", tour, null), item("b", tour, Price(true)), item("c", tour, Price(false)), item("d", null, Price(true)),
        ).map { it.isAvailable })
    }

    @Test
    fun theCartComesBackFromAParcelWithItsItemsAndLastItem() {
        val first = item("CI-1", tour, Price(true))
        // lastItem is the same object as the first item, and the second item has null product and
        // pricing, so the parcel must carry both the repeated item and the nulls.
        val cart = Cart("CART-9", added, added.plusMinutes(5), listOf(first, item("CI-2", null, null)), lastItem = first)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(cart, 0)
            parcel.setDataPosition(0)
            assertEquals(cart, parcel.readParcelable<Parcelable>(Cart::class.java.classLoader))
        } finally {
            parcel.recycle()
        }
    }
}
