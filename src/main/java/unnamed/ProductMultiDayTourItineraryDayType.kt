package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's ProductMultiDayTourItineraryDay object type (a multi-day itinerary's days). */
object ProductMultiDayTourItineraryDayType {
    val type: ObjectType = ObjectType.Builder("ProductMultiDayTourItineraryDay").build()
}
