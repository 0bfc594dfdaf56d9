/*
 * Builds the Apollo selection tree for the amendBookingOptionsForDate field as three nested lists:
 * field selects optionsField, which selects amendmentOptionTypes. Each list is read by the one
 * declared after it. Object properties initialise top to bottom, so declaring a user above the
 * list it refers to would capture null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object AmendBookingOptionsSelections {
    /**
     * __typename comes first so each returned option can be matched to a fragment. The
     * FixedAmendmentOption fragment applies only to that type and reuses
     * GraphQlSelections.rootSelections. The TimedAmendmentOption fragment does the same with
     * TourQueryFields.rootSelections.
     */
    val amendmentOptionTypes: List<CompiledSelection> = listOf(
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
            "FixedAmendmentOption",
            listOf("FixedAmendmentOption"),
        ).condition(
            emptyList(),
        ).selections(
            GraphQlSelections.rootSelections
        ).build(
        ),
        CompiledFragment.Builder(
            "TimedAmendmentOption",
            listOf("TimedAmendmentOption"),
        ).condition(
            emptyList(),
        ).selections(
            TourQueryFields.rootSelections
        ).build(
        )
    )

    /**
     * A non-null list of non-null options, whose argument named by filterKey takes the value of
     * the "filter" variable.
     */
    val optionsField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "options",
            AmendmentOptionType.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.noConditions(),
        ).arguments(
            listOf(CompiledArgument.Builder(AmendBookingOptionsForDateConstants.filterKey).value(CompiledVariable("filter")).build()),
        ).selections(
            amendmentOptionTypes
        ).build(
        )
    )

    /**
     * The top-level field, whose inputArgument1 argument is bound to the "input" variable.
     */
    val field: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "amendBookingOptionsForDate",
            AmendBookingOptionsForDateConstants.resultType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
        ).selections(
            optionsField
        ).build(
        )
    )
}
