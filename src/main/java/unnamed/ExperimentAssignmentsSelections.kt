/*
 * Declares Apollo compiled selection sets that describe, field by field, what two GraphQL root
 * fields return. Each list is one selection set, and parent lists embed child lists through
 * selections(), so the tree is built from the leaves up. The lists use __typename together with
 * type-conditioned fragments so responses can be matched to concrete types.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The properties initialise top to bottom, so each child list must be declared above every list
 * that refers to it. Otherwise the parent would capture a null at construction time.
 */
object ExperimentAssignmentsSelections {
    /**
     * The result is read through the ExperimentationAssignmentsResult fragment, whose fields come
     * from another selections object.
     */
    val __assignExperiments = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExperimentationAssignmentsResult", listOf("ExperimentationAssignmentsResult")).selections(ExperimentationAssignmentsResultSelections.selections).build()
    )

    val __onVariant = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * The reason field is the one leaf here declared without notNull(), so it may be absent.
     */
    val __onUnallocatedReason = listOf(
        CompiledField.Builder("reason", ReasonType.type).build()
    )

    /**
     * __typename picks which fragment applies: Variant supplies a name, and UnallocatedReason
     * supplies a reason.
     */
    val __assignmentResult = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Variant", listOf("Variant")).selections(__onVariant).build(),
        CompiledFragment.Builder("UnallocatedReason", listOf("UnallocatedReason")).selections(__onUnallocatedReason).build()
    )

    val __experiment = listOf(
        CompiledField.Builder("key", KeyType.type.notNull()).build()
    )

    val __experimentAssignments = listOf(
        CompiledField.Builder("assignmentResult", AssignmentResultType.type.notNull()).selections(__assignmentResult).build(),
        CompiledField.Builder("experiment", ExperimentType.type.notNull()).selections(__experiment).build()
    )

    val __featureEvaluationResults = listOf(
        CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("featureKey", KeyType.type.notNull()).build()
    )

    /**
     * notNull().list().notNull() declares a non-null list whose items are also non-null.
     */
    val __retrieveVelaAssignments = listOf(
        CompiledField.Builder("experimentAssignments", ExperimentAssignmentType.type.notNull().list().notNull()).selections(__experimentAssignments).build(),
        CompiledField.Builder("featureEvaluationResults", FeatureEvaluationResults.featureEvaluationResultType.notNull().list().notNull()).selections(__featureEvaluationResults).build()
    )

    /**
     * Each root field takes one argument, named by inputArgument1, and its value is read from a
     * separately named operation variable when the operation runs.
     */
    val __root = listOf(
        CompiledField.Builder("assignExperiments", MutationType.type).arguments(listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("experimentAssignmentsInput")).build())).selections(__assignExperiments).build(),
        CompiledField.Builder("retrieveVelaAssignments", velaAssignmentsResultType).arguments(listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("velaAssignmentsInput")).build())).selections(__retrieveVelaAssignments).build()
    )
}
