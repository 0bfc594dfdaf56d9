package unnamed

import com.apollographql.apollo.api.CompiledSelection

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
            IntType.type,
            null,
            FieldHelpers.checkedEmptyList(IntType.type, "duration", "name", "type"),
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
            IntType.type,
            null,
            FieldHelpers.checkedEmptyList(IntType.type, "from", "name", "type"),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "to",
            IntType.type,
            null,
            FieldHelpers.checkedEmptyList(IntType.type, "to", "name", "type"),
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
            MiscUtils2.createNotNullType(CoreTypes.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "FixedDuration",
            CodegenHelpers.checkedListOf("FixedDuration", "FixedDuration", "typeCondition", "possibleTypes"),
            CodegenHelpers.checkedEmptyList("selections", fixedDurationFields),
            fixedDurationFields
        ),
        FragmentSelection(
            "FlexibleDuration",
            CodegenHelpers.checkedListOf("FlexibleDuration", "FlexibleDuration", "typeCondition", "possibleTypes"),
            CodegenHelpers.checkedEmptyList("selections", flexibleDurationFields),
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
            CodegenHelpers.checkedEmptyList("selections", durationTypeSelections),
            durationTypeSelections
        )
    )
}
