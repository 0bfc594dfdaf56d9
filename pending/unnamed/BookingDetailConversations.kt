package unnamed

import com.apollographql.apollo.api.InterfaceType
import kotlin.collections.emptyList

object BookingDetailConversations {

    /**
     * A single shared instance. The three lists are always empty.
     */
    val bookingDetailConversation: InterfaceType = InterfaceType.Builder("BookingDetailConversation").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}
