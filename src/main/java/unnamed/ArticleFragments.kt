/*
 * Declares Apollo compiled selection sets for an article: hero image, headline, optional subhead,
 * author with photo and bio, date, reading time, introduction and a required list of sections.
 * Nested fields point at the smaller lists, and image and section data are selected through
 * fragments on CmsImage and CmsArticleSection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ArticleFragments {

    /**
     * Fields of an object initialize top to bottom, so each list must stay above any list that
     * uses it; moved below, the referring list would capture null.
     */
    @JvmField
    val cmsImageFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CmsImage", listOf("CmsImage")).selections(CmsContentSelections.imageSelections).build()
    )

    /**
     * Same selections as cmsImageFields; this one serves the author's profile photo, the other the
     * hero image.
     */
    @JvmField
    val cmsImageFieldsWithSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CmsImage", listOf("CmsImage")).selections(CmsContentSelections.imageSelections).build()
    )

    @JvmField
    val authorFields = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("profilePhoto", CmsImageType.type.notNull()).selections(cmsImageFieldsWithSelections).build(),
        CompiledField.Builder("bio", TextTypes.type).build()
    )

    @JvmField
    val cmsArticleSectionFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CmsArticleSection", listOf("CmsArticleSection")).selections(CmsArticleSectionSelections.sectionSelections).build()
    )

    @JvmField
    val articleFields = listOf(
        CompiledField.Builder("heroImage", CmsImageType.type.notNull()).selections(cmsImageFields).build(),
        CompiledField.Builder("headline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("subhead", GraphQLString.type).build(),
        CompiledField.Builder("author", CmsAuthorSchema).selections(authorFields).build(),
        CompiledField.Builder("date", DateTypes.dateType).build(),
        CompiledField.Builder("readingTime", Count.type).build(),
        CompiledField.Builder("introduction", TextTypes.type).build(),
        CompiledField.Builder("sections", CmsArticleSectionType.type.notNull().list().notNull()).selections(cmsArticleSectionFields).build()
    )
}
