package unnamed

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
    val fixedDurationFields: List<FieldSelection> = listOf(
        FieldSelection(
            "duration",
            GraphQLInt.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "unit",
            DurationUnit2.unitType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * FlexibleDuration holds a range from..to, with both ends in the same unit.
     */
    val flexibleDurationFields: List<FieldSelection> = listOf(
        FieldSelection(
            "from",
            GraphQLInt.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "to",
            GraphQLInt.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "unit",
            DurationUnit2.unitType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * __typename is selected alongside the fragments so a response can be matched against a type
     * condition. Each fragment applies only to the type it names.
     */
    val durationTypeSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "FixedDuration",
            listOf("FixedDuration"),
            emptyList(),
            fixedDurationFields
        ),
        FragmentSelection(
            "FlexibleDuration",
            listOf("FlexibleDuration"),
            emptyList(),
            flexibleDurationFields
        )
    )

    /**
     * The top-level duration field takes durationTypeSelections as its sub-selections. Object
     * properties initialize top to bottom, so these lists must stay declared after the ones they
     * reference.
     */
    val durationFieldSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "duration",
            DurationType.type,
            null,
            emptyList(),
            emptyList(),
            durationTypeSelections
        )
    )
}
