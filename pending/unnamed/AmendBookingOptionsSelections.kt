package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize top to bottom, and each list below uses the one above it, so reordering
 * them would read null during initialization.
 */
internal object AmendBookingOptionsSelections {
    /**
     * __typename tells which inline fragment applies to each returned option.
     */
    val amendmentOptionTypes: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "FixedAmendmentOption",
            CodegenHelpers.possibleTypes("FixedAmendmentOption", "FixedAmendmentOption", "typeCondition", "possibleTypes"),
            emptyList(),
            GraphQlSelections.rootSelections
        ),
        CompiledFragment(
            "TimedAmendmentOption",
            CodegenHelpers.possibleTypes("TimedAmendmentOption", "TimedAmendmentOption", "typeCondition", "possibleTypes"),
            emptyList(),
            TourQueryFields.rootSelections
        )
    )

    /**
     * The type is a non-null list of non-null AmendmentOptionType, and filter is bound to a
     * variable.
     */
    val optionsField: List<CompiledSelection> = listOf(
        CompiledField(
            "options",
            AmendmentOptionType.type.notNull().list().notNull(),
            null,
            MiscUtils2.noConditions(),
            CodegenHelpers.argumentList(
                AmendBookingOptionsForDateConstants.filterKey,
                Optional.Present(MiscUtils2.variableFor(AmendBookingOptionsForDateConstants.filterKey, "definition", "filter")),
                "arguments",
                amendmentOptionTypes,
                "selections"
            ),
            amendmentOptionTypes
        )
    )

    /**
     * Top-level field taking its input argument from a variable.
     */
    val field: List<CompiledSelection> = listOf(
        CompiledField(
            "amendBookingOptionsForDate",
            AmendBookingOptionsForDateConstants.resultType,
            null,
            SchemaChecks.emptyConditions(AmendBookingOptionsForDateConstants.resultType, "amendBookingOptionsForDate", "name", "type"),
            CodegenHelpers.argumentList(
                ArgumentDefinitions.amendBookingOptionsForDateInput,
                Optional.Present(MiscUtils2.variableFor(ArgumentDefinitions.amendBookingOptionsForDateInput, "definition", "input")),
                "arguments",
                optionsField,
                "selections"
            ),
            optionsField
        )
    )
}
