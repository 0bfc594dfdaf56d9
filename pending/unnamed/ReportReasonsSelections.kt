package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledGraphQL

object ReportReasonsSelections {
    /**
     * __typename is always selected so the inline fragment can match ReportUserContentReasonMeta
     * and add ReportFormFields.fields.
     */
    val reviewReasonsMetaSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            CompiledTypes.nonNullType(ScalarTypes.STRING, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "ReportUserContentReasonMeta",
            CompiledGraphQL.checkedListOf(
                "ReportUserContentReasonMeta",
                "ReportUserContentReasonMeta",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList(),
            ReportFormFields.fields
        )
    )

    /**
     * This list field reuses reviewReasonsMetaSelections, which must stay declared above so it is
     * set before this initializer runs.
     */
    val reportReasonsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "userReviewReportReasonsMeta",
            CompiledTypes.listType(ReportUserContentReasonMetaType.META, "userReviewReportReasonsMeta", "name", "type"),
            null,
            emptyList(),
            CompiledGraphQL.emptyListChecked("selections", reviewReasonsMetaSelections),
            reviewReasonsMetaSelections
        )
    )
}
