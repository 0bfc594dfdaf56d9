/*
 * Holds Apollo compiled selection sets for a message. rootSelections requests messageRef,
 * conversation, content, role and createdAt, and nests the sets above it. content is a non-null
 * list of non-null items, and an item's __typename decides whether the NimbusTextMessage fragment
 * applies. Each property reads properties declared above it, and object properties initialise top
 * to bottom, so this order must be kept.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MessageSelections {
    @JvmField
    val conversationSelections = listOf(
        CompiledField.Builder(
            "conversationRef",
            RefScalar.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    @JvmField
    val textMessageSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NimbusTextMessage", listOf("NimbusTextMessage")).selections(TextMessageFields.selections).build(),
    )

    /**
     * The fragment here nests textMessageSelections, which applies the same NimbusTextMessage type
     * condition again to spread TextMessageFields.selections.
     */
    @JvmField
    val contentSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "NimbusTextMessage",
            listOf("NimbusTextMessage"),
        ).condition(
            emptyList(),
        ).selections(
            textMessageSelections,
        ).build(
        ),
    )

    @JvmField
    val rootSelections = listOf(
        CompiledField.Builder("messageRef", RefScalar.type.notNull()).build(),
        CompiledField.Builder("conversation", ConversationType.type).selections(conversationSelections).build(),
        CompiledField.Builder("content", (MessageContentType.type.notNull().list()).notNull()).selections(contentSelections).build(),
        CompiledField.Builder("role", MessageRoleType.type.notNull()).build(),
        CompiledField.Builder("createdAt", TimestampScalar.type.notNull()).build(),
    )
}
