package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

/** Compiled GraphQL selection sets for the booking conversation query. */
object BookingConversationSelections {
    /**
     * Always selects __typename so the response parser can tell which inline fragment applies. The
     * Message fragment takes its fields from MessageSchema.messageSpecs.
     */
    @JvmField
    val messageSelections: List<QuerySelection> = listOf(
        CompiledField("__typename", SelectionBuilders.notNull(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Message", SelectionLists.possibleTypes("Message", "Message", "typeCondition", "possibleTypes"), emptyList(), MessageSchema.messageSpecs)
    )

    /**
     * Same shape as messageSelections, but the BookingItemResult fragment reuses
     * BookingQuerySelections.rootSelections.
     */
    @JvmField
    val bookingItemResultSelections: List<QuerySelection> = listOf(
        CompiledField("__typename", SelectionBuilders.notNull(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("BookingItemResult", SelectionLists.possibleTypes("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes"), emptyList(), BookingQuerySelections.rootSelections)
    )

    /**
     * Object properties initialise in declaration order. This list nests
     * bookingItemResultSelections and messageSelections, so it must stay declared after both.
     */
    @JvmField
    val conversationFieldSelections: List<CompiledField> = listOf(
        CompiledField("active", SelectionBuilders.notNull(BooleanColumnType.scalarType, "active", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "booking",
            BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
            null,
            SelectionBuilders.emptyConditionsFor(BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE, "booking", "name", "type"),
            SelectionLists.emptyArguments("selections", bookingItemResultSelections),
            bookingItemResultSelections
        ),
        CompiledField(
            "conversationReference",
            IdSchemaTypes.idType,
            null,
            FieldOutlines.emptyConditionsFor(IdSchemaTypes.idType, "conversationReference", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField("hasMoreMessages", SelectionBuilders.notNull(BooleanColumnType.scalarType, "hasMoreMessages", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "messages",
            SelectionBuilders.listType(MessageTypeDefinitions.messageType, "messages", "name", "type"),
            null,
            emptyList(),
            SelectionLists.emptyArguments("selections", messageSelections),
            messageSelections
        )
    )

    /**
     * Wraps the conversation fields in a fragment on BookingConversationDetailResponse, with
     * __typename ahead of it. It must stay declared after conversationFieldSelections.
     */
    @JvmField
    val bookingConversationDetailSelections: List<QuerySelection> = listOf(
        CompiledField("__typename", SelectionBuilders.notNull(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "BookingConversationDetailResponse",
            SelectionLists.possibleTypes("BookingConversationDetailResponse", "BookingConversationDetailResponse", "typeCondition", "possibleTypes"),
            SelectionLists.emptyArguments("selections", conversationFieldSelections),
            conversationFieldSelections
        )
    )

    /**
     * The root "conversation" field takes a single argument. Its value is a variable reference, so
     * the actual input comes from the operation variables at run time.
     */
    @JvmField
    val conversationQuerySelections: List<QuerySelection> = listOf(
        CompiledField(
            "conversation",
            BookingConversationDetailType.type,
            null,
            SharedOutlines.emptyConditionsFor(BookingConversationDetailType.type, "conversation", "name", "type"),
            SelectionLists.singleArgument(
                ArgumentDefinitions.argumentsDefinition,
                PresentArgument(SelectionBuilders.variable(ArgumentDefinitions.argumentsDefinition, "definition", "input")),
                "arguments",
                bookingConversationDetailSelections,
                "selections"
            ),
            bookingConversationDetailSelections
        )
    )
}
