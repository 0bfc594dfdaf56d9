/*
 * Declares the Apollo object type AdditionalInformation with empty lists of key fields, interfaces
 * and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AdditionalInformation5 {

  val ADDITIONAL_INFORMATION: ObjectType = ObjectType.Builder(
      "AdditionalInformation",
  ).keyFields(
      listOf(),
  ).interfaces(
      listOf(),
  ).embeddedFields(
      listOf()
  ).build(
  )
}
