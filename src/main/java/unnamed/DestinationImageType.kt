/*
 * Declares the GraphQL object type DestinationImage with no further settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object DestinationImageType {
  val destinationImage: ObjectType = ObjectType.Builder("DestinationImage",
  ).build(
  )
}
