/*
 * Holds the compiled Apollo object type ProductPointsOfInterestStop.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PointsOfInterestStopType {
  val type: ObjectType = ObjectType.Builder("ProductPointsOfInterestStop").build()
}
