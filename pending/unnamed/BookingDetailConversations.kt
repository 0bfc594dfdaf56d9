package unnamed

import kotlin.collections.emptyList

object BookingDetailConversations {

    /**
     * A single shared instance. The three lists are always empty.
     */
    val bookingDetailConversation: SchemaObjectType = SchemaObjectType("BookingDetailConversation", emptyList(), emptyList(), emptyList())
}
