/*
 * Reads and writes the current user object of a profile response. fromJson first takes __typename,
 * then rewinds the reader so that UserProfileAdapter.readProfile takes the user's fields from the
 * same JSON object. toJson writes __typename and then each user field by name into an object its
 * caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The profile query's `me { __typename ...UserAttributes }`: reads __typename, then rewinds and
 * reads the UserAttributes fragment's fields from the same object (UserProfileAdapter.readProfile).
 */
object CurrentUserFragmentAdapter : Adapter<CurrentUser> {
    /**
     * Index 0 of this list is __typename, and selectName's results are matched against it.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUser {
        var __typename: String? = null
        // The loop stops at the first selectName result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so past this check __typename is non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        // The loop has already moved past fields that readProfile must see, so the reader goes
        // back to the object's start.
        reader.rewind()
        val userAttributes = UserProfileAdapter.readProfile(reader, customScalarAdapters)
        return CurrentUser(__typename, userAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUser) {
        // There is no beginObject or endObject here: the fields go into the object the caller
        // writes.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val user = value.userAttributes
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, user.id)
        writer.name("nickname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.nickname)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.lastName)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.email)
        writer.name("dateOfBirth")
        // Each nullable() wrapper writes a JSON null when the user's value is null.
        MultiRoleHandler2(4, 0.toByte()).nullable().toJson(writer, customScalarAdapters, user.dateOfBirth)
        writer.name("tourGuideLanguage")
        LocaleAdapter(0).nullable().toJson(writer, customScalarAdapters, user.tourGuideLanguage)
        writer.name("specialRequirements")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.specialRequirements)
        writer.name("phoneNumber")
        // obj(true) writes the phone number, and likewise hometown and credits, as its own nested
        // object.
        TypenameObjectAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, user.phoneNumber)
        writer.name("hometown")
        NamedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, user.hometown)
        writer.name("credits")
        SummaryAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, user.credits)
        writer.name("subscribeToCrmEmails")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, user.subscribeToCrmEmails)
    }
}
