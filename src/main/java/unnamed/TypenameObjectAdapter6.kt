/*
 * Converts DefaultPhoto2 to and from Apollo JSON by pairing a __typename field with photo
 * attributes handled by MediaAdapter. fromJson reads __typename, rewinds, and lets MediaAdapter
 * read the same object; toJson writes __typename and then MediaAdapter's output for the
 * attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameObjectAdapter6 : Adapter<DefaultPhoto2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Photo attributes are written after __typename, with no field name of their own here.
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto2 {
        // Stays null unless __typename is selected before the loop ends; the null check after
        // MediaAdapter's read depends on this.
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated __typename key keeps the last value read.
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // Rewinds so MediaAdapter can read this object's fields, including any this loop
                    // skipped.
                    reader.rewind()
                    break
                }
            }
        }

        // Reads the same object again from its start, after the rewind above.
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after MediaAdapter reads, so a missing __typename is reported once the fragment is
        // consumed.
        if (typeName == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        // typeName is non-null here, since the check above ends the call otherwise.
        return DefaultPhoto2(typeName, photoAttributes)
    }
}
