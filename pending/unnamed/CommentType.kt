package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's ReportUserContentReasonPromptVisibility enum, the type of the reason meta's comment
 * field as ReportFormFields selects it (ReportReasonAdapter2 reads it as that enum).
 */
class CommentType {
    companion object {
        val type: EnumType = EnumType(
            "ReportUserContentReasonPromptVisibility",
            ReportUserContentReasonPromptVisibility.entries
                .filter { it != ReportUserContentReasonPromptVisibility.UNKNOWN__ }
                .map { it.rawValue },
        )
    }
}
