package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public abstract class ExperimentAssignmentsSelections2 {
	public companion object {
		/**
		 * __typename is always requested so the result type is known; the assignment fields apply
		 * only when the result is an ExperimentationAssignmentsResult.
		 */
		@JvmField
		public val experimentAssignmentSelections: List<CompiledSelection> = listOf(
			CompiledField(
				"__typename",
				MiscUtils2.notNullType(ScalarTypes.stringType, "__typename", "name", "type"),
				null,
				emptyList(),
				emptyList(),
				emptyList()
			),
			CompiledFragment(
				"ExperimentationAssignmentsResult",
				PayloadUtils.singletonListOf(
					"ExperimentationAssignmentsResult",
					"ExperimentationAssignmentsResult",
					"typeCondition",
					"possibleTypes"
				),
				emptyList(),
				AssignmentSelections.assignmentsSelections
			)
		)

		/**
		 * Must stay below experimentAssignmentSelections, which it reads; companion properties
		 * initialize in declaration order. The argument takes its value from the
		 * experimentAssignmentsInput variable.
		 */
		@JvmField
		public val assignExperimentsSelections: List<CompiledField> = listOf(
			CompiledField(
				"assignExperiments",
				MutationType.type,
				null,
				SelectionUtils.conditionsFor(MutationType.type, "assignExperiments", "name", "type"),
				PayloadUtils.createSingleItemList(
					QueryOperation.argumentDefinition,
					ArgumentValue(
						MiscUtils2.variableArgument(
							QueryOperation.argumentDefinition,
							"definition",
							"experimentAssignmentsInput"
						)
					),
					"arguments",
					experimentAssignmentSelections,
					"selections"
				),
				experimentAssignmentSelections
			)
		)
	}
}
