package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UserIdentifierAdapter : Adapter<UserIdentifier> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentifier {
        var __typename: String? = null
        while (true) {
            // Only __typename (index 0) is read. The first other name returned stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        // The fragment is parsed from the same reader, after the __typename loop has finished.
        val userIdentifier_UserIdentifierFragment =
            parseUserIdentifier(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UserIdentifier(
            __typename = __typename,
            userIdentifier_UserIdentifierFragment = userIdentifier_UserIdentifierFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdentifier) {
        with(writer) {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }

        // The fragment's fields follow __typename in the same object.
        writeUserIdentifier(writer, customScalarAdapters, value.userIdentifier_UserIdentifierFragment)
    }
}
