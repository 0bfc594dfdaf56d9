/*
 * Converts PostedMessage to and from JSON through its one required "messageReference" string.
 * fromJson reads the value while the selected name matches and throws through missingField only
 * when the key was never read. toJson writes the name and then the raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MessageReferenceAdapter : Adapter<PostedMessage> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("messageReference")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostedMessage) {
        writer.name("messageReference")
        writer.value(value.messageReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostedMessage {
        var msgReference: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            msgReference = StringAdapter.fromJson(reader, customScalarAdapters)
            // A null result becomes an empty string, so a present key never counts as missing.
            if (msgReference == null) {
                msgReference = ""
            }
        }
        if (msgReference == null) {
            missingField(reader, "messageReference")
        }
        return PostedMessage(msgReference)
    }
}
