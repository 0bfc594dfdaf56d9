/*
 * Passes AgeBandType values through a Parcel, checks their natural sort order, and checks which
 * bands isConsideredAdult accepts.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeBandTypeTest {

    /**
     * Returns the base type so object bands can be compared by identity.
     */
    private fun <T : AgeBandType> roundTrip(value: T): AgeBandType {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable<Parcelable>(AgeBandType::class.java.classLoader) as AgeBandType
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun travellerBandsSurviveAParcelAndKeepTheirOrder() {
        // Adult's boolean must come back in both of its states.
        assertEquals(AgeBandType.Adult(true), roundTrip(AgeBandType.Adult(true)))
        assertEquals(AgeBandType.Adult(false), roundTrip(AgeBandType.Adult(false)))
        // assertSame requires the very same Child instance after reading, not an equal copy.
        assertSame(AgeBandType.Child, roundTrip(AgeBandType.Child))

        // The input order differs from the expected order, so the result depends only on
        // AgeBandType's comparison.
        val sorted = listOf(AgeBandType.Unknown, AgeBandType.Infant, AgeBandType.Child, AgeBandType.Senior,
            AgeBandType.Youth, AgeBandType.Adult(false)).sorted()
        assertEquals(listOf("adult", "senior", "youth", "child", "infant", "unknown"), sorted.map { it.name })
    }

    @Test
    fun onlyAdultsAndSeniorsCountAsAdults() {
        assertTrue(AgeBandType.Adult(false).isConsideredAdult())
        assertTrue(AgeBandType.Senior.isConsideredAdult())
        assertFalse(AgeBandType.Youth.isConsideredAdult())
        assertFalse(AgeBandType.Infant.isConsideredAdult())
    }
}
