/*
 * Phone number input for Apollo, with the three code fields as Optionals and isoCountryCode Absent
 * unless given; hashCode folds all four fields with factor 31.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class PhoneNumberInput(
    val countryCode: Optional<String>,
    val isoCountryCode: Optional<String> = Optional.Absent,
    val diallingCode: Optional<String>,
    val phoneNumber: String
) {
    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + isoCountryCode.hashCode()
        result = 31 * result + diallingCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }
}
