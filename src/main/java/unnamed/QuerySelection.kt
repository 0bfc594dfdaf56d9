package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType

/** BookingConversationSelections' name for Apollo's compiled selection type. */
typealias QuerySelection = CompiledSelection

/** The Message type of a booking conversation's messages (the Message fragment's type condition). */
object MessageTypeDefinitions {
    val messageType: ObjectType = ObjectType.Builder("Message").build()
}
