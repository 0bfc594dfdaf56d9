/*
 * Converts between a JSON object with ref and text fields and ConversationStarterAttributes. The
 * logic sits in companion functions, so callers can use it without an instance of the abstract
 * class. fromJson loops over selectName until it gets an index other than 0 or 1, then checks that
 * both fields were seen before returning. toJson writes ref first, then text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ReferenceTextAdapter : Adapter<ConversationStarterAttributes> {

    companion object {
        val responseNames: List<String> = listOf("ref", "text")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationStarterAttributes {
            var ref: String? = null
            var text: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A null ref becomes an empty string, so {"ref": null, "text": "Hi"} yields
                    // ref "" and text "Hi"; only a ref key that is absent reaches the missingField
                    // check.
                    0 -> ref = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> {
                        if (ref == null) {
                            missingField(reader, "ref")
                            throw NullPointerException()
                        }
                        if (text == null) {
                            missingField(reader, "text")
                            throw NullPointerException()
                        }

                        return ConversationStarterAttributes(ref, text)
                    }
                }
            }
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationStarterAttributes) {
            writer.name("ref")
            StringAdapter.toJson(writer, customScalarAdapters, value.ref)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }
}
