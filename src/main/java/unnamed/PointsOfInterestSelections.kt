/*
 * Declares the compiled GraphQL selection sets for a point of interest as nested lists of fields
 * and fragments, each built once when the object initializes. Later lists embed earlier ones:
 * durationSelections becomes the subselection of the duration field in stopSelections, and
 * passBySelections and stopSelections become the two type-conditioned fragments of poiSelections.
 * Declaration order matters, because each property reads the ones above it during initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import unnamed.AdmissionType as Admission

object PointsOfInterestSelections {
    /**
     * Fields read on a pass-by point: title and description, both nullable strings with no alias,
     * condition, argument or subselection.
     */
    val passBySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "title",
            GraphQLString.type,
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
        CompiledField.Builder(
            "description",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * Requests a non-null __typename alongside a Duration fragment, so the response names which
     * concrete type applies. The fragment's fields come from DurationSchema.durationTypes.
     */
    val durationSelections: List<CompiledSelection> = run {
        val typenameField = CompiledField.Builder(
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
        )
        // Only these two type names match the Duration fragment, so a response of any other type
        // skips its fields.
        val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
        listOf(
            typenameField,
            CompiledFragment.Builder(
                "Duration",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                DurationSchema.durationTypes
            ).build(
            )
        )
    }

    /**
     * Fields of a stop: title and description as on a pass-by, plus duration with
     * durationSelections as its subselection, and admission read as a leaf.
     */
    val stopSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "title",
            GraphQLString.type,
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
        CompiledField.Builder(
            "description",
            GraphQLString.type,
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
        CompiledField.Builder(
            "duration",
            DurationTypes.durationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            durationSelections
        ).build(
        ),
        CompiledField.Builder(
            "admission",
            Admission.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * Selection for a point of interest: a non-null __typename followed by one fragment per
     * concrete type. A pass-by item gets only passBySelections, and a stop gets only
     * stopSelections.
     */
    val poiSelections: List<CompiledSelection> = listOf(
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
            "ProductPointsOfInterestPassBy",
            listOf("ProductPointsOfInterestPassBy"),
        ).condition(
            emptyList(),
        ).selections(
            passBySelections
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductPointsOfInterestStop",
            listOf("ProductPointsOfInterestStop"),
        ).condition(
            emptyList(),
        ).selections(
            stopSelections
        ).build(
        )
    )
}
