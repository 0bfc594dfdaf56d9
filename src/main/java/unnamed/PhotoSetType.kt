/*
 * Declares the PhotoSet GraphQL object type for compiled selections.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PhotoSetType {
  val PHOTO_SET_TYPE = ObjectType.Builder("PhotoSet").build()
}
