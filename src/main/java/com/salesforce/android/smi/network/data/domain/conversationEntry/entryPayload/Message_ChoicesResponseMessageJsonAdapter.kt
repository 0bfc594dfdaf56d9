/*
 * Reads and writes Message.ChoicesResponseMessage as a JSON object through Moshi, with one child
 * adapter per field type resolved when the adapter is built. Parsing collects values into locals
 * and clears a bit in mask0 for each optional constructor parameter it sees. If every optional
 * parameter was seen, the object is built with the ordinary constructor. Otherwise the Kotlin
 * default-arguments constructor is fetched by reflection once, kept in constructorRef, and given
 * the mask so unseen parameters take their defaults. The content property maps to the
 * "choicesResponse" key in both directions, and isNewMessagingSession is set after construction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class Message_ChoicesResponseMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message.ChoicesResponseMessage>() {
    /**
     * selectName returns an index into this list, and fromJson's branches 0 to 7 rely on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "choicesResponse", "channelAddressIdentifier", "routingAttributes", "language", "context", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    /**
     * Converts the content property, whose JSON key is "choicesResponse".
     */
    private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
            moshi.adapter(ChoicesResponseFormat::class.java, emptySet(),
            "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    private val nullableListOfSessionContextPayloadAdapter:
            JsonAdapter<List<EntryPayload.SessionContextPayload>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, EntryPayload.SessionContextPayload::class.java),
            emptySet(), "context")

    // Boolean::class.java is the primitive boolean, whose adapter rejects null both ways.
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "isNewMessagingSession")

    /**
     * nullSafe lets null pass both ways: JSON null reads as null, and a null property writes JSON
     * null instead of reaching the primitive adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            booleanAdapter.nullSafe()

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesResponseMessage>? = null

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. A missing or null
     * id or choicesResponse ends in a thrown error.
     */
    override fun fromJson(reader: JsonReader): Message.ChoicesResponseMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choicesResponse: ChoicesResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        var language: String? = null
        var context: List<EntryPayload.SessionContextPayload>? = null
        var isNewMessagingSession: Boolean? = null
        // Needed alongside the value itself, since null there could mean either no key or an
        // explicit JSON null.
        var isNewMessagingSessionSet = false
        // Each optional parameter read clears its bit; -243 means all of them were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // The name matched none of the options; the name and its entire value, nested
                    // or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // id is required and cannot be null; the error reports "id" as both the
                        // property and the JSON name.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Bit 1 belongs to inReplyToMessageId, and it is cleared even when the value
                    // read is null, so null wins over any default.
                    mask0 = mask0 and -3
                }

                2 -> {
                    // A null here is rejected, naming the property "content" and the JSON key
                    // "choicesResponse".
                    choicesResponse = choicesResponseFormatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "choicesResponse", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                5 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                6 -> {
                    context = nullableListOfSessionContextPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                7 -> {
                    // This key has no mask bit because the value is not passed to any constructor.
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }

        val result: Message.ChoicesResponseMessage = reader.endObject().let {
            // -243 is -1 with bits 1, 4, 5, 6 and 7 cleared (242 removed). Bits 0 and 2 stay set
            // since id and content are required, and bit 3 stays set because the fourth parameter
            // has no JSON key.
            if(mask0 == -243) {
                Message.ChoicesResponseMessage(
                        id = id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId = inReplyToMessageId,
                        content = choicesResponse ?: throw Util.missingProperty("content",
                                "choicesResponse", reader),
                        channelAddressIdentifier = channelAddressIdentifier,
                        routingAttributes = routingAttributes,
                        language = language,
                        context = context
                )
            } else {
                // Worked case: with only routingAttributes and context absent, mask0 is -243 | 32
                // | 128 = -83. The constructor then substitutes defaults for parameters 5 and 7.
                val localConstructor: Constructor<Message.ChoicesResponseMessage> = (constructorRef
                        ?: Message.ChoicesResponseMessage::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, ChoicesResponseFormat::class.java,
                                Message::class.java, String::class.java, Map::class.java,
                                String::class.java, MutableList::class.java, Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        })
                // The null after content fills the Message-typed fourth parameter, which defaults
                // because bit 3 is set. The trailing null fills the marker slot.
                localConstructor.newInstance(
                        id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId,
                        choicesResponse ?: throw Util.missingProperty("content", "choicesResponse",
                                reader),
                        null, channelAddressIdentifier, routingAttributes, language, context,
                        mask0, null)
            }
        }

        // Absent key means no assignment, so the object keeps the value it had after construction.
        if (isNewMessagingSessionSet) {
            result.isNewMessagingSession = isNewMessagingSession
        }
        return result
    }

    /**
     * A null value throws; callers needing null support should use nullSafe as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Message.ChoicesResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are emitted in a fixed order. Whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choicesResponse")
        choicesResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("context")
        nullableListOfSessionContextPayloadAdapter.toJson(writer, value_.context)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(Message.ChoicesResponseMessage)"
}
