package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

/**
 * All lists are built once in init. A list must exist before any field that embeds it, so the
 * order of steps matters.
 */
object ReviewSelections {
    val reviewerTypeSelections: List<CompiledSelection>
    val reviewBodySelections: List<CompiledField>
    val titleSelections: List<CompiledField>
    val reviewSelections: List<CompiledField>

    init {
        // scalar is reassigned later. Each field keeps the value current when it is built: String
        // here, Boolean at machineTranslated, then String again.
        var scalar: ScalarType = StringType.scalar
        var fieldType: NonNullType =
            CompiledFieldHelpers.notNullScalar(scalar, "__typename", "name", "type")
        val typenameField =
            CompiledField("__typename", fieldType, null, emptyList(), emptyList(), emptyList())
        val typeConditions: List<String> =
            PayloadUtils.singletonListOf("Reviewer", "Reviewer", "typeCondition", "possibleTypes")
        // __typename is always selected. The Reviewer fields apply only when the concrete type is
        // Reviewer.
        reviewerTypeSelections = listOf(typenameField, CompiledFragment(
            "Reviewer",
            typeConditions,
            emptyList(),
            ReviewerSelections.root
        ))
        // text, locale and originalLocale use the plain scalar with no non-null wrapper, so they
        // may be absent.
        var textField: CompiledField
        textField = CompiledField(
            "text",
            scalar,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val localeField =
            CompiledField("locale", scalar, null, StaticHelpers.emptyListFor(scalar, "locale", "name", "type"), emptyList(), emptyList())
        val originalLocaleField =
            CompiledField("originalLocale", scalar, null, StaticHelpers.emptyListFor(scalar, "originalLocale", "name", "type"), emptyList(), emptyList())
        reviewBodySelections = listOf(
            textField, localeField, originalLocaleField
        )
        val titleTextField =
            CompiledField("text", scalar, null, StaticHelpers.emptyListFor(scalar, "text", "name", "type"), emptyList(), emptyList())
        titleSelections = listOf(titleTextField)
        val reviewerFieldType: NonNullType = CompiledFieldHelpers.notNullObject(
            ReviewerType3.type,
            "reviewer",
            "name",
            "type"
        )
        // reviewerTypeSelections must already be assigned here, because this field embeds it as
        // its sub-selection.
        val reviewerField = CompiledField("reviewer", reviewerFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", reviewerTypeSelections), reviewerTypeSelections)
        val reviewBodyFieldType: NonNullType =
            CompiledFieldHelpers.notNullObject(
            LocalizedTextType.type,
            "reviewBody",
            "name",
            "type"
        )
        val reviewBodyField =
            CompiledField("reviewBody", reviewBodyFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", reviewBodySelections), reviewBodySelections)
        // Only machineTranslated is Boolean. The next reassignment restores String so
        // machineTranslationProvider is not built as Boolean.
        scalar = BooleanColumnType.scalar
        val machineTranslatedField = CompiledField(
            "machineTranslated",
            scalar,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        scalar = StringType.scalar
        val machineTranslationProviderField = CompiledField(
            "machineTranslationProvider",
            scalar,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val titleFieldType: NonNullType =
            CompiledFieldHelpers.notNullObject(
            LocalizedTextType.type,
            "title",
            "name",
            "type"
        )
        val titleField =
            CompiledField("title", titleFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", titleSelections), titleSelections)
        // fieldType is reused for each non-null field. Each field captures the value before the
        // next reassignment.
        fieldType = CompiledFieldHelpers.notNullScalar(
            PublishedFieldType.scalar,
            "published",
            "name",
            "type"
        )
        val publishedField = CompiledField("published", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType = CompiledFieldHelpers.notNullScalar(
            StringType.scalar,
            "username",
            "name",
            "type"
        )
        val usernameField =
            CompiledField("username", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType =
            Provider4.type.notNull()
        val providerField = CompiledField("provider", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType = CompiledFieldHelpers.notNullScalar(
            CountSchemaType.scalar,
            "rating",
            "name",
            "type"
        )
        val ratingField = CompiledField("rating", fieldType, null, emptyList(), emptyList(), emptyList())
        // This last fieldType is used directly by the id field at the end of the list.
        fieldType = CompiledFieldHelpers.notNullScalar(
            IdSchemaTypes.scalar,
            "id",
            "name",
            "type"
        )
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
            CompiledField("id", fieldType, null, emptyList(), emptyList(), emptyList())
        )
    }
}
