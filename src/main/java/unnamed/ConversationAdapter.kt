/*
 * Converts a booking conversation between Apollo JSON and BookingConversation. fromJson walks the
 * object's fields in whatever order they arrive, storing each in a local, then builds the result;
 * toJson writes the fields back in the fixed order of RESPONSE_NAMES, delegating lastMessage and
 * booking to their own adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ConversationAdapter : Adapter<BookingConversation> {
    /**
     * Order matters: selectName returns a position in this list, and fromJson's branches are keyed
     * on those positions, so reordering it misroutes fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("active", "conversationReference", "lastMessage", "url", "booking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingConversation {
        var bool: Boolean? = null
        var str: String? = null
        var lastMessage: LastMessage? = null
        var str2: String? = null
        var booking: Booking7? = null
        while (true) {
            // Any result other than 0 through 4 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bool = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    str = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null conversationReference is replaced with an empty string, so the check
                    // below never sees null once the field was present.
                    if (str == null) {
                        str = ""
                    }
                }
                2 -> lastMessage = MessageAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                3 -> str2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> booking = BookedProductAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only active, conversationReference and lastMessage get a missing-field check; url and
        // booking may stay null.
        if (bool == null) {
            MiscUtils.invokeGetterOrNull(reader, "active")
        }
        val booleanValue: Boolean = bool
        if (str == null) {
            MiscUtils.invokeGetterOrNull(reader, "conversationReference")
        }
        if (lastMessage == null) {
            MiscUtils.invokeGetterOrNull(reader, "lastMessage")
        }
        return BookingConversation(booleanValue, str, lastMessage, str2, booking)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingConversation) {
        writer.name("active")
        StaticHelpers.setupStream(value.active, BooleanAdapter, writer, customScalarAdapters, "conversationReference")
        val conversationReference = value.conversationReference
        // No writer.name call appears for lastMessage; its name is passed into this helper, as
        // conversationReference's name is passed into the one above.
        Chronometers.getSimpleFormatWith2(conversationReference, "value", writer, conversationReference, "lastMessage")
        MessageAdapter3.obj(false).toJson(writer, customScalarAdapters, value.lastMessage)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("booking")
        BookedProductAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.booking)
    }
}
