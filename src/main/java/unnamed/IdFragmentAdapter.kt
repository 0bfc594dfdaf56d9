/*
 * Reads and writes IdFragment in Apollo JSON. The __typename key is scanned first. The reader is
 * then rewound so that MediaAdapter sees the whole object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFragmentAdapter : Adapter<IdFragment> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdFragment) {
        // toJson opens no nested name, so MediaAdapter writes into the same object right after
        // __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdFragment {
        var typename: String? = null
        // Only index 0 matches, so scanning halts at the first key that is not __typename; if
        // __typename repeats, its last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        val typename0 = typename

        // Without the rewind, keys consumed while searching for __typename would be lost to
        // MediaAdapter.
        reader.rewind()
        // Photo fields are read from the rewound object, alongside __typename rather
        // than nested under it.
        val photoAttributes0 = MediaAdapter.fromJson(reader, customScalarAdapters)

        // missingField never returns normally, which is why typename0 is treated as non-null in
        // the constructor call.
        if (typename0 == null) {
            missingField(reader, "__typename")
        }

        return IdFragment(
            typename = typename0,
            photoAttributes = photoAttributes0,
        )
    }
}
