/*
 * Builds Apollo compiled selection trees: a userPhotoReportReasonsMeta list of not-null items,
 * each selecting a not-null __typename plus, on ReportUserContentReasonMeta, the fields from
 * ReportFormFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object UserPhotoReportReasonsSelections {
    public val reportUserContentReasonFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ReportUserContentReasonMeta",
        possibleTypes = listOf("ReportUserContentReasonMeta")
      ).selections(selections = ReportFormFields.fields).build()
    )

    /**
     * This property uses reportUserContentReasonFields, so it must stay declared after it;
     * properties of an object initialise in order, and declared earlier it would read null.
     */
    public val userPhotoReportReasonsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "userPhotoReportReasonsMeta",
        type = ReportUserContentReasonMetaType.META.notNull().list()
      ).selections(selections = reportUserContentReasonFields).build()
    )
}
