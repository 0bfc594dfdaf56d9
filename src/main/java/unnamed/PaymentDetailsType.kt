/*
 * Holds the Apollo ObjectType descriptor for PaymentDetails, built with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

abstract class PaymentDetailsType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        "PaymentDetails",
      ).keyFields(
        emptyList<String>(),
      ).interfaces(
        emptyList<InterfaceType>(),
      ).embeddedFields(
        emptyList<String>()
      ).build(
      )
  }
}
