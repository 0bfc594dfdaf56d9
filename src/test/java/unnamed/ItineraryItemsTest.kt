/*
 * Tests toTourItems and buildDayItem, which turn itinerary data into rows: a start point, numbered
 * stops, pass-by rows and an end point. A single-day tour drops isPassBy points and numbers the
 * rest. It keeps isPassByStop points in place without a number and marks the last shown stop as
 * last. A day of a multi-day tour keeps isPassBy points as PassByData rows and ends at its
 * accommodation unless an end point name is given.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import org.junit.Assert.assertEquals
import org.junit.Test

/** The itinerary rows of a product page: a single-day tour's stops (toTourItems) and a multi-day tour's days (buildDayItem). */
class ItineraryItemsTest {

    private val start = ItineraryStartPoint(Variation.SINGLE_MEETING_POINT_ONLY, "Colosseum gate")
    private val forum = PointsOfInterest(title = "Roman Forum")
    private val circus = PointsOfInterest(title = "Circus Maximus", isPassBy = true)
    private val trevi = PointsOfInterest(title = "Trevi Fountain", isPassByStop = true)
    private val pantheon = PointsOfInterest(title = "Pantheon")

    /**
     * Builds the StopPointData expected from the code. It takes the first, last and passByStop
     * flags, a stop number or null, and the title; the three trailing fields stay null.
     */
    private fun stop(title: String, number: Int?, first: Boolean = false, last: Boolean = false, passByStop: Boolean = false) =
        StopPointData(first, last, passByStop, number, title, null, null, null)

    @Test
    fun aTourShowsItsStartNumberedStopsAndEndWithoutPassByPoints() {
        // Circus Maximus is isPassBy, so it vanishes and Pantheon becomes stop 2. Trevi is
        // isPassByStop, so it stays in place but takes no number.
        val tour = ItinerarySingleDayTour(null, start, listOf(forum, circus, trevi, pantheon), ItineraryEndPoint("Piazza Navona"))
        // For this variation the start row carries the PICKUP_MAN icon, and the end row carries
        // FINISHING_FLAG.
        assertEquals(listOf(
            StartPointData(Variation.SINGLE_MEETING_POINT_ONLY, "Colosseum gate", Icon.PICKUP_MAN),
            stop("Roman Forum", 1),
            stop("Trevi Fountain", null, passByStop = true),
            stop("Pantheon", 2, last = true),
            EndPointData("Piazza Navona", false, false, Icon.FINISHING_FLAG),
        ), toTourItems(tour))
    }

    @Test
    fun withoutAStartPointTheFirstShownStopIsMarkedFirst() {
        // There is no start point, and the pass-by Circus Maximus is dropped. Roman Forum is the
        // only row, so it is both first and last, and no end row appears without an end point.
        assertEquals(listOf(stop("Roman Forum", 1, first = true, last = true)),
            toTourItems(ItinerarySingleDayTour(null, null, listOf(circus, forum), null)))
    }

    @Test
    fun aDayKeepsItsPassByPointsAndEndsAtItsAccommodation() {
        // With both flags false, the given start point produces no row and no end point name is
        // passed.
        val day = buildDayItem(false, false, ItineraryDay("Day 1: Rome", "Breakfast", "Hotel Roma", listOf(forum, circus)), start, null)
        assertEquals("Day 1: Rome", day.dayTourTitle)
        // The day's inclusion text is paired with the CUTLERY icon.
        assertEquals(DayInclusion("Breakfast", Icon.CUTLERY), day.dayInclusion)
        assertEquals("Hotel Roma", day.accommodation)
        // The pass-by point stays as a PassByData row marked showAsLastPoint, so Roman Forum is
        // first but not last. The accommodation closes the list with the HOTEL icon.
        assertEquals(listOf(
            stop("Roman Forum", 1, first = true),
            PassByData("Circus Maximus", showAsLastPoint = true),
            EndPointData("Hotel Roma", true, false, Icon.HOTEL),
        ), day.dayTourItinerary)
    }

    @Test
    fun aDeclaredEndPointWinsOverTheAccommodation() {
        val day = ItineraryDay("Day 2: Florence", null, "Hotel Firenze", listOf(pantheon))
        // With both flags true the start row is included, and an end point name gives a
        // FINISHING_FLAG end row in place of the accommodation.
        assertEquals(listOf(
            StartPointData(Variation.SINGLE_MEETING_POINT_ONLY, "Colosseum gate", Icon.PICKUP_MAN),
            stop("Pantheon", 1, last = true),
            EndPointData("Santa Maria Novella", false, false, Icon.FINISHING_FLAG),
        ), buildDayItem(true, true, day, start, "Santa Maria Novella").dayTourItinerary)
        // With both flags true and no end point name, nothing follows Pantheon, and the
        // accommodation row seen in the earlier day does not appear.
        assertEquals(listOf(stop("Pantheon", 1, last = true)), buildDayItem(true, true, day, start, null).dayTourItinerary.drop(1))
    }
}
