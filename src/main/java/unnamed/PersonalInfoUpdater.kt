/*
 * Validates changes to the user's profile fields, one field per method, and reports every failure
 * as a PersonalInfoUpdateException carrying a PersonalInfoUpdateError. Each method first checks
 * its input locally. It then sends an UpdateUserRequest with only that field set and collects the
 * repository's response flow through collectMapUpdateResponse, which throws on the first mapped
 * error. An email change goes through the auth provider first, so the profile request is sent only
 * after the auth change succeeds.
 */
package unnamed

import com.velvizo.android.auth.models.AuthException
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Class that updates user's personal info.
 */
class PersonalInfoUpdater(
    private val userRepository: UserRepository,
    private val authProvider: AuthProvider
) {

    /**
     * If [password] / [newEmail] is invalid, throws a [PersonalInfoUpdateException].
     */
    suspend fun updateEmail(oldEmail: String, password: String, newEmail: String) {
        // The format is checked before the auth provider is contacted, so a malformed address
        // never reaches it.
        if (!ValidationPatterns.email.matches(newEmail)) throw PersonalInfoUpdateException(
            PersonalInfoUpdateError.INVALID_EMAIL
        )

        try {
            authProvider.changeEmail(oldEmail, password, newEmail)
        } catch (e: Exception) {
            // Cancellation passes through unchanged; every other failure is mapped, and
            // unrecognised exception types become GENERIC_ERROR.
            if (e is CancellationException) throw e

            throw when (e) {
                is AuthException.Email -> PersonalInfoUpdateException(PersonalInfoUpdateError.INVALID_EMAIL)
                is AuthException.InvalidCredentials -> PersonalInfoUpdateException(
                    PersonalInfoUpdateError.INVALID_PASSWORD
                )
                is AuthException.UserCollision -> PersonalInfoUpdateException(PersonalInfoUpdateError.EMAIL_EXISTS)
                else -> PersonalInfoUpdateException(PersonalInfoUpdateError.GENERIC_ERROR)
            }
        }

        userRepository.updateUser(UpdateUserRequest(email = newEmail)).collectMapUpdateResponse()
    }

    /**
     * Updates the current user's country code and phone number.
     */
    suspend fun updatePhoneNumber(
        countryCode: String,
        phoneNumberCountry: String,
        phoneNumber: String
    ) = userRepository.updateUser(
        UpdateUserRequest(
            phoneNumber = PhoneNumber4(
                countryCode = countryCode,
                diallingCode = phoneNumberCountry,
                phoneNumber = phoneNumber
            )
        )
    ).collectMapUpdateResponse()

    /**
     * @throws [PersonalInfoUpdateException] if first or last name are not valid.
     */
    suspend fun updateName(firstName: String, lastName: String) {
        // A blank name fails whatever the pattern says. The first name is checked before the last,
        // so when both are bad only INVALID_FIRST_NAME is reported.
        if (firstName.isBlank() || !ValidationPatterns.name.matches(firstName)) {
            throw PersonalInfoUpdateException(PersonalInfoUpdateError.INVALID_FIRST_NAME)
        }

        if (lastName.isBlank() || !ValidationPatterns.name.matches(lastName)) {
            throw PersonalInfoUpdateException(PersonalInfoUpdateError.INVALID_LAST_NAME)
        }

        userRepository.updateUser(UpdateUserRequest(name = Name2(firstName, lastName)))
            .collectMapUpdateResponse()
    }

    /**
     * @param hometownId Must be parsable to an int. Otherwise throws [PersonalInfoUpdateException].
     */
    suspend fun updateHometown(hometownId: String) {
        // Only the integer parse is checked here, so "12a" maps to UNKNOWN_AREA. A well-formed but
        // unknown ID is left to the server's UNKNOWN_HOMETOWN_GEO_ID error.
        val geoId = try {
            hometownId.toInt()
        } catch (e: NumberFormatException) {
            throw PersonalInfoUpdateException(PersonalInfoUpdateError.UNKNOWN_AREA)
        }

        userRepository.updateUser(UpdateUserRequest(geoId = geoId)).collectMapUpdateResponse()
    }

    suspend fun updateBirthDate(birthDate: LocalDate) =
        userRepository.updateUser(UpdateUserRequest(dateOfBirth = birthDate))
            .collectMapUpdateResponse()

    /**
     * @throws [PersonalInfoUpdateException] when response errors found.
     */
    private suspend fun Flow<UpdateUserResponse>.collectMapUpdateResponse() =
        collect { result ->
            result
                ?.mapUpdateResponse()
                ?.let { throw PersonalInfoUpdateException(it) }
        }

    /**
     * A response with a null userId counts as failed even if its error list is empty. A response
     * with a userId and no errors yields null, so nothing is thrown. Otherwise only the first
     * listed error decides the result: [INVALID_PHONE_NUMBER, UNKNOWN] gives INVALID_PHONE_NUMBER.
     */
    private fun UpdateUserResponse?.mapUpdateResponse() = when {
        // If null, then something unexpected happened (like response schema out of date).
        this == null || userId == null -> PersonalInfoUpdateError.GENERIC_ERROR
        else -> errors.map {
            when (it) {
                UpdateUserResponse.Error.EMAIL_UPDATE_FAILED,
                UpdateUserResponse.Error.UNKNOWN -> PersonalInfoUpdateError.GENERIC_ERROR
                UpdateUserResponse.Error.INVALID_PHONE_COUNTRY_CODE -> PersonalInfoUpdateError.INVALID_COUNTRY_CODE
                UpdateUserResponse.Error.INVALID_PHONE_NUMBER -> PersonalInfoUpdateError.INVALID_PHONE_NUMBER
                UpdateUserResponse.Error.UNKNOWN_HOMETOWN_GEO_ID -> PersonalInfoUpdateError.UNKNOWN_AREA
            }
        }.firstOrNull()
    }
}
