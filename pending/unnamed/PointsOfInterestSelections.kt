package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Initializers run top to bottom, so each list must be declared before any list that embeds it:
 * durationSelections before stopSelections, both fragment lists before poiSelections.
 */
object PointsOfInterestSelections {
    val passBySelections: List<FieldSelection> = listOf(
        FieldSelection(
            "title",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "description",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Requests the non-null __typename alongside a Duration fragment whose possible types are
     * FixedDuration and FlexibleDuration.
     */
    val durationSelections: List<CompiledSelection> = run {
        val typenameField = FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
        listOf(
            typenameField,
            FragmentSelection(
                "Duration",
                possibleTypes,
                emptyList(),
                DurationSelections.selections
            )
        )
    }

    /**
     * Shares title and description with passBySelections; duration nests durationSelections, while
     * admission is requested with no sub-selections.
     */
    val stopSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "title",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "description",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "duration",
            Duration.type,
            null,
            emptyList(),
            emptyList(),
            durationSelections
        ),
        FieldSelection(
            "admission",
            Admission.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * __typename decides which fragment applies: pass-by entries get only title and description,
     * stops also get duration and admission.
     */
    val poiSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "ProductPointsOfInterestPassBy",
            listOf("ProductPointsOfInterestPassBy"),
            emptyList(),
            passBySelections
        ),
        FragmentSelection(
            "ProductPointsOfInterestStop",
            listOf("ProductPointsOfInterestStop"),
            emptyList(),
            stopSelections
        )
    )
}
