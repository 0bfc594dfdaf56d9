package unnamed

/**
 * Action for choosing to contact customer support by phone.
 */
data class BookingContactCsViaPhoneSelected(
    internal val customerSupportNumbers: List<String>?,
    internal val productCode: String?,
) : BookingAction2()
