/*
 * Declares Apollo's compiled selection sets for a query. reportReasonsSelections selects
 * userReviewReportReasonsMeta, a non-null list of non-null ReportUserContentReasonMeta objects.
 * For each item, reviewReasonsMetaSelections selects __typename plus the ReportFormFields fields
 * through a fragment on that type. No field has an alias, a condition or arguments.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ReportReasonsSelections {
    val reviewReasonsMetaSelections: List<CompiledSelection> = listOf(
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
            "ReportUserContentReasonMeta",
            listOf("ReportUserContentReasonMeta"),
        ).condition(
            emptyList(),
        ).selections(
            ReportFormFields.fields
        ).build(
        )
    )

    /**
     * This must stay below reviewReasonsMetaSelections, because object properties are initialized
     * in order and this list reads that one.
     */
    val reportReasonsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "userReviewReportReasonsMeta",
            ReportUserContentReasonMetaType.META.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            reviewReasonsMetaSelections
        ).build(
        )
    )
}
