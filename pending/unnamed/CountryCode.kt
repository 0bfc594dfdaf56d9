package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable: the property names form the serialized field names.
 */
@Serializable(with = CountryCodeSerializer::class)
data class CountryCode(
    val diallingCode: String,
    val countryName: String,
    val countryCode: String
)
