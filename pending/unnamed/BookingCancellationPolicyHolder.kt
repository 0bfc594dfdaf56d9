package unnamed

object BookingCancellationPolicyHolder {
    /**
     * JvmField exposes this as a static field, so Java reads it without a getter.
     */
    @JvmField
    val bookingCancellationPolicy = ObjectTypeDefinition(
        name = "BookingCancellationPolicy",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
