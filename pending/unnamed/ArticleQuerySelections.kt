package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import kotlin.collections.listOf

object ArticleQuerySelections {
    @JvmField
    val cmsArticleSelections: List<CompiledSelection>
    @JvmField
    val articleQuerySelections: List<CompiledSelection>

    /**
     * cmsArticleSelections has to be built first, because the article field reuses it as both its
     * argument selections and its child selections.
     */
    init {
        val typenameField = FieldDefinition.field(ResponseFieldType.STRING, "__typename", "name", "type")
        val emptySelectionSets = emptyList<Any>()
        val emptyArguments = emptyList<Any>()
        val emptyDirectives = emptyList<Any>()
        val typenameSelection = CompiledField(
            "__typename",
            typenameField,
            null,
            emptySelectionSets,
            emptyArguments,
            emptyDirectives
        )
        // The inline fragment applies only when the returned type is CmsArticle.
        val possibleTypes = PayloadUtils.possibleTypeList("CmsArticle", "CmsArticle", "typeCondition", "possibleTypes")
        val emptyFragmentArguments = emptyList<Any>()
        emptyList<Any>()
        val fragmentSelections: List<CompiledSelection> = CmsArticleSelections.selections
        val cmsArticleFragment = CompiledFragment(
            "CmsArticle",
            possibleTypes,
            emptyFragmentArguments,
            fragmentSelections
        )
        // __typename comes before the fragment, so the concrete type is always selected.
        cmsArticleSelections = listOf<CompiledSelection>(typenameSelection, cmsArticleFragment)
        val fieldDef = PdpCancellationPolicyData.type
        val emptyArgs = MiscUtils2.emptyFieldList(fieldDef, "article", "name", "type")
        val defDefinition = ArgumentDefinitions.definition
        // The article argument is bound to the articleId query variable, not to a literal value.
        val arguments = PayloadUtils.argumentList(
            defDefinition,
            ArgumentValue(
                FieldDefinition.variableArgument(defDefinition, "definition", "articleId")
            ),
            "arguments",
            cmsArticleSelections,
            "selections"
        )
        articleQuerySelections = listOf<CompiledSelection>(
            CompiledField(
                "article",
                fieldDef,
                null,
                emptyArgs,
                arguments,
                cmsArticleSelections
            )
        )
    }
}
