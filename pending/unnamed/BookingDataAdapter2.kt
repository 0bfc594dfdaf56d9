/*
 * Decodes a JSON object into a BookingConversationDetailResponse, reading fields in any order by
 * matching each name against a fixed list and branching on the returned index. The nested booking
 * and message values are handed to their own adapters, wrapped as nullable, with messages read as
 * a list. The loop runs until selectName returns a value outside 0 to 4; only then are the
 * required fields checked and the response built. The class is abstract and its companion fromJson
 * is static, so callers use it without an instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class BookingDataAdapter2 : Adapter<BookingConversationDetailResponse> {

    companion object {
        /**
         * The position of each name is the index matched in the when below, so reordering this
         * list changes which branch reads which field.
         */
        private val fieldNames = listOf("active", "booking", "conversationReference", "hasMoreMessages", "messages")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingConversationDetailResponse {
            var active: Boolean? = null
            var booking: ConversationBooking? = null
            var conversationReference: String? = null
            var hasMoreMessages: Boolean? = null
            var messages: List<Any?>? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    1 -> booking = BookedProductAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as ConversationBooking?
                    2 -> conversationReference = MultiTypeAdapter(29).nullable().fromJson(reader, customScalarAdapters) as String?
                    3 -> hasMoreMessages = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    4 -> messages = MessageAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
                    else -> {
                        // Only active and hasMoreMessages are required; missingField reports the
                        // absent field, and the NullPointerException after it is reached only if
                        // that call returns.
                        if (active == null) {
                            missingField(reader, "active")
                            throw NullPointerException()
                        }
                        if (hasMoreMessages == null) {
                            missingField(reader, "hasMoreMessages")
                            throw NullPointerException()
                        }
                        return BookingConversationDetailResponse(active, booking, conversationReference, hasMoreMessages, messages)
                    }
                }
            }
        }
    }
}
