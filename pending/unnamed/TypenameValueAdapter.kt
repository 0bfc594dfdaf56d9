package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameValueAdapter : Adapter<DefaultPhoto> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto {
        var typename: String? = null

        // Reads only __typename entries and stops at the first other name. If the field is absent,
        // typename stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The photo fragment is read again from the start of the same object
        reader.rewind()
        return DefaultPhoto(
            __typename = typename,
            photoFragment = PhotoFragmentAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPhoto
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields go into the same object right after __typename, with no name of their
        // own.
        PhotoFragmentAdapter.toJson(writer, customScalarAdapters, value.photoFragment)
    }
}
