/*
 * Decodes a user profile JSON object into `UserAttributes` through the static `readProfile`. It
 * matches each name the reader offers against `fieldNames`, stores the decoded value in a local,
 * and builds the result once the names run out. String and boolean fields use Apollo's built-in
 * adapters, while the date, locale, phone number, hometown and credits use project adapters
 * wrapped as nullable. Only `id` is required; the other eleven fields may be absent or null and
 * then stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.util.Locale

public abstract class UserProfileAdapter : Adapter<UserAttributes> {
  public companion object {
    /**
     * The `when` in `readProfile` maps each index in this list to a field, so reordering the names
     * without reordering the branches would store values in the wrong locals.
     */
    @JvmField
    public val fieldNames: List<String> = listOf(
      "id",
      "nickname",
      "firstName",
      "lastName",
      "email",
      "dateOfBirth",
      "tourGuideLanguage",
      "specialRequirements",
      "phoneNumber",
      "hometown",
      "credits",
      "subscribeToCrmEmails"
    )

    /**
     * The reader must be positioned inside the profile object. Fields may arrive in any order, and
     * a name that appears twice keeps its last value.
     */
    @JvmStatic
    public fun readProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAttributes {
      var id: String? = null
      var nickname: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var dateOfBirth: LocalDate? = null
      var tourGuideLanguage: Locale? = null
      var specialRequirements: String? = null
      var phoneNumber: PhoneNumber2? = null
      var hometown: Hometown? = null
      var credits: Credits? = null
      var subscribeToCrmEmails: Boolean? = null

      // The loop stops at the first `selectName` result outside 0 to 11.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
            // After this branch `id` is never null, because a null read is replaced before the
            // loop continues.
            if (id == null) {
              id = ""
            }
          }
          1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The decoded value is cast, so a non-null result of another type throws
          // `ClassCastException`.
          5 -> dateOfBirth = MultiRoleHandler2(4,
              0.toByte()).nullable().fromJson(reader, customScalarAdapters) as LocalDate?
          6 -> tourGuideLanguage = LocaleAdapter(0).nullable().fromJson(reader,
              customScalarAdapters) as Locale?
          7 -> specialRequirements = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The nested objects use `obj(true)` adapters made nullable, so a JSON null leaves the
          // local null.
          8 -> phoneNumber = TypenameObjectAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> hometown = NamedObjectAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> credits = SummaryAdapter2.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as Credits?
          11 -> subscribeToCrmEmails = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Every optional field is passed as read; only `id` is checked here.
      return UserAttributes(
            if (id !== null) {
                id
              } else {
                // `missingField` reports the absent `id`, and the throw after it ensures that this
                // branch never yields a value.
                missingField(reader, "id")
                throw NullPointerException()
              },
            nickname,
            firstName,
            lastName,
            email,
            dateOfBirth,
            tourGuideLanguage,
            specialRequirements,
            phoneNumber,
            hometown,
            credits,
            subscribeToCrmEmails
          )
    }
  }
}
