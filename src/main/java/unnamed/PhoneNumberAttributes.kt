package unnamed

/** The PhoneNumberAttributes fragment on PhoneNumber, as PhoneNumberAdapter2 reads it: all four fields are required. */
data class PhoneNumberAttributes(
    val diallingCode: String,
    val phoneNumber: String,
    val isoCountryCode: String,
    val countryCode: String,
)
