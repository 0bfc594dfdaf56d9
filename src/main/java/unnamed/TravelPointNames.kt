package unnamed

import android.content.res.Resources
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import unnamed.TravelPointHelpers.getPointTypeLabelRes

/**
 * The name [TravelPointHelpers.joinPointNames] shows for a travel point: its formatted address, else
 * its raw text, else its local address, else the label of its point type.
 */
// chosen: not shown in the code (the order of the fallbacks, and "" when none is there).
fun BookingTravelInfo.TravelPoint.getPointName(resources: Resources): String =
    getPointAddressText()
        ?: rawInstructions?.takeIf { it.isNotBlank() }
        ?: localAddress?.takeIf { it.isNotBlank() }
        ?: pointType.getPointTypeLabelRes()?.let { resources.getString(it) }
        ?: ""
