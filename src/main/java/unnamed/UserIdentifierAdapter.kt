/*
 * Parses and writes UserIdentifier as Apollo JSON. fromJson reads __typename, then rewinds and
 * reads the ReviewerAttributes fragment from the same object through ReviewerAttributesAdapter.
 * toJson writes __typename followed by the fragment's three fields inline.
 */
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
            // Index 0 is __typename; any other result stops the loop and leaves the remaining
            // fields to the fragment parse.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Back to the object's start: the fragment is parsed from the same object, after the
        // __typename loop has finished.
        reader.rewind()
        val reviewerAttributes =
            ReviewerAttributesAdapter.parseUserIdentifier(reader, customScalarAdapters)

        // missingField raises an error, so a UserIdentifier is never built with a null __typename.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UserIdentifier(
            __typename = __typename,
            reviewerAttributes = reviewerAttributes
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller must have opened the object that
     * __typename and the fragment fields share.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdentifier) {
        with(writer) {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }

        writeUserIdentifier(writer, customScalarAdapters, value.reviewerAttributes)
    }

    /** Writes the ReviewerAttributes fragment's fields in the order parseUserIdentifier reads them. */
    private fun writeUserIdentifier(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewerAttributes) {
        writer.name("userIdentifierType")
        // The enum goes out as its rawValue string; the two other fields are non-null strings
        // passed to StringAdapter.
        writer.value(value.userIdentifierType.rawValue)
        writer.name("userIdentifierValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.userIdentifierValue)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
