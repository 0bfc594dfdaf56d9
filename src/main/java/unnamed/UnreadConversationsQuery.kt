/*
 * Describes the variable-free UnreadConversations GraphQL query: its name, id and text, a root
 * field of CustomQuery with the query's selections, and an adapter for the response data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UnreadConversationsQuery : Query<UnreadConversationsData> {

	override fun name() = "UnreadConversations"

	/**
	 * Identifies this exact operation text, so keep it in step with document.
	 */
	override fun id() = "ffa0f70592d60461300c28a18a37e6ffa23ba283dfc00c09cb81af879099f80c"

	override fun document() = "query UnreadConversations { unreadConversations }"

	/**
	 * The query has no variables, so nothing is written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanValue: Boolean) {
	}

	
	override fun rootField(): CompiledField {
		val arguments: List<CompiledArgument> = emptyList()

		val rootType = CustomQuery
		val list = emptyList<CompiledCondition>()

		val selections = UnreadConversationsSelection.fields
		// The root field is always named data and typed as CustomQuery, with no arguments.
		return CompiledField.Builder("data", rootType).selections(selections).build()
	}

	override fun adapter(): Adapter<UnreadConversationsData> {
		return UnreadConversationsAdapter.obj(false)
	}

	/**
	 * Because the query has no state, any two instances are equal, and hashing by class keeps
	 * hashCode consistent with that.
	 */
	override fun equals(other: Any?): Boolean {
		return other != null && other::class == this::class
	}

	override fun hashCode(): Int {
		return this::class.hashCode()
	}
}
