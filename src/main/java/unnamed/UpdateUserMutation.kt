/*
 * Describes the updateUser GraphQL mutation for Apollo, carrying one UpdateUserInput. It supplies
 * the operation text, its name and a fixed id, the adapter that parses the response into
 * UpdateUserAction, and a root field listing the response selections. serializeVariables writes
 * the input as the single variable input, which the document declares non-null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UpdateUserMutation(
	val input: UpdateUserInput,
) :
	Mutation<UpdateUserAction> {
	override fun document(): String =
		"mutation updateUser(\$input: UpdateUserInput!) { updateUser(input: \$input) { user { id } } }"

	override fun name(): String = "updateUser"

	override fun id(): String = "9a672a6a83bbedcd727864afae0de8c004a770f9e4b0e3847e8bf8b6f793928c"

	/**
	 * obj(false) wraps the data adapter as an object adapter without buffering.
	 */
	override fun adapter(): Adapter<UpdateUserAction> = UpdateUserMutationDataAdapter.obj(false)

	override fun rootField(): CompiledField {
		val type = MutationSchema.type
		val list = emptyList<CompiledCondition>()
		val list1 = emptyList<Any>()
		val selections = QueryFields.UPDATE_USER_SELECTIONS
		// The root field is named data, typed with the mutation type and carrying the shared
		// updateUser selection set.
		return CompiledField.Builder("data", type).selections(selections).build()
	}

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		writer.name("input")
		UpdateUserInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
	}
}
