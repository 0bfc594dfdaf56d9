package unnamed

object CancellationPolicyTypes {
    /**
     * Only the type name is set; all three lists are empty.
     */
    val PRODUCT_CANCELLATION_POLICY: ObjectTypeDefinition = ObjectTypeDefinition(
        "ProductCancellationPolicy",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
