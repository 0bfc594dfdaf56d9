package unnamed

import com.apollographql.apollo.api.ObjectType

/** The itinerary selections' name for the ProductItineraryEndPoint type (ProductItineraryEndPoints). */
object ProductItineraryEndPointInfo {
    val productItineraryEndPoint: ObjectType get() = ProductItineraryEndPoints.productItineraryEndPoint
    val type: ObjectType get() = ProductItineraryEndPoints.productItineraryEndPoint
}
