package unnamed

/**
 * Input adapters of the phone number. MultiTypeAdapter3 kind 17 writes the profile's phoneNumber
 * (a PhoneNumberInput) through PHONE_NUMBER: that writer is ScalarAdapter's kind 9 (countryCode and
 * diallingCode when present, then phoneNumber).
 */
object PhoneAdapters {
    @JvmField
    val PHONE_NUMBER: ScalarAdapter = ScalarAdapter.ADAPTER_9
}
