package unnamed

abstract class PaymentDetailsType {
  companion object {
    /**
     * Type descriptor for "PaymentDetails" with no supertypes and empty remaining lists.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "PaymentDetails",
        emptyList<ObjectTypeDefinition>(),
        emptyList<Any>(),
        emptyList<Any>()
      )
  }
}
