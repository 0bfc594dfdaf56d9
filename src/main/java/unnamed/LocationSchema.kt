package unnamed

import com.apollographql.apollo.api.InterfaceType

object LocationSchema {
  /**
   * Carries empty lists for key fields, interfaces and embedded fields.
   */
  val LOCATION_TYPE = InterfaceType.Builder(
    name = "Location",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf(),
  ).build()
}
