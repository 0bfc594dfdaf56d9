/*
 * Exposes an Apollo object type named FlexibleDuration, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object FlexibleDurationSchema {
  @JvmField
  public val flexibleDuration: ObjectType = ObjectType.Builder("FlexibleDuration",
  ).build(
  )
}
