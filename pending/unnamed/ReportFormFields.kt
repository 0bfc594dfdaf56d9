package unnamed

internal object ReportFormFields {

    /**
     * The list order sets the order of the selected fields.
     */
    val fields: List<SelectionField> = listOf(
        SelectionField(
            "reasonRef",
            NotNullType(IdType.type),
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        SelectionField(
            "localisedReasonPrimaryText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        SelectionField(
            "localisedCommentPromptText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        SelectionField(
            "localisedReasonSecondaryText",
            textType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        SelectionField(
            "comment",
            CommentType.type,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
        SelectionField(
            "reportable",
            Types.booleanType,
            null,
            arguments = emptyList(),
            conditions = emptyList(),
            selections = emptyList(),
        ),
    )
}
