/*
 * Holds user-profile update fields, each nullable and defaulting to null, so any subset can be
 * supplied.
 */
package unnamed

import java.time.LocalDate

data class UpdateUserRequest(
    val subscribeToCrmEmails: Boolean? = null,
    val name: Name2? = null,
    val email: String? = null,
    val dateOfBirth: LocalDate? = null,
    val phoneNumber: PhoneNumber4? = null,
    val geoId: Int? = null
)
