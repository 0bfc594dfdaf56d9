package unnamed

import java.time.LocalDate
import java.util.Locale

/**
 * Maps a profile JSON object to UserAttributes. Only id is required; every other field may be
 * absent or null.
 */
public abstract class UserProfileAdapter : ResponseAdapter2<UserAttributes> {
  public companion object {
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

    @JvmStatic
    public fun readProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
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

      // Fields may arrive in any order, and the loop ends at the first name not in fieldNames. A
      // field read twice keeps its later value, and a field never seen stays null.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            id = AdapterCalls.readString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // A present but null id becomes an empty string, so only an id that never appears
            // reaches the missing-field path.
            if (id == null) {
              id = ""
            }
          }
          1 -> nickname = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
          2 -> firstName = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
          3 -> lastName = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
          4 -> email = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
          5 -> dateOfBirth = Adapters2.nullable(MultiRoleHandler2(4,
              0.toByte())).read(reader, customScalarAdapters) as LocalDate?
          6 -> tourGuideLanguage = Adapters2.nullable(LocaleAdapter(0)).read(reader,
              customScalarAdapters) as Locale?
          7 -> specialRequirements = Adapters2.nullableStringAdapter.read(reader,
              customScalarAdapters)
          8 -> phoneNumber = Adapters2.nullable(Adapters2.list(TypenameObjectAdapter2,
              true)).read(reader, customScalarAdapters)
          9 -> hometown = Adapters2.nullable(Adapters2.list(NamedObjectAdapter, true)).read(reader,
              customScalarAdapters)
          10 -> credits = Adapters2.nullable(Adapters2.list(SummaryAdapter2, true)).read(reader,
              customScalarAdapters)
          11 -> subscribeToCrmEmails = Adapters2.nullableBooleanAdapter.read(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // id is null here only if the field never appeared. missingField is then called, and
      // NullPointerException is thrown if that call returns.
      return UserAttributes(
            if (id !== null) {
                id
              } else {
                SharedFunctions.missingField(reader, "id")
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
