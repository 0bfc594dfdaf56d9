/*
 * Declares the compiled GraphQL selection sets for the assignExperiments mutation as static lists
 * that the Apollo runtime can walk. The mutation field passes the variable
 * experimentAssignmentsInput as its single argument and nests the result selections, which ask for
 * __typename and, through a fragment, the AssignmentSelections root fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public abstract class ExperimentAssignmentsSelections2 {
	public companion object {
		@JvmField
		public val experimentAssignmentSelections: List<CompiledSelection> = listOf(
			CompiledField.Builder(
				"__typename",
				GraphQLString.type.notNull(),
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
			CompiledFragment.Builder(
				"ExperimentationAssignmentsResult",
				listOf("ExperimentationAssignmentsResult"),
			).condition(
				emptyList(),
			).selections(
				AssignmentSelections.rootSelections
			).build(
			)
		)

		/**
		 * Must stay below experimentAssignmentSelections: companion fields initialize in order, so
		 * moving it up would nest a null list.
		 */
		@JvmField
		public val assignExperimentsSelections: List<CompiledField> = listOf(
			CompiledField.Builder(
				"assignExperiments",
				MutationType.type,
			).alias(
				null,
			).condition(
				emptyList(),
			).arguments(
				listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("experimentAssignmentsInput")).build()),
			).selections(
				experimentAssignmentSelections
			).build(
			)
		)
	}
}
