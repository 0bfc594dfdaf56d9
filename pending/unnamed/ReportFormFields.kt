package unnamed

import com.apollographql.apollo.api.CompiledField

internal object ReportFormFields {

    /**
     * The list order sets the order of the selected fields.
     */
    val fields: List<CompiledField> = listOf(
        CompiledField(
            "reasonRef",
            NotNullType(GraphQLID.type),
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            "localisedReasonPrimaryText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            "localisedCommentPromptText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            "localisedReasonSecondaryText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            "comment",
            CommentType.type,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            "reportable",
            Types.booleanType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
    )
}
