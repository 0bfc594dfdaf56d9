package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

/**
 * The ProductPointsOfInterest union of an itinerary day's points of interest: a stop or a pass-by.
 */
object PointOfInterestTypes {
    val pointOfInterest: UnionType = UnionType(
        "ProductPointsOfInterest",
        ObjectType.Builder("ProductPointsOfInterestStop").build(),
        ObjectType.Builder("ProductPointsOfInterestPassBy").build(),
    )
}
