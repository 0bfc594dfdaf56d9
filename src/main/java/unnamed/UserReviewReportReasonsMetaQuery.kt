package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A query with no variables, so every instance describes the same request.
 */
class UserReviewReportReasonsMetaQuery : Query<UserReviewReportReasonsMetaQuery.Data> {
    override fun id(): String {
        return "a3e03b7ac0a6bc208a77763417197477c4eb3181af6f12301bbb47d7d29b3bda"
    }

    override fun name(): String {
        return "userReviewReportReasonsMeta"
    }

    /**
     * The selections in this text must match what rootField and responseAdapter expect: the
     * adapter reads the top-level field as a list.
     */
    override fun document(): String {
        return "query userReviewReportReasonsMeta { userReviewReportReasonsMeta { __typename ...ReportUserContentReasonMetaAttributes } }  fragment ReportUserContentReasonMetaAttributes on ReportUserContentReasonMeta { reasonRef localisedReasonPrimaryText localisedCommentPromptText localisedReasonSecondaryText comment reportable }"
    }

    override fun adapter(): Adapter<UserReviewReportReasonsMetaQuery.Data> {
        // The response's userReviewReportReasonsMeta is parsed as a list whose items are read by
        // TypedDataAdapter.
        return UserReviewReportReasonsMetaQuery_ResponseAdapter.Data.obj(false)
    }

    override fun serializeVariables(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withVariables: Boolean
    ) {
        // This query has no variables to write.
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data", CustomQuery,
        ).selections( ReportReasonsSelections.reportReasonsSelections
        ).build(
        )
    }

    /**
     * Because the query has no variables, all instances compare equal. hashCode is likewise
     * derived only from the class, which keeps equal instances hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == UserReviewReportReasonsMetaQuery::class.java
    }

    override fun hashCode(): Int {
        return UserReviewReportReasonsMetaQuery::class.hashCode()
    }

    /**
     * The report reasons for a review. Each has the same fields as a photo's report reason (the
     * ReportUserContentReasonMetaAttributes fragment), so it is read into the same class.
     */
    data class Data(val userReviewReportReasonsMeta: List<UserPhotoReportReasonsMetum>) : Query.Data
}
