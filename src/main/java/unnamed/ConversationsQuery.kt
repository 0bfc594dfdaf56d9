/*
 * Describes the Conversations GraphQL query for the Apollo client. It carries the single input
 * variable, supplies the query text and a fixed id, and writes the variable as JSON. It also names
 * the adapter that parses the response into ConversationsQueryData. rootField returns a compiled
 * field named data on the query root type, with its selections taken from
 * ConversationsQuerySelections.root.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query

data class ConversationsQuery(val input: ConversationsInput) : Query<ConversationsQueryData> {

    override fun adapter(): Adapter<ConversationsQueryData> {
        return ConversationsQueryDataAdapter.obj(false)
    }

    override fun document(): String {
        // The operation spreads ImageSizeAttributes, so the fragment's definition is appended to
        // the same string. The two parts must be kept together whenever the text changes.
        return "query Conversations(\$input: ConversationsInput!) { conversations(input: \$input) { conversations { __typename ... on BookingConversation { active conversationReference lastMessage { createdTime messageReference text unread } url booking { id bookedProduct { supplier { code } } product { defaultPhoto { sizes { __typename ...ImageSizeAttributes } } title { text } } } } } hasMoreConversations } }  fragment ImageSizeAttributes on ImageSize { width height url }"
    }

    override fun rootField(): CompiledField {
        val type = QueryRootHolder.queryType
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ConversationsQuerySelections.root,
        ).build(
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Only input is written, whether or not withDefaults is set, because it is the query's one
        // declared variable.
        writer.name("input")
        DriverFactory.conversationsInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, this.input)
    }

    override fun id(): String {
        return "c6666b3f6773ebd648c49cd8222fcdd4fa5bc9e4b509dd5a0998116ecf7c922d"
    }

    override fun name(): String {
        return "Conversations"
    }

    override fun toString(): String = "ConversationsQuery(input=${this.input})"
}
