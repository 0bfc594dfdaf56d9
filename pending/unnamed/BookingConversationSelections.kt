/*
 * Builds the compiled GraphQL selection tree for the booking conversation query from the inside
 * out: the message and booking-item-result selections feed the conversation's field list, that
 * list feeds the detail-response fragment, and that fragment feeds the top-level "conversation"
 * field. Each property refers only to properties declared above it. Kotlin initializes an object's
 * properties in textual order, so moving a list below the list that uses it would leave a null
 * reference during initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** Compiled GraphQL selection sets for the booking conversation query. */
object BookingConversationSelections {
    /**
     * Selections for each message: the non-null __typename, then a fragment on "Message" whose
     * inner fields come from MessageSchema.
     */
    @JvmField
    val messageSelections: List<QuerySelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Message", listOf("Message")).selections(MessageSchema.messageSpecs).build()
    )

    /**
     * Selections for the booking result: __typename, then the BookingItemResult fragment, which
     * reuses the shared booking root selections.
     */
    @JvmField
    val bookingItemResultSelections: List<QuerySelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(BookingQuerySelections.rootSelections).build()
    )

    /**
     * Fields of a conversation. Only "active" and "hasMoreMessages" are non-null scalars.
     * "messages" is a non-null list of non-null messages, and "booking" and
     * "conversationReference" may be null.
     */
    @JvmField
    val conversationFieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder("active", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(
            "booking",
            BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingItemResultSelections
        ).build(
        ),
        CompiledField.Builder(
            "conversationReference",
            GraphQLID.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder("hasMoreMessages", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(
            "messages",
            MessageTypeDefinitions.messageType.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            messageSelections
        ).build(
        )
    )

    /**
     * Matches the conversation fields only when the response's __typename is
     * BookingConversationDetailResponse. The fragment has no conditions.
     */
    @JvmField
    val bookingConversationDetailSelections: List<QuerySelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "BookingConversationDetailResponse",
            listOf("BookingConversationDetailResponse"),
        ).condition(
            emptyList(),
        ).selections(
            conversationFieldSelections
        ).build(
        )
    )

    /**
     * Root selection. It passes the operation variable named "input" to the field's single
     * argument, so the query must supply that variable.
     */
    @JvmField
    val conversationQuerySelections: List<QuerySelection> = listOf(
        CompiledField.Builder(
            "conversation",
            BookingConversationDetailType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
        ).selections(
            bookingConversationDetailSelections
        ).build(
        )
    )
}
