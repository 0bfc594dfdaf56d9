package unnamed

import com.apollographql.apollo.api.ObjectType

object CmsArticleSectionType {
    @JvmField
    val TYPE = ObjectType.Builder(
        "CmsArticleSection").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
    ).build()

    /** TYPE as the article selections (ArticleFragments) name it. */
    @JvmField
    val type = TYPE
}
