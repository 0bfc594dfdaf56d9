/*
 * These are Apollo compiled selection trees for an article query, built once when the object
 * initialises. The inner list selects `__typename` plus a `CmsArticle` fragment whose fields come
 * from `CmsArticleSelections`. The outer list holds one `article` field, taking an `articleId`
 * argument, whose sub-selection is that inner list. The inner list must be assigned first because
 * the outer field nests it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

object ArticleQuerySelections {
    @JvmField
    val cmsArticleSelections: List<CompiledSelection>
    @JvmField
    val articleQuerySelections: List<CompiledSelection>

    init {
        val typenameField = GraphQLString.type.notNull()
        val emptySelectionSets = emptyList<CompiledCondition>()
        val emptyArguments = emptyList<CompiledArgument>()
        val emptyDirectives = emptyList<CompiledSelection>()
        // The `__typename` field is a non-null string with no alias, condition, arguments or
        // sub-selections. Selecting it lets the response tell whether the fragment applies.
        val typenameSelection = CompiledField.Builder(
            "__typename",
            typenameField,
        ).alias(
            null,
        ).condition(
            emptySelectionSets,
        ).arguments(
            emptyArguments,
        ).selections(
            emptyDirectives
        ).build(
        )
        // The fragment's fields are read only when the returned type is `CmsArticle`.
        val possibleTypes = listOf("CmsArticle")
        val emptyFragmentArguments = emptyList<CompiledCondition>()
        emptyList<Any>()
        val fragmentSelections: List<CompiledSelection> = CmsArticleSelections.selections
        val cmsArticleFragment = CompiledFragment.Builder(
            "CmsArticle",
            possibleTypes,
        ).condition(
            emptyFragmentArguments,
        ).selections(
            fragmentSelections
        ).build(
        )
        cmsArticleSelections = listOf<CompiledSelection>(typenameSelection, cmsArticleFragment)
        val fieldDef = CmsArticleType.type
        val emptyArgs = emptyList<CompiledCondition>()
        val defDefinition = articleIdArgument
        // The argument is bound to the operation variable `articleId`, so its value comes from the
        // query's variables at execution time rather than from a literal.
        val arguments = listOf(CompiledArgument.Builder(defDefinition).value(CompiledVariable("articleId")).build())
        articleQuerySelections = listOf<CompiledSelection>(
            CompiledField.Builder(
                "article",
                fieldDef,
            ).alias(
                null,
            ).condition(
                emptyArgs,
            ).arguments(
                arguments,
            ).selections(
                cmsArticleSelections
            ).build(
            )
        )
    }
}
