/*
 * Holds the Apollo ObjectType for DestinationCoordinate, built once when first used.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object DestinationCoordinateSchema {
    val type = ObjectType.Builder("DestinationCoordinate").build()

}
