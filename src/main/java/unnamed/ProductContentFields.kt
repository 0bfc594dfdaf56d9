/*
 * Builds Apollo compiled selections for product content once, when the object initializes. The two
 * single-field lists describe inner selections. The top-level fields list holds highlights, which
 * selects the highlights string list; longDescription, which selects description; and insiderTips,
 * a plain string. The inner lists must be assigned before the outer fields that reference them; in
 * the opposite order the outer fields would take uninitialized values.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductContentFields {

    @JvmField
    val highlightsField: List<CompiledField>

    @JvmField
    val fields: List<CompiledField>

    @JvmField
    val descriptionField: List<CompiledField>

    init {
        val stringType = GraphQLString.type
        // A non-null list whose elements are also non-null strings.
        val highlightsListType = stringType.notNull().list().notNull()
        highlightsField = listOf(
            CompiledField.Builder("highlights", highlightsListType).build()
        )
        val descriptionType = stringType.notNull()
        descriptionField = listOf(
            CompiledField.Builder("description", descriptionType).build()
        )
        // Outer highlights field of the highlights object type, whose only selection is the inner
        // highlights string list.
        val highlightsType = ProductHighlightsType.productHighlights
        val highlights = CompiledField.Builder(
            "highlights",
            highlightsType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            highlightsField
        ).build(
        )
        val longDescriptionType = ProductDescriptionType.PRODUCT_DESCRIPTION_TYPE.notNull()
        val longDescription = CompiledField.Builder(
            "longDescription",
            longDescriptionType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            descriptionField
        ).build(
        )
        // No conditions, so insiderTips is always requested.
        val insiderTipsArguments = emptyList<CompiledCondition>()
        val insiderTips = CompiledField.Builder(
            "insiderTips",
            stringType,
        ).alias(
            null,
        ).condition(
            insiderTipsArguments,
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        // Order here sets the order of the top-level selections.
        fields = listOf(highlights, longDescription, insiderTips)
    }
}
