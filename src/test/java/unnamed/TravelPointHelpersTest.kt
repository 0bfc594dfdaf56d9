/*
 * Runs under Robolectric so string resources resolve, and checks three helpers over TravelPoint
 * lists. joinPointNames names each point by its formatted address, or by its type's label when it
 * has no address, and joins the names with the given separator. firstPointDirections gives
 * directions only for a list of exactly one start point that holds both an address and a
 * coordinate. getPointTypeLabelRes maps point types to label resources. point() fills every other
 * TravelPoint field with null or empty, so only address, coordinate and type vary.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TravelPointHelpers.getPointTypeLabelRes

/** A booking's travel points: the names its tickets list and the one point that gets directions. */
@RunWith(RobolectricTestRunner::class)
class TravelPointHelpersTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    /**
     * The third field is null. The expected text shows the order street, city, postcode, country,
     * with the null part left out.
     */
    private val colosseum = Address(listOf("Piazza del Colosseo 1"), "Rome", null, "Italy", "00184")
    /**
     * A hotel-pickup start with its flag false is the default type for point(). Its label reads
     * "Pickup point".
     */
    private val hotelPickup = TravelPoint.PointType.Start(TravelPoint.StartPointType.HOTEL_PICKUP, false)

    private fun point(
        address: Address? = null,
        coordinate: Coordinate? = null,
        type: TravelPoint.PointType = hotelPickup,
    ) = TravelPoint(address, null, null, coordinate, emptyList(), null, type)

    @Test
    fun theTicketListsEachPointByItsAddressOrElseByItsTypesLabel() {
        val names = TravelPointHelpers.joinPointNames(listOf(point(address = colosseum), point()), resources, "; ")

        // The second point has no address, so its type's label is used. The separator goes between
        // names, not after the last one.
        assertEquals("Piazza del Colosseo 1, Rome, 00184, Italy; Pickup point", names)
    }

    @Test
    fun onlyASingleStartPointWithACoordinateAndAnAddressGetsDirections() {
        val start = point(colosseum, Coordinate(41.89, 12.49))

        assertEquals(PointDirections("Piazza del Colosseo 1, Rome, 00184, Italy", LatLng(41.89, 12.49)),
            TravelPointHelpers.firstPointDirections(listOf(start)))
        // Two points give null even when they are identical, because only a single-element list
        // qualifies.
        assertNull(TravelPointHelpers.firstPointDirections(listOf(start, start)))
        assertNull(TravelPointHelpers.firstPointDirections(emptyList()))
        // An end point is refused even though it has both an address and a coordinate.
        assertNull(TravelPointHelpers.firstPointDirections(listOf(point(colosseum, Coordinate(41.89, 12.49),
            TravelPoint.PointType.End(TravelPoint.EndPointType.SAME_AS_START)))))
        // A missing coordinate or a missing address each give null.
        assertNull(TravelPointHelpers.firstPointDirections(listOf(point(address = colosseum))))
        assertNull(TravelPointHelpers.firstPointDirections(listOf(point(coordinate = Coordinate(41.89, 12.49)))))
    }

    @Test
    fun pickupStartsShareOneLabelRedemptionHasItsOwnAndOtherPointsHaveNone() {
        // PORT_PICKUP with its flag true resolves to the same label as the hotel pickup.
        val pickup = TravelPoint.PointType.Start(TravelPoint.StartPointType.PORT_PICKUP, true).getPointTypeLabelRes()!!
        val redemption = TravelPoint.PointType.Start(TravelPoint.StartPointType.REDEMPTION, false).getPointTypeLabelRes()!!

        assertEquals("Pickup point", resources.getString(pickup))
        assertEquals("Redemption point", resources.getString(redemption))
        // A primary-destination start and an end point both have no label resource.
        assertNull(TravelPoint.PointType.Start(TravelPoint.StartPointType.PRIMARY_DESTINATION, false).getPointTypeLabelRes())
        assertNull(TravelPoint.PointType.End(TravelPoint.EndPointType.SAME_AS_START).getPointTypeLabelRes())
    }
}
