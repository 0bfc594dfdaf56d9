package unnamed

import com.apollographql.apollo.api.ObjectType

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
            ObjectType.Builder(
                "BookingConversationDetailResponse",
            ).keyFields(
                list,
            ).interfaces(
                listOf,
            ).embeddedFields(
                emptyList
            ).build(
            )
        }
    }
}
