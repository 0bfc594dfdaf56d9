/*
 * Tests boundsOf and center. Bounds print as south,west;north,east, and across the date line the
 * west edge can be numerically greater than the east edge.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

/** The product's map frames its meeting, collection and end points and centres on them (boundsOf(...).center()). */
class MapBoundsTest {

    @Test
    fun theBoundsGrowToHoldEveryPointAndCentreBetweenThem() {
        val bounds = boundsOf(listOf(LatLng(48.0, 2.0), LatLng(49.0, 3.0), LatLng(47.5, 2.5)))

        assertEquals("47.5,2.0;49.0,3.0", bounds.toString())
        // The centre is the midpoint of each range: (47.5 + 49) / 2 = 48.25 and (2 + 3) / 2 = 2.5.
        assertEquals(LatLng(48.25, 2.5), bounds.center())
        // An empty point list gives MapBounds.EMPTY.
        assertEquals(MapBounds.EMPTY, boundsOf(emptyList()))
    }

    @Test
    fun pointsOnBothSidesOfTheDateLineAreFramedTheShortWayRound() {
        val bounds = boundsOf(listOf(LatLng(-17.0, 178.0), LatLng(-18.0, -179.0)))

        assertEquals("-18.0,178.0;-17.0,-179.0", bounds.toString())
        // Going east from 178 to -179, which is 181, spans 3 degrees, so the longitude midpoint is
        // 179.5; the latitude midpoint is -17.5.
        assertEquals(LatLng(-17.5, 179.5), bounds.center())
    }
}
