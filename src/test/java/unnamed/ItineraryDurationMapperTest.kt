/*
 * Tests ItineraryDurationMapper.toItineraryDuration, which turns the API's duration attributes
 * into an ItineraryDuration. A fixed duration in a known unit wins. When the fixed part is absent
 * or its unit is UNKNOWN__, a flexible duration with both bounds and a unit is used; otherwise the
 * result is null.
 */
package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A product itinerary's duration: the fixed one wins, a flexible one needs both bounds in a known unit. */
class ItineraryDurationMapperTest {

    /**
     * Builds the attributes with both alternatives able to be present at once, so a case can set
     * either one or both.
     */
    private fun map(fixed: OnFixedDuration?, flexible: OnFlexibleDuration?) =
        ItineraryDurationMapper.toItineraryDuration(
            ItineraryDurationAttributes(Duration6("Duration", fixed, flexible)))

    @Test
    fun fixedDurationWinsOverFlexible() {
        assertEquals(ItineraryDuration.Fixed(Duration.Hours(3)),
            map(OnFixedDuration(DurationUnit2.HOURS, 3), OnFlexibleDuration(1, 2, DurationUnit2.DAYS)))
    }

    @Test
    fun flexibleDurationIsUsedWhenTheFixedOneDoesNotMap() {
        // The fixed part's UNKNOWN__ unit makes it unusable, so the flexible range of 30 to 90
        // minutes is returned instead.
        assertEquals(ItineraryDuration.Flexible(Duration.Minutes(30), Duration.Minutes(90)),
            map(OnFixedDuration(DurationUnit2.UNKNOWN__, 3), OnFlexibleDuration(30, 90, DurationUnit2.MINUTES)))
    }

    @Test
    fun missingBoundUnknownUnitOrNoDurationGiveNoDuration() {
        assertNull(map(null, OnFlexibleDuration(30, null, DurationUnit2.MINUTES)))
        // Both bounds are present but there is no unit, which still gives null.
        assertNull(map(null, OnFlexibleDuration(1, 2, null)))
        assertNull(ItineraryDurationMapper.toItineraryDuration(ItineraryDurationAttributes(null)))
    }
}
