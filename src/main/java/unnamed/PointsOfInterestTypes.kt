package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of an itinerary's pointsOfInterest items (a ProductPointsOfInterestStop or PassBy). */
object PointsOfInterestTypes {
    // chosen: not shown in the code (the schema's name for the points-of-interest type)
    val pointsOfInterestType: ObjectType = ObjectType.Builder("ProductPointsOfInterest").build()
}
