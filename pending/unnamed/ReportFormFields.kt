package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.squareup.moshi.Types

internal object ReportFormFields {

    // The three localised texts are nullable Strings (ReportReasonAdapter2 reads them so).
    private val textType = GraphQLString.type

    /**
     * The list order sets the order of the selected fields.
     */
    val fields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "reasonRef",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "localisedReasonPrimaryText",
            textType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "localisedCommentPromptText",
            textType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "localisedReasonSecondaryText",
            textType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "comment",
            CommentType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "reportable",
            GraphQLBoolean.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
    )
}
