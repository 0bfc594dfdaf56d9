package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialise top to bottom and each list uses only lists above it, so keep this order.
 */
object MessageSelections {
    @JvmField
    val conversationSelections = listOf(
        FieldSelection(
            "conversationRef",
            RefScalar.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    @JvmField
    val textMessageSelections = listOf(
        FieldSelection("__typename", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection("NimbusTextMessage", listOf("NimbusTextMessage"), emptyList(), TextMessageFields.selections),
    )

    /**
     * __typename comes back for every entry; only NimbusTextMessage entries also get the
     * text-message fields.
     */
    @JvmField
    val contentSelections = listOf(
        FieldSelection("__typename", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection(
            "NimbusTextMessage",
            listOf("NimbusTextMessage"),
            emptyList(),
            textMessageSelections,
        ),
    )

    @JvmField
    val rootSelections = listOf(
        FieldSelection("messageRef", RefScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("conversation", ConversationType.type, null, emptyList(), emptyList(), conversationSelections),
        FieldSelection("content", (MessageContentType.type.notNull().list()).notNull(), null, emptyList(), emptyList(), contentSelections),
        FieldSelection("role", MessageRoleType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("createdAt", TimestampScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )
}
