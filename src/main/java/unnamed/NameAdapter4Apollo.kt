package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/*
 * NameAdapter4 (`... on Variant { name }`) is written against apollo3's Adapter, while its caller
 * VariantFieldsAdapter reads and writes with the Apollo 4 reader and writer: these read and write the
 * same single "name" field for that caller.
 */

fun NameAdapter4.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnVariant {
    var name: String? = null
    while (true) {
        when (reader.selectName(listOf("name"))) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    return OnVariant(name = name ?: missingField(reader, "name"))
}

fun NameAdapter4.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnVariant) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
}
