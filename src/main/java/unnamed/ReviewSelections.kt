/*
 * Builds the compiled GraphQL selection sets for a review once, when the object is first
 * initialized. It covers the review's own fields plus nested sets for its reviewer, body and
 * title. The nested lists are built first because the reviewer, reviewBody and title fields embed
 * them, so reviewSelections is assigned last. The local variables scalar and fieldType are
 * reassigned between fields, so each field takes whatever type they hold at that moment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.notNull

object ReviewSelections {
    val reviewerTypeSelections: List<CompiledSelection>
    val reviewBodySelections: List<CompiledField>
    val titleSelections: List<CompiledField>
    val reviewSelections: List<CompiledField>

    init {
        var scalar: CompiledNamedType = GraphQLString.type
        // The plain String type is nullable; this wraps it as non-null for __typename only.
        var fieldType: NonNullType =
            scalar.notNull()
        val typenameField =
            CompiledField.Builder("__typename", fieldType).build()
        val typeConditions: List<String> =
            listOf("Reviewer")
        // This set selects __typename, plus a fragment whose fields from ReviewerSelections.root
        // apply only when the object's type is Reviewer.
        reviewerTypeSelections = listOf(typenameField, CompiledFragment.Builder(
            "Reviewer",
            typeConditions,
        ).condition(
            emptyList(),
        ).selections(
            ReviewerSelections.root
        ).build(
        ))
        // text, locale and originalLocale all use the nullable String type that scalar holds at
        // this point.
        var textField: CompiledField
        textField = CompiledField.Builder(
            "text",
            scalar,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        val localeField =
            CompiledField.Builder("locale", scalar).build()
        val originalLocaleField =
            CompiledField.Builder("originalLocale", scalar).build()
        reviewBodySelections = listOf(
            textField, localeField, originalLocaleField
        )
        val titleTextField =
            CompiledField.Builder("text", scalar).build()
        titleSelections = listOf(titleTextField)
        // Both the reviewer and reviewBody fields are non-null, and each takes the nested list
        // built above as its selections.
        val reviewerFieldType: NonNullType = ReviewerType3.type.notNull()
        val reviewerField = CompiledField.Builder("reviewer", reviewerFieldType).selections(reviewerTypeSelections).build()
        val reviewBodyFieldType: NonNullType =
            LocalizedTextType.type.notNull()
        val reviewBodyField =
            CompiledField.Builder("reviewBody", reviewBodyFieldType).selections(reviewBodySelections).build()
        // scalar becomes Boolean only for machineTranslated and is set back to String right after,
        // so machineTranslationProvider is a nullable String.
        scalar = GraphQLBoolean.type
        val machineTranslatedField = CompiledField.Builder(
            "machineTranslated",
            scalar,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        scalar = GraphQLString.type
        val machineTranslationProviderField = CompiledField.Builder(
            "machineTranslationProvider",
            scalar,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        val titleFieldType: NonNullType =
            LocalizedTextType.type.notNull()
        val titleField =
            CompiledField.Builder("title", titleFieldType).selections(titleSelections).build()
        // From here on, fieldType is reassigned before each non-null field: published, username,
        // provider, rating and finally id, whose type is set just before the list is built.
        fieldType = PublishedFieldType.scalar.notNull()
        val publishedField = CompiledField.Builder("published", fieldType).build()
        fieldType = GraphQLString.type.notNull()
        val usernameField =
            CompiledField.Builder("username", fieldType).build()
        fieldType =
            ReviewProvider.type.notNull()
        val providerField = CompiledField.Builder("provider", fieldType).build()
        fieldType = Count.type.notNull()
        val ratingField = CompiledField.Builder("rating", fieldType).build()
        fieldType = IdSchemaTypes.scalar.notNull()
        // Fields are listed in selection order, with the nested reviewer, reviewBody and title
        // fields placed among the scalar ones.
        reviewSelections = listOf(
            reviewerField,
            reviewBodyField,
            machineTranslatedField,
            machineTranslationProviderField,
            titleField,
            publishedField,
            usernameField,
            providerField,
            ratingField,
            CompiledField.Builder("id", fieldType).build()
        )
    }
}
