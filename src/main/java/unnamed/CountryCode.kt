@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable: the property names form the serialized field names.
 */
@Serializable(with = CountryCodeSerializer::class)
data class CountryCode(
    val diallingCode: String,
    val countryName: String,
    val countryCode: String
)
{
    // Used by CountryCodeSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, diallingCode: String?, countryName: String?, countryCode: String?) : this(
        diallingCode = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, CountryCodeSerializer.descriptor); diallingCode!! },
        countryName = countryName!!,
        countryCode = countryCode!!,
    )
}
