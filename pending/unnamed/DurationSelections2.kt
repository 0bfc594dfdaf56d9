package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for a duration field and its fixed and flexible fragments.
 */
object DurationSelections2 {
    /**
     * Fields selected on FixedDuration: a single integer duration with its unit. No arguments or
     * sub-selections.
     */
    val fixedDurationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "duration",
            GraphQLInt.type,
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
            "unit",
            DurationUnit2.unitType,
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
     * FlexibleDuration holds a range from..to, with both ends in the same unit.
     */
    val flexibleDurationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "from",
            GraphQLInt.type,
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
            "to",
            GraphQLInt.type,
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
            "unit",
            DurationUnit2.unitType,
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
     * __typename is selected alongside the fragments so a response can be matched against a type
     * condition. Each fragment applies only to the type it names.
     */
    val durationTypeSelections: List<CompiledSelection> = listOf(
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
            "FixedDuration",
            listOf("FixedDuration"),
        ).condition(
            emptyList(),
        ).selections(
            fixedDurationFields
        ).build(
        ),
        CompiledFragment.Builder(
            "FlexibleDuration",
            listOf("FlexibleDuration"),
        ).condition(
            emptyList(),
        ).selections(
            flexibleDurationFields
        ).build(
        )
    )

    /**
     * The top-level duration field takes durationTypeSelections as its sub-selections. Object
     * properties initialize top to bottom, so these lists must stay declared after the ones they
     * reference.
     */
    val durationFieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "duration",
            DurationDescriptors.durationDescriptor,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            durationTypeSelections
        ).build(
        )
    )
}
