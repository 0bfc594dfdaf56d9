package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

internal object ReportFormFields {

    /**
     * The list order sets the order of the selected fields.
     */
    val fields: List<CompiledField> = listOf(
        CompiledField.Builder("reasonRef", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("localisedReasonPrimaryText", textType).build(),
        CompiledField.Builder("localisedCommentPromptText", textType).build(),
        CompiledField.Builder("localisedReasonSecondaryText", textType).build(),
        CompiledField.Builder("comment", CommentType.type).build(),
        CompiledField.Builder("reportable", Types.booleanType).build(),
    )
}
