/*
 * Converts DefaultPhoto3 to and from Apollo JSON. __typename is read by name, and MediaAdapter
 * reads the photo attributes. A missing __typename is reported through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DataFragmentAdapter : Adapter<DefaultPhoto3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto3) {
        // No name is written before the MediaAdapter call, so its fields go into the object that
        // already holds __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto3 {
        var typename: String? = null
        // selectName yields 0 only for __typename, so the loop stops at the first other name or at
        // the end of the object; a repeated __typename keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        val typename0 = typename

        // Rewinding is needed because the loop above may already have consumed other keys that
        // MediaAdapter must see.
        reader.rewind()
        // Photo fields are read from the rewound object, alongside __typename rather
        // than nested under it.
        val photoAttributes0 = MediaAdapter.fromJson(reader, customScalarAdapters)

        // missingField does not return, so typename0 can be passed to the non-null constructor
        // parameter below.
        if (typename0 == null) {
            missingField(reader, "__typename")
        }

        return DefaultPhoto3(
            __typename = typename0,
            photoAttributes = photoAttributes0,
        )
    }
}
