package unnamed

object BookingManagementMoneyHolder {
    /**
     * Exposed as a static field with no plural, target types or input fields.
     */
    @JvmField
    val bookingManagementMoney: ObjectTypeDefinition = ObjectTypeDefinition(name = "BookingManagementMoney",
        plural = emptyList(),
        targetTypes = emptyList(),
        inputFields = emptyList())
}
