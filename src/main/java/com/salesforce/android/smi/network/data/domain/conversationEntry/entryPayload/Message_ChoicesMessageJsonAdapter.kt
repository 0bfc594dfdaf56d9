/*
 * Converts Message.ChoicesMessage to and from a JSON object with Moshi, handing each field to a
 * child adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into locals. It records in a bit mask which optional constructor parameters appeared, then
 * either calls the constructor directly or goes through the Kotlin default-arguments constructor,
 * found by reflection and cached in constructorRef. isNewMessagingSession is not a constructor
 * argument, so it is assigned on the built object afterwards. toJson writes all eight keys back,
 * putting the content property under the "choices" key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class Message_ChoicesMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message.ChoicesMessage>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so any
     * reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "choices",
            "channelAddressIdentifier", "routingAttributes", "language", "context",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    /**
     * Handles the content property, which travels in JSON under the key "choices" rather than
     * "content".
     */
    private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> =
            moshi.adapter(ChoicesFormat::class.java, emptySet(), "content")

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
     * Wraps the primitive adapter so that a JSON null reads as null and a null property writes a
     * JSON null instead of throwing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            booleanAdapter.nullSafe()

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesMessage>? = null

    /**
     * Throws when id or choices is missing or null. Keys not in options are skipped, and a key
     * that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Message.ChoicesMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choices: ChoicesFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        var language: String? = null
        var context: List<EntryPayload.SessionContextPayload>? = null
        var isNewMessagingSession: Boolean? = null
        // This separate flag is needed because a null isNewMessagingSession cannot tell an absent
        // key from an explicit JSON null.
        var isNewMessagingSessionSet = false
        // Each optional parameter read clears its bit; -243 means all of them were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // selectName gave -1, so the name is not one of the eight options; both the
                    // name and its whole value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // The error names both the Kotlin property and the JSON key, which are the
                        // same here.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // A key whose value is JSON null still clears its bit, so an explicit null
                    // replaces the parameter's default with null.
                    mask0 = mask0 and -3
                }

                2 -> {
                    choices = choicesFormatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "choices", reader)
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
                    // isNewMessagingSession leaves mask0 untouched because it is not a constructor
                    // parameter.
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }

        val result: Message.ChoicesMessage = reader.endObject().let {
            // Clearing bits 1, 4, 5, 6 and 7 (2+16+32+64+128=242) from -1 gives -243. Bits 0 and 2
            // (id, content) are required, so they are never cleared. Bit 3 stays set because the
            // fourth parameter is never read from JSON.
            if(mask0 == -243) {
                Message.ChoicesMessage(
                        id = id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId = inReplyToMessageId,
                        content = choices ?: throw Util.missingProperty("content", "choices", reader),
                        channelAddressIdentifier = channelAddressIdentifier,
                        routingAttributes = routingAttributes,
                        language = language,
                        context = context
                )
            } else {
                // If only language was absent, mask0 is -243 | 64 = -179. The set bit 6 tells the
                // default-arguments constructor to use language's default instead of the null
                // passed for it.
                val localConstructor: Constructor<Message.ChoicesMessage> = (constructorRef
                        ?: Message.ChoicesMessage::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, ChoicesFormat::class.java, Message::class.java,
                                String::class.java, Map::class.java, String::class.java,
                                MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        })
                // Arguments follow the looked-up signature. The fourth, Message-typed parameter
                // gets null with its bit still set, so its default applies. mask0 comes next, then
                // null for the marker.
                localConstructor.newInstance(
                        id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId,
                        choices ?: throw Util.missingProperty("content", "choices", reader),
                        null, channelAddressIdentifier, routingAttributes, language, context,
                        mask0, null)
            }
        }

        // Only assigned when the key was read, so a missing key keeps whatever value the
        // constructed object already holds.
        if (isNewMessagingSessionSet) {
            result.isNewMessagingSession = isNewMessagingSession
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Message.ChoicesMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order, whichever were present when read. Null values go
        // through JsonWriter, which drops them unless serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choices")
        choicesFormatAdapter.toJson(writer, value_.content)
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
            "GeneratedJsonAdapter(Message.ChoicesMessage)"
}
