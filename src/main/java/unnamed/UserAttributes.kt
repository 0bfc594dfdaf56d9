/*
 * Holds a user's profile fields as article attributes; only id is required, and every other field
 * may be null when absent.
 */
package unnamed

import java.time.LocalDate
import java.util.Locale

data class UserAttributes(
    val id: String,
    val nickname: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val dateOfBirth: LocalDate?,
    val tourGuideLanguage: Locale?,
    val specialRequirements: String?,
    val phoneNumber: PhoneNumber2?,
    val hometown: Hometown?,
    val credits: Credits?,
    val subscribeToCrmEmails: Boolean?,
) : ArticleAttributes
