package com.velvizo.android.date

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Search dates kept from an earlier visit: the days already past are dropped before the search and its chip show them. */
class LocalDateRangeTest {

    private val today = LocalDate.now()

    @Test
    fun pastDaysAreDroppedAndAWhollyPastRangeIsGone() {
        val future = LocalDateRange(today.plusDays(1), today.plusDays(3))
        assertEquals(future, future.trimPast())
        assertEquals(LocalDateRange(today, today.plusDays(2)), LocalDateRange(today.minusDays(2), today.plusDays(2)).trimPast())
        assertEquals(LocalDateRange(today), LocalDateRange(today.minusDays(5), today).trimPast())
        assertNull(LocalDateRange(today.minusDays(5), today.minusDays(1)).trimPast())
    }
}
