package unnamed

import com.apollographql.apollo.api.EnumType

/** The type of a booking end point's endPointType field (read into EndPointType), as ItineraryFieldSelections names it. */
object ProductTimeZone2 {
    // chosen: not shown in the code (the schema's name for this enum)
    val type: EnumType = EnumType("EndPointType", EndPointType.entries.filter { it != EndPointType.UNKNOWN__ }.map { it.rawValue })
}
