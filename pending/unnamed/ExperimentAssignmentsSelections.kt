package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * The selection sets for the experiment-assignment operation. Object properties initialise top to
 * bottom, so each nested list must be declared before any list that refers to it. Moving a parent
 * above its child would pass an uninitialised child.
 */
object ExperimentAssignmentsSelections {
    /**
     * __typename is selected next to the inline fragment so the concrete result type can be read.
     */
    val __assignExperiments = listOf(
        CompiledField("__typename", nonNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExperimentationAssignmentsResult", PayloadUtils.singletonListOf(
            "ExperimentationAssignmentsResult", "ExperimentationAssignmentsResult", "typeCondition", "possibleTypes"), emptyList(), ExperimentationAssignmentsResultSelections.selections)
    )

    val __onVariant = listOf(
        CompiledField("name", nonNullScalarType(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    val __onUnallocatedReason = listOf(
        CompiledField("reason", ReasonType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * assignmentResult resolves to either Variant or UnallocatedReason. The __typename value
     * decides which fragment's fields apply.
     */
    val __assignmentResult = listOf(
        CompiledField("__typename", nonNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Variant", PayloadUtils.singletonListOf(
            "Variant", "Variant", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", __onVariant), __onVariant),
        CompiledFragment("UnallocatedReason", PayloadUtils.singletonListOf(
            "UnallocatedReason", "UnallocatedReason", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", __onUnallocatedReason), __onUnallocatedReason)
    )

    val __experiment = listOf(
        CompiledField("key", nonNullScalarType(KeyType.type, "key", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    val __experimentAssignments = listOf(
        CompiledField("assignmentResult", notNull(AssignmentResultType.type), null, emptyList(), PayloadUtils.emptyListChecked("selections", __assignmentResult), __assignmentResult),
        CompiledField("experiment", nonNullObjectType(ExperimentDefaults.EXPERIMENT, "experiment", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", __experiment), __experiment)
    )

    val __featureEvaluationResults = listOf(
        CompiledField("enabled", nonNullScalarType(BooleanType.type, "enabled", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("featureKey", nonNullScalarType(KeyType.type, "featureKey", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Both fields are lists, and each element is read with its own child selection.
     */
    val __retrieveVelaAssignments = listOf(
        CompiledField("experimentAssignments", listType(ExperimentAssignmentType.type, "experimentAssignments", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", __experimentAssignments), __experimentAssignments),
        CompiledField("featureEvaluationResults", listType(FeatureEvaluationResults.featureEvaluationResultType, "featureEvaluationResults", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", __featureEvaluationResults), __featureEvaluationResults)
    )

    /**
     * Each root field takes one argument, bound to the variable named after its input definition.
     */
    val __root = listOf(
        CompiledField("assignExperiments", MutationType.type, null, emptyConditions(MutationType.type, "assignExperiments", "name", "type"), PayloadUtils.createSingleItemList(ArgumentDefinitions.experimentAssignmentsInput, ArgumentValue(argumentVariable(ArgumentDefinitions.experimentAssignmentsInput, "definition", "experimentAssignmentsInput")), "arguments", __assignExperiments, "selections"), __assignExperiments),
        CompiledField("retrieveVelaAssignments", VelaAssignmentsResultKt.velaAssignmentsResultType, null, emptyConditions(VelaAssignmentsResultKt.velaAssignmentsResultType, "retrieveVelaAssignments", "name", "type"), PayloadUtils.createSingleItemList(ArgumentDefinitions.velaAssignmentsInput, ArgumentValue(argumentVariable(ArgumentDefinitions.velaAssignmentsInput, "definition", "velaAssignmentsInput")), "arguments", __retrieveVelaAssignments, "selections"), __retrieveVelaAssignments)
    )
}
