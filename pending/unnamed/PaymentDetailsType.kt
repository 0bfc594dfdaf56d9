package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class PaymentDetailsType {
  companion object {
    /**
     * Type descriptor for "PaymentDetails" with no supertypes and empty remaining lists.
     */
    val type: ObjectType = ObjectType.Builder("PaymentDetails").build()
  }
}
