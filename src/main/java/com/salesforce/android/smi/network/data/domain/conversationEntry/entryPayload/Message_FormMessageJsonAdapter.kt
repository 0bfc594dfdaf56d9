/*
 * Serializes Message.FormMessage to a JSON object and back with Moshi, using child adapters looked
 * up once per field type when the adapter is created. Reading gathers each known key into a local,
 * skips unknown keys, and clears mask0 bits for optional constructor parameters that were present.
 * A fully cleared mask means the ordinary constructor is used. Otherwise the Kotlin
 * default-arguments constructor is obtained reflectively, cached in constructorRef and invoked
 * with the mask. The content property is stored under the "form" key, and isNewMessagingSession is
 * copied onto the object only after it is built.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class Message_FormMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message.FormMessage>() {
    /**
     * fromJson's when cases 0 to 7 are the indexes of these names, so the order cannot change on
     * its own.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "form", "channelAddressIdentifier", "routingAttributes", "language", "context", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    /**
     * Used for the content property, which is named "form" in JSON.
     */
    private val formFormatAdapter: JsonAdapter<FormFormat> =
            moshi.adapter(FormFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "routingAttributes")

    private val nullableListOfSessionContextPayloadAdapter:
            JsonAdapter<List<EntryPayload.SessionContextPayload>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, EntryPayload.SessionContextPayload::class.java),
            emptySet(), "context")

    // Boolean::class.java is the primitive boolean, whose adapter rejects null both ways.
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "isNewMessagingSession")

    /**
     * Lets a JSON null become a null property and a null property become a JSON null, which the
     * primitive adapter alone would refuse.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            booleanAdapter.nullSafe()

    @Volatile
    private var constructorRef: Constructor<Message.FormMessage>? = null

    /**
     * Fails when id or form is absent or null. Unrecognized keys are ignored, and the last
     * occurrence of a duplicate key wins.
     */
    override fun fromJson(reader: JsonReader): Message.FormMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var form: FormFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        var language: String? = null
        var context: List<EntryPayload.SessionContextPayload>? = null
        var isNewMessagingSession: Boolean? = null
        // Records presence of the key, because the nullable value cannot separate a missing key
        // from a JSON null.
        var isNewMessagingSessionSet = false
        // Each optional parameter read clears its bit; -243 means all of them were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // Reached for names outside options; skipName and skipValue consume the name
                    // and its full value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading a null for id throws at once, rather than waiting for the
                    // missing-property check after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // A present key clears its bit even with a null value, so the constructor
                    // receives that null instead of applying the default.
                    mask0 = mask0 and -3
                }

                2 -> {
                    // The error reports the property as "content" and the JSON key as "form".
                    form = formFormatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "form", reader)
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
                    // No mask bit is cleared because this field is assigned after construction,
                    // not passed in.
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }

        val result: Message.FormMessage = reader.endObject().let {
            // -243 equals -1 minus bits 1, 4, 5, 6 and 7 (2+16+32+64+128). Required id and content
            // (bits 0 and 2) and the unread fourth parameter (bit 3) remain set.
            if(mask0 == -243) {
                Message.FormMessage(
                        id = id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId = inReplyToMessageId,
                        content = form ?: throw Util.missingProperty("content", "form", reader),
                        channelAddressIdentifier = channelAddressIdentifier,
                        routingAttributes = routingAttributes,
                        language = language,
                        context = context
                )
            } else {
                // For example, if only inReplyToMessageId is missing, mask0 is -243 | 2 = -241.
                // Bit 1 then makes the constructor use that parameter's default.
                val localConstructor: Constructor<Message.FormMessage> = (constructorRef
                        ?: Message.FormMessage::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, FormFormat::class.java, Message::class.java,
                                String::class.java, Map::class.java, String::class.java,
                                MutableList::class.java, Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        })
                // The fourth argument, typed Message, is always null and defaults via its set bit.
                // mask0 and a null marker close the argument list.
                localConstructor.newInstance(
                        id ?: throw Util.missingProperty("id", "id", reader),
                        inReplyToMessageId,
                        form ?: throw Util.missingProperty("content", "form", reader),
                        null, channelAddressIdentifier, routingAttributes, language, context,
                        mask0, null)
            }
        }

        // Skipped when the key never appeared, leaving the constructed object's own value.
        if (isNewMessagingSessionSet) {
            result.isNewMessagingSession = isNewMessagingSession
        }
        return result
    }

    /**
     * Null input throws; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: Message.FormMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the same eight keys in fixed order every time. JsonWriter leaves out null values
        // unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("form")
        formFormatAdapter.toJson(writer, value_.content)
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
            "GeneratedJsonAdapter(Message.FormMessage)"
}
