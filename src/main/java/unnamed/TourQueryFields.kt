/*
 * Holds Apollo compiled selection sets for a tour query. The root selects three fields: selected,
 * a non-null Boolean; startTimes, a non-null list of non-null StartTimeAmendment; and tourOption.
 * Each object-typed field selects __typename, then a fragment on its own type whose inner
 * selections come from SelectionSets.rootSelections or TourOptionSelections.selections.
 * rootSelections is assigned in init because it uses the two lists declared after it. Kotlin runs
 * property initializers and init blocks in source order, so both lists exist by then.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TourQueryFields {
    /**
     * It has no initializer, so as a val it must be assigned exactly once in init.
     */
    val rootSelections: List<CompiledField>

    /**
     * __typename comes first as a non-null String, and the fragment applies only when the runtime
     * type is StartTimeAmendment.
     */
    val startTimeAmendmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "StartTimeAmendment",
            possibleTypes = listOf("StartTimeAmendment"),
        ).condition(
            emptyList(),
        ).selections(
            selections = SelectionSets.rootSelections
        ).build(
        )
    )

    /**
     * This list has the same shape as the one above, but the fragment is on TourOption and draws
     * on TourOptionSelections.
     */
    val tourOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "TourOption",
            possibleTypes = listOf("TourOption"),
        ).condition(
            emptyList(),
        ).selections(
            selections = TourOptionSelections.selections
        ).build(
        )
    )

    init {
        // Field order here becomes the order of the compiled selection. Moving this block above
        // either list would leave a null entry in the selections for startTimes or tourOption.
        rootSelections = listOf(
            CompiledField.Builder(
                "selected",
                type = GraphQLBoolean.type.notNull(),
            ).alias(
                alias = null,
            ).condition(
                emptyList(),
            ).arguments(
                arguments = emptyList(),
            ).selections(
                emptyList()
            ).build(
            ),
            CompiledField.Builder(
                "startTimes",
                type = StartTimeAmendmentDefinition.START_TIME_AMENDMENT.notNull().list().notNull(),
            ).alias(
                alias = null,
            ).condition(
                emptyList(),
            ).arguments(
                arguments = emptyList(),
            ).selections(
                startTimeAmendmentSelections
            ).build(
            ),
            CompiledField.Builder(
                "tourOption",
                type = TourOptionFields.type,
            ).alias(
                alias = null,
            ).condition(
                emptyList(),
            ).arguments(
                arguments = emptyList(),
            ).selections(
                tourOptionSelections
            ).build(
            )
        )
    }
}
