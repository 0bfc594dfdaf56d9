package unnamed

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

abstract class BookingConversationDetailType {

    companion object {
        /**
         * Built from one field entry, bookingDetailConversation, plus two empty lists.
         */
        val type =  run {
            val list = emptyList<String>()
            emptyList<Any>()
            val emptyList = emptyList<String>()
            val factory =
                BookingDetailConversations .bookingDetailConversation
            val listOf: List<InterfaceType> =
                listOf<InterfaceType>(factory)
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
