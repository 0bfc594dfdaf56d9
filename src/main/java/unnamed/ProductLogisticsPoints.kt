/*
 * Holds one GraphQL object type descriptor named ProductLogisticsPoint, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductLogisticsPoints {
  @JvmField
  public val productLogisticsPoint: ObjectType = ObjectType.Builder("ProductLogisticsPoint").build()
}
