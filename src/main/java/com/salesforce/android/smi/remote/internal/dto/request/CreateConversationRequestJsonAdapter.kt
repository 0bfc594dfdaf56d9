/*
 * Decodes and encodes CreateConversationRequest as a JSON object without field reflection, using
 * adapters resolved once from Moshi at construction and shared by both directions. fromJson
 * matches keys by index against options, hands each value to its adapter, and records in a bit
 * mask which optional keys appeared. When all three optional keys appeared it calls the primary
 * constructor. Otherwise it looks up, caches and invokes the synthetic defaults constructor so
 * absent keys take their Kotlin defaults. toJson writes the four properties in a fixed order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class CreateConversationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateConversationRequest>() {
    /**
     * The index order here is what selectName returns below: 0 conversationId, 1
     * channelAddressIdentifier, 2 routingAttributes, 3 language.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conversationId",
        "channelAddressIdentifier",
        "routingAttributes",
        "language"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        setOf<Annotation>(),
        "conversationId"
    )

    /**
     * Shared by both channelAddressIdentifier and language, since both are nullable strings
     * without qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        setOf<Annotation>(),
        "channelAddressIdentifier"
    )

    /**
     * Values are typed Any, so nested JSON comes back in whatever shapes Moshi's default object
     * handling produces.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        setOf<Annotation>(),
        "routingAttributes"
    )

    /**
     * Holds the defaults constructor after the first reflective lookup; Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CreateConversationRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateConversationRequest)"

    override fun fromJson(reader: JsonReader): CreateConversationRequest = reader.run {
        var con: UUID? = null
        var channel: String? = null
        var routing: Map<String, Any>? = null
        var lang: String? = null
        // A set bit i means property i is absent and should use its default. Starting at -1 marks
        // all absent, and only bits 1 to 3 are ever cleared because conversationId has no default.
        var mask: Int = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // An explicit JSON null is rejected here; a missing key is detected only after the
                // loop through missingProperty.
                0 -> con = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
                1 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null still counts as present.
                    mask = mask and 2.inv()
                }
                2 -> {
                    routing = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                else -> {
                    // selectName leaves an unmatched name unconsumed, so an unknown key needs both
                    // its name and its value skipped.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // All optional properties present: call the primary constructor directly
        if (mask == -15) {
            CreateConversationRequest(
                conversationId = con ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channelAddressIdentifier = channel,
                routingAttributes = routing,
                language = lang
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<CreateConversationRequest> = this@CreateConversationRequestJsonAdapter.constructorRef
                ?: CreateConversationRequest::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).let {
                    // Concurrent first calls may each perform the lookup, which only stores the
                    // same constructor again.
                    constructorRef = it
                    it
                }
            // The trailing mask tells the synthetic constructor which parameters to replace with
            // defaults, and the null fills the marker slot.
            localConstructor.newInstance(
                con ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channel,
                routing,
                lang,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateConversationRequest?) {
        // Null values are refused rather than written; callers needing null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is emitted in declaration order, and nullable properties go to nullable
        // adapters so their null values reach the writer.
        writer.beginObject()
        writer.name("conversationId")
        uuidAdapter.toJson(writer, value_.conversationId)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
