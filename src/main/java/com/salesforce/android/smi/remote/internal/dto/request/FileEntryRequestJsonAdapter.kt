/*
 * Converts FileEntryRequest to and from JSON objects with eight keys. fromJson matches each key
 * against the options table and decodes its value with the adapter for that type, skipping unknown
 * keys. It also records in a bit mask which optional properties appeared. When all six optional
 * keys were present it calls the constructor directly. Otherwise it uses the defaults-aware
 * constructor, looked up once by reflection and cached in constructorRef, and passes it the mask.
 * toJson writes every key in the same fixed order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FileEntryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileEntryRequest>() {
    /**
     * The position of each name here is the index selectName returns, and the when-branches in
     * fromJson depend on it: id is 0 and isNewMessagingSession is 7. Reordering these names
     * without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fileId", "channelAddressIdentifier", "message",
        "inReplyToMessageId", "routingAttributes", "language", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "channelAddressIdentifier")

    /**
     * Decodes routingAttributes as a JSON object with string keys; its values use whatever adapter
     * the Moshi instance has for Any.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<FileEntryRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FileEntryRequest)"

    override fun fromJson(reader: JsonReader): FileEntryRequest {
        reader.beginObject()
        var id: String? = null
        var fileId: String? = null
        var channelAddressIdentifier: String? = null
        var message: String? = null
        var inReplyToMessageId: String? = null
        var routingAttributes: Map<String, Any>? = null
        var language: String? = null
        var isNewMessagingSession: Boolean? = null
        // Each optional property read from JSON clears its bit; set bits fall back to defaults
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id and fileId have no default. An explicit JSON null throws here, while a
                // missing key is reported by missingProperty when the object is built.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    fileId = stringAdapter.fromJson(reader)
                    if (fileId == null) {
                        throw Util.unexpectedNull("fileId", "fileId", reader)
                    }
                }
                // Each optional property clears bit n when it is read, where n is its parameter
                // position; channelAddressIdentifier is parameter 2, so its bit is 0x04. A JSON
                // null still clears the bit, so the property becomes null rather than taking its
                // default.
                2 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                5 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                6 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                7 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 means bits 2 to 7 are all cleared. For example,
        // {"id":"a","fileId":"b","message":"m"} leaves mask1 = 0xfffffff7, which does not match,
        // so the reflective branch runs.
        return if (mask1 == 0xffffff03.toInt()) {
            FileEntryRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                message = message,
                inReplyToMessageId = inReplyToMessageId,
                routingAttributes = routingAttributes,
                language = language,
                isNewMessagingSession = isNewMessagingSession
            )
        } else {
            // Some optional properties are absent, so the synthetic defaults constructor fills them in
            val localConstructor: Constructor<FileEntryRequest> = this.constructorRef ?:
                FileEntryRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Map::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the constructor's parameter order. For each bit still set in mask1,
            // the constructor uses that parameter's default instead of the null passed in. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
                channelAddressIdentifier,
                message,
                inReplyToMessageId,
                routingAttributes,
                language,
                isNewMessagingSession,
                mask1,
                null
            )
        }
    }

    /**
     * Calls name for every key, including null-valued ones. With Moshi's JsonWriter, a null value
     * drops its key unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: FileEntryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fileId")
        stringAdapter.toJson(writer, value_.fileId)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
