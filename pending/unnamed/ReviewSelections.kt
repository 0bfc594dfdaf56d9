package unnamed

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
    val reviewBodySelections: List<SelectionField>
    val titleSelections: List<SelectionField>
    val reviewSelections: List<SelectionField>

    init {
        // scalar is reassigned later. Each field keeps the value current when it is built: String
        // here, Boolean at machineTranslated, then String again.
        var scalar: ScalarType = StringType.scalar
        var fieldType: NonNullType =
            CompiledFieldHelpers.notNullScalar(scalar, "__typename", "name", "type")
        val typenameField =
            SelectionField("__typename", fieldType, null, emptyList(), emptyList(), emptyList())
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
        var textField: SelectionField
        textField = SelectionField(
            "text",
            scalar,
            null,
            StaticHelpers.emptyListFor(scalar, "text", "name", "type"),
            emptyList(),
            emptyList()
        )
        val localeField =
            SelectionField("locale", scalar, null, StaticHelpers.emptyListFor(scalar, "locale", "name", "type"), emptyList(), emptyList())
        val originalLocaleField =
            SelectionField("originalLocale", scalar, null, StaticHelpers.emptyListFor(scalar, "originalLocale", "name", "type"), emptyList(), emptyList())
        reviewBodySelections = listOf(
            textField, localeField, originalLocaleField
        )
        val titleTextField =
            SelectionField("text", scalar, null, StaticHelpers.emptyListFor(scalar, "text", "name", "type"), emptyList(), emptyList())
        titleSelections = listOf(titleTextField)
        val reviewerFieldType: NonNullType = CompiledFieldHelpers.notNullObject(
            ReviewerType3.type,
            "reviewer",
            "name",
            "type"
        )
        // reviewerTypeSelections must already be assigned here, because this field embeds it as
        // its sub-selection.
        val reviewerField = SelectionField("reviewer", reviewerFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", reviewerTypeSelections), reviewerTypeSelections)
        val reviewBodyFieldType: NonNullType =
            CompiledFieldHelpers.notNullObject(
            LocalizedTextType.type,
            "reviewBody",
            "name",
            "type"
        )
        val reviewBodyField =
            SelectionField("reviewBody", reviewBodyFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", reviewBodySelections), reviewBodySelections)
        // Only machineTranslated is Boolean. The next reassignment restores String so
        // machineTranslationProvider is not built as Boolean.
        scalar = BooleanColumnType.scalar
        val machineTranslatedField = SelectionField(
            "machineTranslated",
            scalar,
            null,
            StaticHelpers.emptyListFor(scalar, "machineTranslated", "name", "type"),
            emptyList(),
            emptyList()
        )
        scalar = StringType.scalar
        val machineTranslationProviderField = SelectionField(
            "machineTranslationProvider",
            scalar,
            null,
            StaticHelpers.emptyListFor(scalar, "machineTranslationProvider", "name", "type"),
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
            SelectionField("title", titleFieldType, null, emptyList(), PayloadUtils.emptyListChecked("selections", titleSelections), titleSelections)
        // fieldType is reused for each non-null field. Each field captures the value before the
        // next reassignment.
        fieldType = CompiledFieldHelpers.notNullScalar(
            PublishedFieldType.scalar,
            "published",
            "name",
            "type"
        )
        val publishedField = SelectionField("published", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType = CompiledFieldHelpers.notNullScalar(
            StringType.scalar,
            "username",
            "name",
            "type"
        )
        val usernameField =
            SelectionField("username", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType =
            Provider4.type.notNull()
        val providerField = SelectionField("provider", fieldType, null, emptyList(), emptyList(), emptyList())
        fieldType = CompiledFieldHelpers.notNullScalar(
            CountSchemaType.scalar,
            "rating",
            "name",
            "type"
        )
        val ratingField = SelectionField("rating", fieldType, null, emptyList(), emptyList(), emptyList())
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
            SelectionField("id", fieldType, null, emptyList(), emptyList(), emptyList())
        )
    }
}
