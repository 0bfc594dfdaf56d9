package unnamed

abstract class BookingDataAdapter2 : ResponseAdapter {

    companion object {
        /**
         * Each name's position is the index that selectName returns. Reordering this list means
         * reordering the when branches below.
         */
        private val fieldNames = listOf("active", "booking", "conversationReference", "hasMoreMessages", "messages")

        @JvmStatic
        fun readResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingConversationDetailResponse {
            var active: Boolean? = null
            var booking: ConversationBooking? = null
            var conversationReference: String? = null
            var hasMoreMessages: Boolean? = null
            var messages: List<Any?>? = null

            // Fields may arrive in any order. Any index outside 0 to 4 stops the loop and builds
            // the response.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> active = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                    1 -> booking = CommonAdapters.nullable(CommonAdapters.list(BookedProductAdapter2, true)).read(reader, customScalarAdapters) as ConversationBooking?
                    2 -> conversationReference = CommonAdapters.nullable(MultiTypeAdapter(29)).read(reader, customScalarAdapters) as String?
                    3 -> hasMoreMessages = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                    4 -> messages = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(MessageAdapter2, true))).read(reader, customScalarAdapters) as List<Any?>?
                    else -> {
                        // Only active and hasMoreMessages are required. booking,
                        // conversationReference and messages may stay null.
                        if (active == null) {
                            ReaderErrors.missingField(reader, "active")
                            // Throwing here guarantees a non-null value even if missingField
                            // returns normally.
                            throw NullPointerException()
                        }
                        if (hasMoreMessages == null) {
                            ReaderErrors.missingField(reader, "hasMoreMessages")
                            throw NullPointerException()
                        }
                        return BookingConversationDetailResponse(active, booking, conversationReference, hasMoreMessages, messages)
                    }
                }
            }
        }
    }
}
