/*
 * Describes one GraphQL mutation for Apollo that marks a conversation as read, identified by its
 * reference. Apollo reads the id, document and name from constants. It writes the single variable
 * through `serializeVariables` and parses the response with the object adapter from `adapter()`.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MarkConversationAsReadMutation(
    @JvmField val conversationReference: String,
) : Mutation<ConversationReadEnvelope> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<ConversationReadEnvelope> {
        // `obj(false)` wraps the data adapter as an object adapter without buffering.
        return MarkConversationAsReadAdapter.obj(false)
    }

    /**
     * Root field "data" of the mutation type, with no alias or arguments; the response shape comes
     * from `MarkReadSelections`.
     */
    override fun rootField(): CompiledField {
        val mutationType = MutationSchema2.mutationType
        return CompiledField.Builder(
            "data",
            mutationType,
        ).alias(
            null,
        ).arguments(
            emptyList(),
        ).selections(
            selections = MarkReadSelections.markReadSelection
        ).build(
        )
    }

    /**
     * Only `conversationReference` is written, as a string. `withDefaultValues` and the scalar
     * adapters are unused because the single variable has no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("conversationReference").let { writer.value(conversationReference) }
    }


    /**
     * Equality depends only on `conversationReference`, and `hashCode` uses the same field, so two
     * mutations for one conversation are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarkConversationAsReadMutation) {
            return false
        }
        if (conversationReference != other.conversationReference) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return conversationReference.hashCode()
    }

    override fun toString(): String {
        return "MarkConversationAsReadByTravellerMutation(conversationReference=$conversationReference)"
    }

    companion object {
        /**
         * Returned by `id()` to identify this operation alongside its document text.
         */
        const val OPERATION_ID: String =
            "70595c28da10ae69c4f496808911d07ab8c5fd4b2334c8fe83259784ca964e3e"

        /**
         * `${'$'}` produces a literal dollar sign, so the variable reads `$conversationReference`.
         * It is declared as a non-null ID, and only the reference is selected back.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation markConversationAsReadByTraveller(${'$'}conversationReference: ID!) { markConversationAsReadByTraveller(conversationReference: ${'$'}conversationReference) { conversationReference } }"

        const val OPERATION_NAME: String =
            "markConversationAsReadByTraveller"
    }
}
