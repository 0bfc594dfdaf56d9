package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/** MessageSelections' name for the ID scalar of messageRef and conversationRef (ID in the operation's variables). */
object RefScalar {
    val type: CustomScalarType get() = GraphQLID.type
}

/** A Nimbus message's createdAt type (read into an OffsetDateTime): the DateTime scalar. */
object TimestampScalar {
    val type: CustomScalarType get() = DateTimeScalar.type
}

/** The NimbusTextMessageAttributes fragment's fields (`text`), required as TextMessageAttributes holds it. */
object TextMessageFields {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )
}

/** The type of a Nimbus message's content items (a NimbusTextMessage, ...). */
object MessageContentType {
    // chosen: not shown in the code (the schema's name for the message content type)
    val type: ObjectType = ObjectType.Builder("NimbusMessageContent").build()
}

/** A Nimbus message's role enum (read into NimbusSender). */
object MessageRoleType {
    // chosen: not shown in the code (the schema's name for this enum; its values come from the server)
    val type: EnumType = EnumType("NimbusMessageRole", emptyList())
}
