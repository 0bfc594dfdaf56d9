/*
 * Reads and writes a TypenameWrapper through Apollo's Adapter API. On read, __typename is taken
 * first, then the reader rewinds so AmountCurrencyAdapter parses the same object for
 * annotatedText. On write, __typename and then the fields from AmountCurrencyAdapter go into one
 * object the caller has opened.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter2 : Adapter<TypenameWrapper> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameWrapper {
        var __typename: String? = null

        loop@while (true) {
            // Result 0 is "__typename"; any other result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        // Without the rewind, AmountCurrencyAdapter would start after the fields already read and
        // miss them.
        reader.rewind()

        return TypenameWrapper(
            __typename = __typename,
            annotatedText = AmountCurrencyAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameWrapper) {
        // No beginObject or endObject here, so the caller must have an object open on the writer.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AmountCurrencyAdapter.toJson(writer, customScalarAdapters, value.annotatedText)
    }
}
