package unnamed

abstract class BookingConversationDetailType {

    companion object {
        /**
         * Built from one field entry, bookingDetailConversation, plus two empty lists.
         */
        val type =  run {
            val list = emptyList<Any>()
            emptyList<Any>()
            val emptyList = emptyList<Any>()
            val factory =
                BookingDetailConversations .bookingDetailConversation
            val listOf: List<Any?> =
                listOf<Any?>(factory)
            ObjectTypeDefinition(
                "BookingConversationDetailResponse",
                list,
                listOf,
                emptyList
            )
        }
    }
}
