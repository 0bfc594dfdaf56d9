package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a booking's travellerInfo.summary field ({ ageBandCounts }, BookingSelections). */
object BookingSummaryTypes {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("BookingTravellerSummary").build()
}
