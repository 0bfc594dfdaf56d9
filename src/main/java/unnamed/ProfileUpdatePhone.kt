package unnamed

/** Opens the phone number edit screen with the dialling code, number and country code. */
data class ProfileUpdatePhone(val diallingCode: String, val phoneNumber: String, val countryCode: String) : ProfileUpdate()
