package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selections for a tour: the selected flag, the start-time amendments and the tour option.
 */
object TourQueryFields {
    val rootSelections: List<CompiledField>

    /**
     * Each nested list starts with __typename, so the concrete type is known. The type's own
     * fields follow in an inline fragment.
     */
    val startTimeAmendmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            fieldName = "__typename",
            type = CoreTypes.string.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selectionFields = emptyList()
        ),
        CompiledFragment(
            typeName = "StartTimeAmendment",
            possibleTypes = listOf("StartTimeAmendment"),
            directives = emptyList(),
            selections = StartTimeAmendmentSelections.selections
        )
    )

    val tourOptionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            fieldName = "__typename",
            type = CoreTypes.string.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selectionFields = emptyList()
        ),
        CompiledFragment(
            typeName = "TourOption",
            possibleTypes = listOf("TourOption"),
            directives = emptyList(),
            selections = TourOptionSelections.selections
        )
    )

    /**
     * rootSelections is set in init because it reads the two lists above. Initializers run in
     * declaration order, so those lists must stay declared first.
     */
    init {
        rootSelections = listOf(
            CompiledField(
                fieldName = "selected",
                type = GraphQLBoolean.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selectionFields = emptyList()
            ),
            CompiledField(
                fieldName = "startTimes",
                type = StartTimeAmendmentDefinition.START_TIME_AMENDMENT.notNull().list().notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selectionFields = startTimeAmendmentSelections
            ),
            CompiledField(
                fieldName = "tourOption",
                type = TourOptionFields.type,
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selectionFields = tourOptionSelections
            )
        )
    }
}
